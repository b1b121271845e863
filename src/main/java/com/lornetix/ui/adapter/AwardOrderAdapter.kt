package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.formatMoney
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.OrderInfo

/** 活动的订单记录：时间、起终点、司机收入；点一单看详情 */
class AwardOrderAdapter(list: ArrayList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_award_rewards, list) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_time, stampToMonthDaysHMS(item.finishTime.takeIf { it > 0 } ?: item.createTime))
        holder.setText(R.id.tv_money, "¥" + formatMoney(item.driverFee ?: item.totalFee))
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
    }
}
