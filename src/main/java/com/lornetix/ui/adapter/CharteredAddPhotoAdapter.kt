package com.lornetix.ui.adapter

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lepin.common.imageloader.load
import com.lornetix.R

/** 已选图片（本地 Uri 或已上传的地址），每张可删除；添加按钮是调用方加的 footer */
class CharteredAddPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chartered_add_photo) {

    private var removable = true

    init {
        addChildClickViewIds(R.id.btn_remove)
    }

    /** Shows the photos read-only: no remove buttons. */
    fun hideBtnRemove() {
        removable = false
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_img).load(Uri.parse(item))
        holder.setGone(R.id.btn_remove, !removable)
    }
}
