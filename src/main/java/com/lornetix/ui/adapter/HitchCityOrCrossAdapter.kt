/*
 * Binds hitch ride orders to a row showing a time window, the start and end city and address,
 * distance, passenger count, seat type tag, price and a large-order marker. Each bind builds a
 * fresh DemandedOrderAdapter for the row's remark list and fills it with the item's messages.
 * Dates come from hitchConvert2PopularDate, with clock times appended through the %tR conversion.
 * The price is built as a SpannableStringBuilder whose unit suffix gets a fixed text size.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lepin.common.ext.isNotNullAndEmpty
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.OrderInfo
import org.jetbrains.anko.append
import java.util.Date

class HitchCityOrCrossAdapter(list: MutableList<OrderInfo>?) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_home_assign_order,list){
    /**
     * Holds only the adapter made in the latest convert call; each row's RecyclerView keeps its
     * own instance.
     */
    private var remarkAdapter:DemandedOrderAdapter?=null
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        //备注
        remarkAdapter = DemandedOrderAdapter(mutableListOf())
        holder.getView<RecyclerView>(R.id.rv_remarks).adapter= remarkAdapter
        remarkAdapter!!.setList(item.message)

        // The status color is reset on every bind; only 400 and 500 get labels, and other codes
        // clear the text.
        holder.setTextColor(R.id.tv_status, Color.parseColor("#666666"))
        when(item?.orderStatus){
            400->holder.setText(R.id.tv_status,"已完成")
            500->holder.setText(R.id.tv_status,"已取消")
            else -> holder.setText(R.id.tv_status,"")
        }
        // Date treats startPretime as milliseconds since the epoch.
        val startDate=Date(item.startPretime)
        val startStr=String.format(hitchConvert2PopularDate(startDate)+"%tR",startDate)

        val endDate=Date(item.endPretime)

        val endDateStr=hitchConvert2PopularDate(endDate)
        // When start and end share the same date text, the end shows only its time, e.g.
        // 08:30~10:00; otherwise the end's date text comes before its time.
        var endStr:String=if(endDateStr==hitchConvert2PopularDate(startDate)){
            String.format("%tR",endDate)
        }else{
            String.format(endDateStr+"%tR",endDate)

        }

        holder.setText(R.id.tv_time,startStr+"~"+endStr)
        holder.setText(R.id.tv_start_city,"${item.startCityName} ${item.startAdName}")
        holder.setText(R.id.tv_start_address,item.startLocation)
        // tv_start_km is cleared when the item has no distance, so a recycled row does not keep
        // the previous item's text.
        if(item.distance.isNotNullAndEmpty()){
            holder.setText(R.id.tv_start_km,"${item.distance}km")
        }else{
            holder.setText(R.id.tv_start_km,"")
        }
        holder.setText(R.id.tv_end_city,"${item.endCityName} ${item.endAdName}")
        holder.setText(R.id.tv_end_address,item.endLocation)

        //人数
        if(item.passengerNum.isNullOrEmpty()){
            holder.setGone(R.id.tv_tag_num,true)
        }else{
            holder.setGone(R.id.tv_tag_num,false)
            holder.setText(R.id.tv_tag_num,"${item.passengerNum}人")
        }
        holder.setText(R.id.tv_tag_type,when(item.orderType){
            1->"拼座"
            2->"独享"
            3->"舒适拼"
            else -> ""
        })
        // Colors follow the same orderType table as the label; other types leave the text color
        // unchanged.
        when(item.orderType){
            1-> holder.setTextColor(R.id.tv_tag_type, Color.parseColor("#333333"))
            2-> holder.setTextColor(R.id.tv_tag_type,Color.parseColor("#FF5555"))
            3-> holder.setTextColor(R.id.tv_tag_type,Color.parseColor("#0090FF"))
            else -> ""
        }

        // The price and its unit are built as one styled text, with both parts in black.
        val builder = SpannableStringBuilder()
        //部分字设置颜色
        builder.append("${item.orderPrice}", ForegroundColorSpan(Color.parseColor("#000000")))

        // AbsoluteSizeSpan(40) without the dip flag sets the unit to 40 pixels.
        builder.append("元", AbsoluteSizeSpan(40), ForegroundColorSpan(Color.parseColor("#000000")))

        holder.setText(R.id.tv_pay_fee,builder)

        //大额订单
        holder.setVisible(R.id.tv_big_order,item.bigMoneyFlag == true)
    }
}
