/*
 * Binds charter order records to the chartered order row, showing a by-day or by-hour label with
 * the product count, the route, the price and the departure time. The type argument decides which
 * of two row sections is shown, and taps on the confirm and cancel buttons are reported as child
 * clicks for the host to handle.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.formatMoney
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.CharterOrderInfo

class CharterBeImplementAdapter(var list: MutableList<CharterOrderInfo>,
                                val type: Int = 1) : BaseQuickAdapter<CharterOrderInfo, BaseViewHolder>(R.layout.item_chartered_order,list){

    init {
        addChildClickViewIds(R.id.btn_confirm)
        addChildClickViewIds(R.id.btn_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: CharterOrderInfo) {
        // Only productType 1 counts as hourly; null or any other value, such as 2, falls back to
        // the by-day label and unit.
        if(item?.productType==null||item?.productType!=1){
            holder.setText(R.id.tv_state,"按天包车")
            holder.setText(R.id.tv_depart_time,item?.productCount.toString() + "天")
        }else{
            holder.setText(R.id.tv_state,"小时包车")
            holder.setText(R.id.tv_depart_time,item?.productCount.toString() + "小时")
        }

        holder.setText(R.id.tv_title,item.productTitle)
        holder.setText(R.id.tv_from,item?.startLocation)
        // A null or empty end location shows the not-filled placeholder instead of a blank.
        holder.setText(R.id.tv_to,if(item?.endLocation?.isNotEmpty() == true) item?.endLocation else "未填写")
        holder.setText(R.id.tv_price,formatMoney(item.price))
        holder.setText(R.id.tv_time,stampToMonthDays(item.startPretime) + " 出发")
        // With the default type 1, layout_order is hidden and layout_details shown; any other type
        // swaps them.
        holder.setGone(R.id.layout_order,type == 1)
        holder.setGone(R.id.layout_details,type != 1)
    }

}
