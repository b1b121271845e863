/*
 * Binds intercity orders as numbered rows showing the passenger, route, times, fee, payment state
 * and order type. It also sets up one action button whose colour, enabled flag and label depend on
 * orderStatus. Sometimes they also depend on tradeStatus, payType and orderType. Rows are
 * recycled, so anything a branch leaves untouched keeps its value from the previous binding. The
 * phone button is the exception: it is reset for every row before the status switch. Clicks on the
 * navigation, next, more and phone buttons reach the adapter's child-click listener through the
 * ids registered at construction.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.widget.text.FoolTextView
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDay
import com.lornetix.model.OrderInfo

class IntercityTravelAdapter(list: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_intercity_travel, list) {

    /**
     * Registering these ids routes their clicks to the adapter's child-click listener instead of
     * plain view listeners.
     */
    init {
        addChildClickViewIds(R.id.btn_navi)
        addChildClickViewIds(R.id.btn_next)
        addChildClickViewIds(R.id.btn_more)
        addChildClickViewIds(R.id.btn_phone)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // The row number is the item's position in the data list plus one, so the first order
        // shows "1".
        holder.setText(R.id.tv_index, (getItemPosition(item)+1).toString())
        holder.setText(R.id.tv_passenger_name, item.userName)
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        // The start stamp and the end stamp go through different formatting helpers and are joined
        // with " - ".
        holder.setText(R.id.tv_time, "${item.startPretime.stampToMonthDay()} - ${item.endPretime.stampToHour()}")
        // The pickup icon is hidden for a null or 0 airportFlag. Any other value shows it.
        holder.setGone(R.id.iv_pickup, item.airportFlag==null || item.airportFlag==0)
        holder.setText(R.id.tv_pay_fee, "${item.driverFee}元")
        // Any tradeStatus other than 0, 1 or -1 clears the label.
        holder.setText(R.id.tv_pay_type, when(item.tradeStatus){
            0 -> "确认费用"
            1 -> "已支付"
            -1 -> "已退款"
            else -> ""
        })
        val buttonNext = holder.getView<FoolTextView>(R.id.btn_next)
        holder.setGone(R.id.btn_phone, false)
        // If orderStatus is not one of the listed codes, none of the button's properties are set.
        // The button keeps its look from the recycled row.
        when(item.orderStatus){
            300 ->{
                buttonNext.setBackgroundColor(Color.parseColor("#FF8533"))
                buttonNext.isEnabled = true
                buttonNext.text = "发起收款"
            }
            // 已完成
            400->{
                buttonNext.setBackgroundColor(Color.parseColor("#CDCDCD"))
                buttonNext.isEnabled = false
                buttonNext.text = "已完成"
            }
            // For 310, a paid trade (tradeStatus 1) enables the next step. Otherwise the button is
            // enabled only when payType is 2.
            310 -> {
                when (item.tradeStatus) {
                    1 -> {
                        buttonNext.setBackgroundColor(Color.parseColor("#FF8533"))
                        buttonNext.isEnabled = true
                        buttonNext.text = when(item.orderType){
                            3 -> "已送达"
                            else -> "到达目的地"
                        }
                    }
                    else -> {
                        when(item.payType){
                            2->{
                                buttonNext.text = "代付"
                                buttonNext.isEnabled = true
                                buttonNext.setBackgroundColor(Color.parseColor("#FF8533"))
                            }
                            else->{
                                buttonNext.text = "确认费用"
                                buttonNext.setBackgroundColor(Color.parseColor("#CDCDCD"))
                                buttonNext.isEnabled = false
                            }
                        }
                    }
                }
            }
            // 210, 200 and 100 share the same label. Only 210 enables the button.
            210 -> {
                buttonNext.setBackgroundColor(Color.parseColor("#FF8533"))
                buttonNext.isEnabled = true
                buttonNext.text = when(item.orderType){
                    3->"已取件"
                    else->"接到乘客"
                }
            }
            200->{
                buttonNext.setBackgroundColor(Color.parseColor("#CDCDCD"))
                buttonNext.isEnabled = false
                buttonNext.text = when(item.orderType){
                    3->"已取件"
                    else->"接到乘客"
                }
            }
            100 -> {
                buttonNext.setBackgroundColor(Color.parseColor("#CDCDCD"))
                buttonNext.isEnabled = false
                buttonNext.text = when(item.orderType){
                    3->"已取件"
                    else->"接到乘客"
                }
            }
            // The phone button is hidden here; it is shown again before this switch for every
            // other row.
            500 -> {
                buttonNext.setBackgroundColor(Color.parseColor("#CDCDCD"))
                buttonNext.isEnabled = false
                buttonNext.text = "已取消"
                holder.setGone(R.id.btn_phone, true)
            }
        }
        // The remark line is shown only when there is a remark, prefixed with "备注：".
        if (item.remark.isNotNullAndEmpty()) {
            holder.setGone(R.id.tv_num, false)
            holder.setText(R.id.tv_num,"备注："+item.remark)
        } else {
            holder.setGone(R.id.tv_num, true)
        }
        // Order types other than 1, 2 or 3 leave tv_order_type as it was. For parcels, any
        // goodsNum other than 1 counts as large.
        when (item.orderType) {
            1 -> {
                holder.setText(R.id.tv_order_type, "拼车:${item.passengerNum}人")
            }
            2 -> {
                holder.setText(R.id.tv_order_type, "包车")
            }
            3 -> {
                holder.setText(R.id.tv_order_type,
                    "寄件:" + when (item.goodsNum) {
                        1 -> "小件"
                        else -> "大件"
                    })
            }
        }
    }
}
