/*
 * Binds express ride orders to the order row, turning the numeric booking type, order type and
 * status codes into short labels. Tag views whose derived text is empty are hidden, so a row shows
 * only the tags that apply, along with the fee, distance and flight number.
 */
package com.lornetix.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.OrderInfo

class ExpressUnOrderAdapter(list: MutableList<OrderInfo>) : BaseQuickAdapter<OrderInfo, BaseViewHolder>
    (R.layout.item_express_order,list){
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.getView<View>(R.id.tv_miss_tag).visibility = if (item?.freeFlag == true) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_time, stampToMonthDays(item.startPretime))
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        // pretype 1 is real-time and 2 is booked; any other value yields an empty string, which
        // hides tv_type below.
        val type = when(item.pretype){
            1 -> "实时"
            2 -> "预约"
            else -> ""
        }
        // Only order types 4, 5, 8 and 9 map to airport or station pickup and drop-off labels;
        // others give an empty string and hide tv_air.
        val air = when(item.orderType){
            4-> "接机"
            5-> "送机"
            8-> "接站"
            9-> "送站"
            else -> ""
        }
        // Status codes not listed here, such as 400, leave the text blank.
        holder.setText(R.id.tv_order_type, when (item.orderStatus) {
            200 -> "已派单"
            210 -> "接乘客"
            220 -> "等乘客"
            300 -> "送乘客"
            301 -> "行程中"
            else -> ""
        })
        holder.setGone(R.id.tv_type, type=="")
        holder.setText(R.id.tv_type, type)
        holder.setGone(R.id.tv_air, air=="")
        holder.setText(R.id.tv_air, air)
        // A null or empty sysName hides the car type view rather than showing an empty label.
        if(item.sysName.isNullOrEmpty()){
            holder.setGone(R.id.tv_car_type, true)
        }else{
            holder.setGone(R.id.tv_car_type, false)
            holder.setText(R.id.tv_car_type, if (item.sysName == null) "暂无" else item.sysName)
        }

        // driverFee is shown with two decimals in the default locale, e.g. 30 becomes 30.00元.
        holder.setText(R.id.tv_fee, String.format("%.2f", item.driverFee) + "元")
        holder.setText(R.id.tv_distance, item.estimateDistance + "公里")
        // Hidden for both a null and an empty flightNo; the text is set either way.
        holder.setGone(R.id.tv_fly,item.flightNo == ""||item.flightNo == null)
        holder.setText(R.id.tv_fly, item.flightNo)
    }

}
