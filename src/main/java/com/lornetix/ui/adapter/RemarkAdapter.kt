package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/** The passenger's remarks of an order, one tag each. */
class RemarkAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_remark, item)
    }
}
