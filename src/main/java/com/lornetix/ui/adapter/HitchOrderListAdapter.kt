package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.OrderInfo

/** The passenger orders of one driver trip: passenger, time, route, fee and state. */
class HitchOrderListAdapter(list: ArrayList<OrderInfo>) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_order_list, list) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_name, item.userName ?: item.userPhone)
        holder.setText(R.id.tv_time, stampToMonthDays(item.startPretime))
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        holder.setText(R.id.tv_fee, String.format("%.2f元", item.driverFee ?: item.totalFee ?: 0.0))
        holder.setText(R.id.tv_status, when (item.orderStatus) {
            400 -> "已完成"
            500 -> "已取消"
            in 300 until 400 -> "行程中"
            else -> "待接驾"
        })
    }
}
