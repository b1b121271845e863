/*
 * Fills the shared express order row with charter order data: free tag, departure time, route,
 * status, price and duration. The type tag always shows the charter label, and the car type view
 * is always hidden.
 */
package com.lornetix.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.CharterOrderInfo

class CharteredUnOrderAdapter(list: MutableList<CharterOrderInfo>) : BaseQuickAdapter<CharterOrderInfo, BaseViewHolder>
    (R.layout.item_express_order,list){
    override fun convert(holder: BaseViewHolder, item: CharterOrderInfo) {
        // The free tag shows only when freeFlag equals 1; null or any other value hides it.
        holder.getView<View>(R.id.tv_miss_tag).visibility = if (item?.freeFlag != null && item?.freeFlag == 1) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_time, stampToMonthDays(item.startPretime))
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        holder.setGone(R.id.tv_type, false)
        holder.setText(R.id.tv_type, "包车")

        // Codes outside this table, such as 400, leave the status text empty.
        holder.setText(R.id.tv_order_type, when (item?.orderStatus) {
            100 -> "待确认"
            200 -> "待接驾"
            210 -> "接驾中"
            220 -> "到达起点"
            300 -> "服务中"
            else -> ""
        })
        holder.setGone(R.id.tv_car_type, true)
        // Two decimals in the default locale, so a price of 12.5 shows as 12.50 followed by the
        // yuan unit.
        holder.setText(R.id.tv_fee, String.format("%.2f", item.price) + "元")
        if(item?.productType==null||item?.productType!=1){
            holder.setText(R.id.tv_distance, item?.productCount.toString() + "天")
        }else{
            // Hourly charters also show the included distance, e.g. productCount 4 and kilometer
            // 50 give 4小时（含50公里）.
            holder.setText(R.id.tv_distance, item?.productCount.toString() + "小时（含${item?.kilometer}公里）")
        }

    }

}
