/*
 * Binds one OrderInfo to each row, turning the order's business type, status code and fees into
 * display text. convert picks which timestamp to show and fills the trip count, time, route, price
 * and source fields. It then derives the status label from orderStatus combined with businessId,
 * and finally sets the advance-payment tag and the type label. Each view it touches gets its text
 * or visibility set on every call, so a recycled row keeps nothing from the item it showed before.
 */
package com.lornetix.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lepin.common.ext.isNotNullAndEmpty
import com.lornetix.R
import com.lornetix.ext.stampToMonthDay
import com.lornetix.model.OrderInfo

/**
 * One layout, item_travel_order, serves every business type; the types differ only in the text and
 * visibility set in convert.
 */
class TravelOrderAdapter(mList: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_travel_order, mList) {
    /**
     * Lint is suppressed because several texts are built from string templates with the currency
     * sign and counts, not from resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        //业务类型1顺风车2城际3出租车4专程5包车
        val timeTxt = when (item.businessId) {
            "1" -> stampToMonthDay(item.startPretime)
            "2" -> stampToMonthDay(item.startPretime)
            "3" -> stampToMonthDay(item.startPretime)
            "4" -> stampToMonthDay(item.startPretime)
            else -> stampToMonthDay(item.createTime)
        }
        // A null sonOrderCount counts as 0; a count of 3 gives "含3个行程", and 0 or null writes an
        // empty string so a recycled row loses its old text.
        holder.setText(R.id.tv_contain, if ((item.sonOrderCount
                ?: 0) > 0
        ) "含${item.sonOrderCount}个行程" else "")

        holder.setText(
            R.id.tv_time,
            timeTxt
        )
        holder.setText(R.id.tv_start, item.startLocation)
        // A null or empty destination shows the placeholder "未填写" rather than a blank field.
        holder.setText(
            R.id.tv_end,
            if (!item.endLocation.isNullOrEmpty()) item.endLocation else "未填写"
        )
        // Type "1" takes its price from orderPrice and its source from channelName; every other
        // type uses driverFee and channel instead.
        if (item.businessId == "1") {
            holder.setText(R.id.tv_price, "￥${item.orderPrice}")
            if (item.channelName.isNotNullAndEmpty()) {
                holder.setText(R.id.tv_source, item.channelName)
                holder.getView<View>(R.id.tv_source).visibility = View.VISIBLE
            } else {
                // GONE removes the source view's space, and its old text is left unchanged because
                // it is no longer shown.
                holder.getView<View>(R.id.tv_source).visibility = View.GONE
            }
        } else {
            holder.setText(R.id.tv_price, "￥${item.driverFee}")
            if (item.channel.isNotNullAndEmpty()) {
                holder.setText(R.id.tv_source, item.channel)
                holder.getView<View>(R.id.tv_source).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tv_source).visibility = View.GONE
            }
        }
        // Each status code picks its label by businessId, and unknown codes or unmatched types
        // write an empty string. For example, 210 with type "1" shows "接驾中", while 210 with type
        // "3" shows "司机已接单".
        when (item.orderStatus) {
            //100 预约单
            100 -> {
                when (item.businessId) {
                    "5" -> {
                        val txt = "待确认"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = ""
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            //120订单已发布
            120 -> {
                val txt = "已发布"//订单发布
                holder.setText(R.id.tv_status, txt)
            }
            210 -> {
                when (item.businessId) {
                    "1", "5" -> {
                        val txt = "接驾中"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "司机已接单"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            200 -> {
                when (item.businessId) {
                    "1", "5" -> {
                        val txt = "待接驾"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "前往起点"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            220 -> {
                when (item.businessId) {
                    "5" -> {
                        val txt = "到达起点"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "行程中"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            // For type "2" the label depends on tradeStatus: 0 gives "确认费用" and any other value
            // gives "行程中"; every other type always shows "确认费用".
            310 -> {
                when (item.businessId) {
                    "2" -> {
                        val txt =
                            if (item.tradeStatus == 0) "确认费用" else "行程中"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt =
                            "确认费用"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            //400已完成
            400 -> {
                when (item.businessId) {
                    "5" -> {
                        val txt = "服务完成"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "已完成"
                        holder.setText(R.id.tv_status, txt)
                    }
                }

            }
            150 -> {
                when (item.businessId) {
                    "1" -> {
                        val txt =
                            "等待乘客支付"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = ""
                        holder.setText(R.id.tv_status, txt)
                    }
                }

            }
            // For type "2", status 500 with child orders shows "已完成": sonOrderCount 2 gives "已完成",
            // while null or 0 gives "已取消".
            500 -> {
                when (item.businessId) {
                    "5" -> {
                        val txt = "已取消"
                        holder.setText(R.id.tv_status, txt)
                    }
                    "2" -> {
                        val txt =
                            if ((item.sonOrderCount ?: 0) > 0) "已完成" else "已取消"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "已取消"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            // Codes 301 and 300 share one label: "服务中" for type "5" and "行程中" for all other types.
            301, 300 -> {
                when (item.businessId) {
                    "5" -> {
                        val txt = "服务中"
                        holder.setText(R.id.tv_status, txt)
                    }
                    else -> {
                        val txt = "行程中"
                        holder.setText(R.id.tv_status, txt)
                    }
                }
            }
            else -> {
                val txt = ""
                holder.setText(R.id.tv_status, txt)
            }
        }
        //advancePaymentState 垫付标志 0否，1是
        holder.getView<View>(R.id.tv_payment_tag).visibility =
            if (item.advancePaymentState == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Type "4" shows the item's own sysName rather than a fixed label, and any unlisted type
        // clears the field.
        holder.setText(R.id.tv_type, when (item.businessId) {
            //业务类型1顺风车2城际3出租车4专程5包车
            "1" -> "顺风车"
            "2" -> "城际"
            "3" -> "出租车"
            "4" -> {
                item.sysName
            }
            "5" -> "包车"
            else -> ""
        })
    }
}
