/*
 * Fills each order row with a time range, the start and end locations, and the fee. Start and end
 * times are each a date label plus a 24-hour clock time, and the fee is drawn with coloured, sized
 * spans.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.OrderInfo
import org.jetbrains.anko.append
import java.util.Date

class HitchWaitPassengerAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_home_assign_order, list) {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        val  startDate = Date(item.startPretime)//以毫秒为单位的时间戳
        val startDateStr = startDate.hitchConvert2PopularDate()
        // %tR prints the time as 24-hour hours:minutes, placed right after the date label from
        // hitchConvert2PopularDate.
        val startFormatedTime = String.format("${startDateStr}%tR", startDate)

        val endDate = Date(item.endPretime)//以毫秒为单位的时间戳
        val endDateStr = endDate.hitchConvert2PopularDate()
        // The end time drops its date label when it matches the start's. If both labels are X, the
        // row reads "X08:30~09:15" instead of repeating X.
        val endFormatedTime = if (endDateStr == startDateStr) {
            String.format("%tR", endDate)
        } else {
            String.format("${endDateStr}%tR", endDate)
        }

        holder.setText(R.id.tv_time, "$startFormatedTime~$endFormatedTime")
        holder.setText(R.id.tv_start_address, item.startLocation)
        holder.setText(R.id.tv_end_address, item.endLocation)
        // The amount is red. The "元" unit is grey and 35px.
        holder.setText(R.id.tv_pay_fee, SpannableStringBuilder().apply {
            append(item.payFee.toString(), ForegroundColorSpan(Color.parseColor("#ED2D32")))
            append("元", AbsoluteSizeSpan(35), ForegroundColorSpan(Color.parseColor("#666666")))
        })
    }
}
