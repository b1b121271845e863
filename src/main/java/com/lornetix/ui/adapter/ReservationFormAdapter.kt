/*
 * Binds reservation orders. Each row shows the date, route, driver fee, estimated distance, flight
 * number, system name and pickup distance. Airport and station order types get a label, and the
 * label's presence decides which secondary fields are visible. btn_info and btn_map clicks go to
 * the adapter's child-click listener.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo
import com.lornetix.util.Caches

class ReservationFormAdapter(list: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_reservation_form, list) {
    init {
        addChildClickViewIds(R.id.btn_info)
        addChildClickViewIds(R.id.btn_map)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        //订单类型和机场标识
        val type = when (item.orderType) {
            // Order types 4, 5, 8 and 9 map to airport or station labels. Every other type gets an
            // empty label, and that empty label is tested just below.
            4 -> "接机"
            5 -> "送机"
            9 -> "送站"
            8 -> "接站"
            else -> ""
        }
        holder.setText(R.id.tv_time, item.startPretime.stampToYearMonthDay())
        // A labelled order hides the system-name and pickup-distance views. An unlabelled one
        // hides the airport label.
        holder.setGone(R.id.tv_air, type == "")
        holder.setGone(R.id.tv_type, type == "")
        holder.setGone(R.id.tv_drive_distance, type != "")
        holder.setText(R.id.tv_air, type)
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        holder.setText(R.id.tv_money, "${item.driverFee}元")
        holder.setText(R.id.tv_distance, "${item.estimateDistance}公里")
        // The flight view is hidden when flightNo is null or empty.
        holder.setGone(R.id.tv_fly, item.flightNo == "" || item.flightNo == null)
        holder.setText(R.id.tv_fly, item.flightNo)
        holder.setText(R.id.tv_type, item.sysName)
        // Drivers of business type "3" get driverToStartDistance shown, and this branch can make
        // the view visible again even for labelled orders. Other drivers get driveDistance
        // written, but its visibility stays as set above.
        if (Caches.driverInfo?.driverBusinessType == "3"){
            if (!item.driverToStartDistance.toString().isNullOrEmpty()){
                holder.setGone(R.id.tv_drive_distance,false)
                holder.setText(R.id.tv_drive_distance,"接驾${item.driverToStartDistance}公里")
            }else{
                holder.setGone(R.id.tv_drive_distance,true)
            }
        }else{
            holder.setText(R.id.tv_drive_distance,"接驾${item.driveDistance}公里")
        }
    }
}
