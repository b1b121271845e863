package com.lornetix.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lepin.common.imageloader.load
import com.lornetix.R

/** The photos of the chartered service settings (local uri or uploaded url), each with a remove button. */
class CharteredAddPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chartered_add_photo) {

    private var showRemove = true

    init {
        addChildClickViewIds(R.id.btn_remove)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_photo).load(item)
        holder.setGone(R.id.btn_remove, !showRemove)
    }

    /** The photos can no longer be removed (settings under review). */
    fun hideBtnRemove() {
        showRemove = false
        notifyDataSetChanged()
    }
}
