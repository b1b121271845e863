package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.IntercityUnOrderInfo

/** The intercity home's current trip: its route between the two fences and its passenger count. */
class IntercityUnOrderAdapter(list: MutableList<IntercityUnOrderInfo?>) :
    BaseQuickAdapter<IntercityUnOrderInfo?, BaseViewHolder>(R.layout.item_not_intercity_order, list) {

    override fun convert(holder: BaseViewHolder, item: IntercityUnOrderInfo?) {
        holder.setText(R.id.tv_from, item?.startFenceName)
        holder.setText(R.id.tv_to, item?.endFenceName)
        holder.setText(R.id.tv_num, "${item?.orderIds?.size ?: 0}单")
    }
}
