package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/** The passenger's remark tags of a hitch order, one chip each. */
class DemandedOrderAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_demanded, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tip, item)
    }
}
