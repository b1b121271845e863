package com.lornetix.ui.fragment.hitch

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.ext.stampToMonthDays
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToLatLngs
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.HitchOrderDetails
import org.jetbrains.anko.append
import java.util.Date

/**
 * Acts as the observer for an order update: each call receives an OrderInfo and rewrites the
 * fragment's request body, recorded status, text fields, map markers, route and button handlers to
 * match that order.
 */
internal class HitchTravelOrderInfoHandler(
    private val fragment: HitchTravelFragment,
) : (OrderInfo?) -> Unit {
    /**
     * Shared views are filled in first. The status switch then picks which panels and buttons
     * show, and the two action buttons are wired last. Despite the nullable parameter, the order
     * and its startPretime must be non-null, because the !! below throws before any status
     * handling runs.
     */
    override fun invoke(it: OrderInfo?) {
        // Each call swaps in a fresh HitchOrderDetails, so only the orderId of the current order
        // is kept in the body and nothing from an earlier call survives.
        fragment.body = HitchOrderDetails()
        fragment.body?.orderId = it?.orderId
        // The status is stored on the fragment before any view changes, so fragment code sees the
        // new status even though the panels are still being switched.
        fragment.lastOrderStatus = it?.orderStatus
        // The slide button is reset before the status branches set its label, so leftover state
        // from the previous status does not carry into the new one.
        fragment.binding.btnNext.resetView()
        fragment.binding.tvStart.text = it?.startLocation
        // The "after" address and city start out as the pickup point; only status 300 later
        // retargets them to the destination.
        fragment.binding.tvAfterAddress.text = it?.startLocation
        fragment.binding.tvSarea.text = it?.startCityName
        fragment.binding.tvAfterCity.text = it?.startCityName
        fragment.binding.tvEnd.text = it?.endLocation
        fragment.binding.tvEarea.text = it?.endCityName
        fragment.realPhoneSuffix = it?.realPhoneSuffix
        // The remark list is replaced only when the order carries messages; a null message list
        // leaves the adapter showing whatever it held before.
        it?.message?.let {
            fragment.remarkAdapter?.setList(it)
        }

        // notFastClick handlers are attached again on every update, so each listener wraps the
        // fragment as it is at that moment.
        fragment.binding.btnPhone.notFastClick(PhoneClickListener(fragment))

        fragment.binding.btnPhone1.notFastClick(SecondPhoneClickListener(fragment))

        fragment.binding.btnMessage.notFastClick(MessageClickListener(fragment))


        fragment.binding.btnMessage1.notFastClick(SecondMessageClickListener(fragment))

        // timeStart is kept outside the string formatting because status 200 later reuses it as
        // the highlighted deadline in its hint.
        var timeStart = ""
        val startDate = Date(it?.startPretime!!)
        // After the !! on the line above, the compiler treats the order as non-null, so the rest
        // of the method reads it without safe calls.
        val startTime = Date(it.startPretime)
        val endTime = Date(it.endPretime)
        // The order type becomes a display label; any type other than 1, 2 or 3 gives an empty
        // label, which leaves trailing spaces in the time line.
        val isPool = when (it.orderType) {
            1 -> "拼座"
            2 -> "独享"
            3 -> "舒适拼"
            else -> {
                ""
            }
        }
        // Each time gets a day label from hitchConvert2PopularDate, and %tR adds a 24-hour HH:MM
        // time. For example, a start at 08:30 and an end at 09:15 with equal day labels give
        // "label08:30~09:15". If the labels differ, the end time gets its own label as a prefix.
        val startDay = hitchConvert2PopularDate(startTime)
        val endDay = hitchConvert2PopularDate(endTime)
        timeStart = String.format(startDay + "%tR", startTime)
        val timeEnd = if (endDay == startDay) {
            String.format("%tR", endTime)
        } else {
            String.format(endDay + "%tR", endTime)
        }
        // The summary line shows the time range, then the passenger count with the 人 unit, then
        // the type label, each separated by two spaces.
        fragment.binding.tvTime.text =
            "$timeStart~$timeEnd  ${it.passengerNum}人  $isPool"

        fragment.binding.tvName.text = "尾号" + it.phoneSuffix
        // The price text is the string form of orderPrice followed by the yuan unit, with no
        // rounding or formatting applied.
        var pri = it.orderPrice.toString()
        fragment.binding.tvPrice.text = "${pri}元"
        // The location and navigation listeners receive this order object, so they act on the
        // order that was current when they were attached.
        fragment.binding.ivLocation.notFastClick(LocationClickListener(fragment, it))


        fragment.binding.ivNavi.notFastClick(NaviClickListener(fragment, it))

        // Only the listed statuses change visibility; any other status leaves every panel exactly
        // as the previous update left it, apart from the shared texts set above.
        when (it.orderStatus) {
            // Waiting for a driver: contact and status panels are hidden, only start and end
            // markers are drawn, and the slide button is offered for accepting the order.
            100, 120 -> {
                //待接单
                fragment.binding.btnPhone.visibility = View.GONE
                fragment.binding.btnMessage.visibility = View.GONE
                fragment.binding.llStatus.visibility = View.GONE
                fragment.binding.llClick.visibility = View.GONE
                fragment.binding.llNavi.visibility = View.VISIBLE
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint), swapToLatLng(it.endPoint)
                )
                fragment.binding.btnNext.setText("接单")
                fragment.binding.btnNext.visibility = View.VISIBLE
                fragment.binding.btnCancel.visibility = View.GONE

            }
            // Finished trip: the order is dropped from TrackManager using the fragment's own
            // orderId. The cancel button then becomes the return-home button, and its label is
            // what the click handler at the end checks before navigating up.
            400 -> {
                //行程结束
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.binding.btnCancel.visibility = View.VISIBLE
                fragment.binding.btnNext.visibility = View.GONE
                fragment.binding.btnCancel.setBackgroundColor(Color.parseColor("#FFAB00"))
                fragment.binding.btnCancel.text = "返回首页"
                fragment.switchNaviMode(4)
                fragment.binding.btnPhone.visibility = View.GONE
                fragment.binding.btnMessage.visibility = View.GONE
                fragment.binding.llUiFront.visibility = View.VISIBLE
                fragment.binding.llUiAfter.visibility = View.GONE
                fragment.binding.llNavi.visibility = View.GONE
                fragment.binding.tvHint.text = "订单已完成"
                fragment.binding.tvPrompt.text = "所有行程结束后到账"
                fragment.binding.llStatus.visibility = View.VISIBLE
                fragment.binding.llClick.visibility = View.VISIBLE
                fragment.binding.btnSafety.visibility = View.GONE
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.binding.btnCancelOrder.visibility = View.GONE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint),
                    swapToLatLng(it.endPoint)
                )
            }

            // Cancelled: the fee description text is always set, but it only becomes visible when
            // cancelFee is above 0.0, so a zero fee hides it.
            500 -> {
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.binding.tvCancelFeedesc.visibility =
                    if (it.cancelFee > 0.0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                fragment.binding.tvCancelFeedesc.text = it.cancelFeeDesc
                fragment.binding.btnCancel.visibility = View.VISIBLE
                fragment.binding.btnNext.visibility = View.GONE
                fragment.binding.btnCancel.setBackgroundColor(Color.parseColor("#FFAB00"))
                fragment.binding.btnCancel.text = "返回首页"
                fragment.switchNaviMode(4)
                fragment.binding.btnPhone.visibility = View.GONE
                fragment.binding.btnMessage.visibility = View.GONE
                fragment.binding.llUiFront.visibility = View.VISIBLE
                fragment.binding.llUiAfter.visibility = View.GONE
                fragment.binding.llNavi.visibility = View.GONE
                fragment.binding.tvHint.text = "订单已取消"
                fragment.binding.btnCancelOrder.visibility = View.GONE
                // The prompt is rewritten only when a cancelReason object exists. A missing
                // cancelTime is passed as 0L to stampToMonthDays instead of being skipped.
                it.cancelReason?.let { it1 ->
                    fragment.binding.tvPrompt.text =
                        "${stampToMonthDays((it1.cancelTime?.toLong() ?: 0L))} ${it1.cancelType}，取消原因：${it1.cancelReason}"
                }
                fragment.binding.llStatus.visibility = View.VISIBLE
                fragment.binding.llClick.visibility = View.VISIBLE
                fragment.binding.btnSafety.visibility = View.GONE
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint),
                    swapToLatLng(it.endPoint)
                )
            }

            // Statuses 200 and 210 share one branch and are split by the inner check: 200 is the
            // confirmed-but-not-departed state, and 210 is the departed state.
            200, 210 -> {
                if (it.orderStatus == 200) {
                    // The hint is built in pieces so that only the formatted start time gets the
                    // amber colour span, with plain text on both sides.
                    var s = SpannableStringBuilder()
                    s.append("乘客已确认，请在")
                    s.append(timeStart, ForegroundColorSpan(Color.parseColor("#FFAB00")))
                    s.append("前到达")
                    fragment.binding.tvHint.text = s
                    fragment.binding.btnNext.visibility = View.VISIBLE
                    fragment.binding.btnCancel.visibility = View.GONE
                    fragment.binding.btnNext.setText("出发去乘客起点")
                    fragment.binding.tvPrompt.text = "请按时出发，并通知乘客提前准备"
                    fragment.binding.llStatus.visibility = View.VISIBLE
                    fragment.binding.tvStart.visibility = View.VISIBLE
                    fragment.binding.tvEnd.visibility = View.VISIBLE
                    fragment.binding.layoutNavi.visibility = View.GONE
                    fragment.binding.llNavi.visibility = View.VISIBLE
                    fragment.binding.btnRefresh.visibility = View.GONE
                    // The cancel-order button is offered only when hitchOrderType is 1; every
                    // other type hides it.
                    fragment.binding.btnCancelOrder.visibility =
                        if (it.hitchOrderType == 1) View.VISIBLE else View.GONE
                    fragment.naviManager.addStartAndEndMarker(
                        swapToLatLng(it.startPoint), swapToLatLng(it.endPoint)
                    )
                } else {
                    //已出发
                    fragment.binding.llUiFront.visibility = View.GONE
                    fragment.binding.llUiAfter.visibility = View.VISIBLE
                    fragment.binding.tvAfterStatus.text = "接驾中"
                    fragment.binding.tvStart.visibility = View.VISIBLE
                    fragment.binding.tvEnd.visibility = View.GONE
                    fragment.binding.layoutNavi.visibility = View.VISIBLE
                    fragment.binding.layoutPickup.visibility = View.GONE
                    fragment.binding.llNavi.visibility = View.GONE
                    fragment.binding.btnCancelOrder.visibility =
                        if (it.hitchOrderType == 1) View.VISIBLE else View.GONE
                    // The Elvis fallback inside the template makes a missing start location show
                    // as empty text rather than the word null.
                    fragment.binding.tvEndAddress.text = "${it.startLocation ?: ""}"
                    // A pickup route to the passenger's start point is calculated, and the order
                    // is then registered with TrackManager as a one-element list so tracking
                    // covers it during pickup.
                    fragment.naviManager.calculateDriveRoute(
                        swapToLatLng(it.startPoint),
                        null,
                        null,
                        AMapNaviOnlineCarHailingType.PICKUP,
                        null,
                        false
                    )
                    TrackManager.updateOrder(mutableListOf(it.orderId))
                    fragment.binding.btnNext.visibility = View.VISIBLE
                    fragment.binding.btnCancel.visibility = View.GONE
                    fragment.binding.btnNext.setText("到达乘客起点")
                }
            }

            // Pickup arrival: markers join the passenger's start point to a position parsed from
            // the lastLocation value stored in MMKV. The slide button's visibility is not touched
            // here, so it keeps its state from the previous status.
            220 -> {
                //接驾
                fragment.binding.llUiFront.visibility = View.GONE
                fragment.binding.llUiAfter.visibility = View.VISIBLE
                fragment.binding.llNavi.visibility = View.GONE
                fragment.binding.tvAfterStatus.text = "等待乘客上车"
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.switchNaviMode(3)
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.binding.btnCancelOrder.visibility = if (it.hitchOrderType == 1) View.VISIBLE else View.GONE
                fragment.naviManager.addStartAndEndMarkers(
                    swapToLatLng(it.startPoint), swapToLatLngs(mmkvDecodeString("lastLocation"))
                )
                fragment.binding.btnNext.setText("乘客已上车")

            }
            // On the trip: the route switches to the destination with the TRANSPORT type, and the
            // "after" panel and navigation address are retargeted from the pickup point to the end
            // location.
            300 -> {
                //行程
                fragment.binding.llUiFront.visibility = View.GONE
                fragment.binding.llUiAfter.visibility = View.VISIBLE
                fragment.binding.llNavi.visibility = View.GONE
                fragment.binding.tvAfterStatus.text = "行程中"
                fragment.binding.tvStart.visibility = View.GONE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.binding.btnCancelOrder.visibility = View.GONE
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.naviManager.calculateDriveRoute(
                    swapToLatLng(it.endPoint),
                    null,
                    null,
                    AMapNaviOnlineCarHailingType.TRANSPORT,
                    null,
                    false
                )
                fragment.binding.tvEndAddress.text = "${it.endLocation ?: ""}"
                fragment.binding.tvAfterAddress.text = "${it.endLocation ?: ""}"
                fragment.binding.tvAfterCity.text = it.endCityName ?: ""
                fragment.binding.layoutNavi.visibility = View.VISIBLE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint), swapToLatLng(it.endPoint)
                )
                fragment.binding.btnNext.setText("到达目的地")
                // Both the slide button and its rl_slide child are tinted red; the safe call skips
                // the child when that view is not found.
                fragment.binding.btnNext.setBackgroundColor(Color.parseColor("#FF5555"))
                fragment.binding.btnNext.findViewById<View>(R.id.rl_slide)
                    ?.setBackgroundColor(Color.parseColor("#FF5555"))
            }
            // Arrived at the destination: the panels match the finished state, and the order
            // leaves TrackManager while the app waits for the passenger to confirm.
            301 -> {
                //到达终点
                fragment.binding.llUiFront.visibility = View.VISIBLE
                fragment.binding.llUiAfter.visibility = View.GONE
                fragment.binding.llNavi.visibility = View.GONE
                fragment.binding.tvHint.text = "已到达目的地"
                fragment.binding.tvPrompt.text = "乘客确认到达后订单完成"
                fragment.binding.llStatus.visibility = View.VISIBLE
                fragment.binding.llClick.visibility = View.VISIBLE
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.binding.btnCancelOrder.visibility = View.GONE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint), swapToLatLng(it.endPoint)
                )
                fragment.switchNaviMode(3)
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.binding.btnNext.visibility = View.GONE
                fragment.binding.btnCancel.visibility = View.VISIBLE
                fragment.binding.btnCancel.setBackgroundColor(Color.parseColor("#FFAB00"))
                fragment.binding.btnCancel.text = "返回首页"
                TrackManager.removeOrder(fragment.orderId.toString())
            }

            // Waiting for prepayment: this is the only status that wires the refresh button. The
            // cancel button shows a grey departure label, but it has no action here because its
            // text is not the return-home label.
            150 -> {
                //等待乘客预付车费
                fragment.binding.tvHint.text = "等待乘客预付车费"
                fragment.binding.tvPrompt.text = "若乘客长时间未支付，建议主动联系乘客"
                fragment.binding.llStatus.visibility = View.VISIBLE
                fragment.binding.llClick.visibility = View.VISIBLE
                fragment.binding.llNavi.visibility = View.VISIBLE
                fragment.binding.btnRefresh.visibility = View.VISIBLE
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.binding.btnPhone.visibility = View.VISIBLE
                fragment.binding.btnMessage.visibility = View.VISIBLE
                fragment.binding.btnRefresh.notFastClick(RefreshClickListener(fragment))
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.naviManager.addStartAndEndMarker(
                    swapToLatLng(it.startPoint), swapToLatLng(it.endPoint)
                )
                fragment.binding.btnNext.visibility = View.GONE
                fragment.binding.btnCancel.visibility = View.VISIBLE
                fragment.binding.btnCancel.setBackgroundColor(Color.parseColor("#D6D6D6"))
                fragment.binding.btnCancel.text = "出发去乘客起点"
            }
        }
        // Handlers attached after the switch apply to every status, including ones the switch does
        // not cover.
        fragment.binding.btnCancelOrder.notFastClick(CancelOrderClickListener(fragment))
        // A plain click listener replaces the previous one on each update, and it navigates up
        // only while the button's text equals the return-home label that statuses 400, 500 and 301
        // set.
        fragment.binding.btnCancel.setOnClickListener {
            if (if (fragment.binding.btnCancel.text == "返回首页") true else false) {
                fragment.navigateUp()
            }
        }
        // The swipe listener receives this order, so the next swipe acts on the most recently
        // delivered status.
        fragment.binding.btnNext.onSwipeListener(SwipeListener(fragment,it))

    }
}
