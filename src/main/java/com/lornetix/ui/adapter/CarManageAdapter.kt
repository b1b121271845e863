package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CarManageList

/** 车辆管理：车牌、车型、认证状态；未在用的车显示「出车」，在用的车显示「修改」 */
class CarManageAdapter : BaseQuickAdapter<CarManageList, BaseViewHolder>(R.layout.item_car_manage) {
    init {
        addChildClickViewIds(R.id.btn_click)
    }

    override fun convert(holder: BaseViewHolder, item: CarManageList) {
        holder.setText(R.id.tv_carcode, item.plateNo)
        holder.setText(R.id.tv_car_name, listOfNotNull(item.vehicleColor, item.brand, item.series).joinToString(" "))
        holder.setText(R.id.tv_seat, item.seatNum?.let { "${it}座" })
        holder.setText(R.id.tv_status, when (item.authStatus) {
            "0" -> "待认证"
            "1" -> "预认证"
            "2" -> "已认证"
            else -> ""
        })
        holder.setText(R.id.btn_click, if (item.useFlag == "1") "修改" else "出车")
    }
}
