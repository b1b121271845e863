/*
 * Binds the carpool orders waiting to be executed, using two row layouts chosen by item type. Type
 * 1 rows show one order held in `listzi`: its status, time window, route, passenger count, seat
 * type, price and a nested remarks list. Type 2 rows are headers giving a departure city with
 * passenger and order totals. The type of each item picks which `convert` branch runs, so an
 * item's type must match the fields it fills.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.HitchHomeOrderList

import java.util.Date

import org.jetbrains.anko.append

/**
 * 拼车待执行的订单
 */
class HitchHomeWithExecutionAdapter :
    BaseMultiItemQuickAdapter<HitchHomeOrderList, BaseViewHolder>(null) {
    /**
     * Replaced with a new adapter on every type 1 bind, so it only ever points at the nested list
     * of the most recently bound row.
     */
    private var remarkAdapter: DemandedOrderAdapter? = null
    /**
     * Layout 1 is the order card and layout 2 is the city header. Clicks on `cl_child` are passed
     * to the adapter's child-click listener.
     */
    init {
        //点击
        addChildClickViewIds(R.id.cl_child)
        //类型为1时的布局
        addItemType(1, R.layout.item_hitch_home_assign_order)
        //类型为2时的布局
        addItemType(2, R.layout.item_hitch_home_witchexecution_top)

    }

    override fun convert(holder: BaseViewHolder, item: HitchHomeOrderList) {
        when (holder.itemViewType) {
            1 -> {
                // Uses visible/invisible rather than gone, so the tag keeps its space when hidden.
                holder.setVisible(R.id.tv_tag, item.listzi?.hitchOrderType == 1)
                val data = arrayListOf<String>()
                // Each bind attaches a new nested adapter to this row's `rv_remarks`, so a
                // recycled row never shows the previous order's messages.
                remarkAdapter = DemandedOrderAdapter(data)
                holder.getView<RecyclerView>(R.id.rv_remarks).adapter = remarkAdapter
                remarkAdapter?.setList(item.listzi?.message)
                //订单状态
                var orderStatus = ""
                // Requires `listzi` to be non-null for every type 1 item. A status code not listed
                // here leaves the status text empty.
                when (item.listzi!!.orderStatus) {
                    150 -> orderStatus = "等待乘客支付"
                    200 -> orderStatus = "待接驾"
                    210 -> orderStatus = "接驾中"
                    220 -> orderStatus = "等待乘客上车"
                    300 -> orderStatus = "行程中"
                    301 -> orderStatus = "到达目的地"
                    400 -> orderStatus = "已完成"
                    500 -> orderStatus = "已取消"
                }
                holder.setTextColor(R.id.tv_status, Color.parseColor("#0090FF"))
                holder.setText(R.id.tv_status, orderStatus)
                //开始时间
                val startLong = item.listzi?.startPretime
                // The start and end times are both required to be non-null epoch milliseconds.
                val startDate = Date(startLong!!)
                val today = startDate.hitchConvert2PopularDate()
                // `%tR` formats the time as 24-hour HH:MM, appended to the date prefix from
                // `hitchConvert2PopularDate`, e.g. prefix plus "14:05".
                val start = String.format(today + "%tR", startDate)//转化格式
                //结束时间
                val endLong = item.listzi?.endPretime
                val endDate = Date(endLong!!)
                val todayEnd = endDate.hitchConvert2PopularDate()
                // When the end falls on the same date prefix as the start, only its time is shown,
                // e.g. "<prefix>14:05~16:30". Otherwise the end gets its own prefix too.
                val end = if (todayEnd == today) {
                    String.format("%tR", endDate)//转化格式
                } else {
                    String.format(todayEnd + "%tR", endDate)//转化格式
                }
                holder.setText(R.id.tv_time, "$start~$end")

                holder.setText(
                    R.id.tv_start_city,
                    item.listzi!!.startCityName + " " + item.listzi!!.startAdName
                )
                holder.setText(R.id.tv_start_address, item.listzi!!.startLocation)

                holder.setText(
                    R.id.tv_end_city,
                    item.listzi!!.endCityName + " " + item.listzi!!.endAdName
                )
                holder.setText(R.id.tv_end_address, item.listzi!!.endLocation)

                // The count tag is hidden when the passenger count is null or empty, so no bare
                // unit is shown.
                if (!item.listzi!!.passengerNum.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_tag_num, false)
                    holder.setText(R.id.tv_tag_num, "${item.listzi!!.passengerNum}人")
                } else {
                    holder.setGone(R.id.tv_tag_num, true)
                }
                var orderType = ""
                when (item.listzi!!.orderType) {
                    1 -> orderType = "拼座"
                    2 -> orderType = "独享"
                    3 -> orderType = "舒适拼"
                }
                // Each seat type 1–3 gets its own text color. Any other value leaves the text
                // empty and keeps whatever color the recycled view last had.
                when (item.listzi!!.orderType) {
                    1 -> holder.setTextColor(R.id.tv_tag_type, Color.parseColor("#333333"))
                    2 -> holder.setTextColor(R.id.tv_tag_type, Color.parseColor("#FF5555"))
                    3 -> holder.setTextColor(R.id.tv_tag_type, Color.parseColor("#0090FF"))
                }
                holder.setText(R.id.tv_tag_type, orderType)
                // The price text and the unit character are appended as separate spans. Only the
                // unit gets the 40‑pixel absolute size.
                val builder = SpannableStringBuilder()
                builder.append(
                    item.listzi!!.orderPrice.toString(),
                    ForegroundColorSpan(Color.parseColor("#000000"))
                )
                builder.append(
                    "元",
                    AbsoluteSizeSpan(40),
                    ForegroundColorSpan(Color.parseColor("#000000"))
                )
                holder.setText(R.id.tv_pay_fee, builder)
            }
            // Header rows read only the top-level city and count fields, not `listzi`.
            2 -> {
                holder.setText(R.id.tv_start_address, item.cityName + " 出发")
                holder.setText(R.id.tv_num, "${item.passengerNum}人/${item.orderNum}单")

            }
        }
    }
}
