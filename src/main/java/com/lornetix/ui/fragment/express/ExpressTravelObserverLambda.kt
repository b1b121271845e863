/*
 * Renders the express-trip screen from each OrderInfoWrap emission, serving as the observer
 * function the fragment subscribes with. It skips an emission when its order status equals the
 * fragment's stored lastOrderStatus, so texts, map markers, routes and navigation change only on a
 * status change. It reads and writes state that lives on the fragment: lastOrderStatus, the phone
 * fields, the binding, naviManager and orderId. Each call rebinds the click and swipe handlers to
 * the newest wrap. It then picks a branch by status that sets texts and visibility, draws markers
 * or routes, updates TrackManager, or leaves for a bill or details page.
 */
package com.lornetix.ui.fragment.express

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToLatLngs
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfoWrap
import com.lornetix.service.RecordService

/**
 * Implements the function type directly, so an instance can be passed wherever an (OrderInfoWrap?)
 * -> Unit observer is expected; it holds only the fragment reference.
 */
internal class ExpressTravelObserverLambda(private val fragment: ExpressTravelFragment) : (OrderInfoWrap?) -> Unit {

    override fun invoke(wrap: OrderInfoWrap?) {
        // Only react when the order status actually changes
        if (fragment.lastOrderStatus == wrap?.order?.orderStatus) {
            return
        }
        // A missing status is read as 0 and so never blocks the back key. From 210 upward an empty
        // callback is registered with the fragment as lifecycle owner, which swallows back presses
        // while that lifecycle is active.
        if ((wrap?.order?.orderStatus ?: 0) >= 210) {
            fragment.mActivity.onBackPressedDispatcher.addCallback(fragment) {
                // Disable pressing the back key
            }
        }
        // Stored before rendering so that a later emission with the same status stops at the check
        // above.
        fragment.lastOrderStatus = wrap?.order?.orderStatus
        fragment.binding.btnNext.resetView()
        fragment.binding.tvStart.text = wrap?.order?.startLocation
        fragment.binding.tvEnd.text = wrap?.order?.endLocation
        fragment.realPhoneSuffix = wrap?.order?.realPhoneSuffix
        // For proxy orders (isProxy equal to 1) the number to call comes from the order contacts;
        // otherwise it is the ordering user's phone. A null order leaves userPhone null.
        fragment.userPhone = wrap?.order?.let {
            if (it.isProxy == 1) {
                it.orderContacts?.contactsPhone
            } else {
                it.userPhone
            }
        }
        val highSpeed = wrap?.order?.highSpeedService == 1
        fragment.binding.tvHighSpeed.isVisible = highSpeed
        val freeFlag = wrap?.order?.freeFlag == true
        fragment.binding.tvMissTag.isVisible = freeFlag
        // Handlers are rebound on every status change, so each click object captures the wrap of
        // this emission rather than an older one.
        fragment.binding.tvHighSpeed.notFastClick(HighwayFeeTipClick(fragment))
        fragment.binding.btnPhone.notFastClick(OrderCallClick(wrap, fragment))
        fragment.binding.btnCopy.notFastClick(CopyFlightNoClick(fragment, wrap))
        fragment.binding.tvPickupNum.text = "航班号${wrap?.order?.flightNo}"
        // A null status matches no branch; only the resets above and the swipe listener below
        // still run.
        when (wrap?.order?.orderStatus) {
            200 -> {
                // Inside the branches wrap.order is treated as non-null, since a non-null status
                // can only come from a non-null order.
                fragment.binding.tvHint.text = stampToMonthDay(wrap.order.startPretime)
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.binding.layoutNavi.isVisible = false
                // Only order types 4 and 5 touch layoutPickup, showing it when a flight number is
                // present; other types keep whatever visibility it already had.
                when (wrap.order?.orderType) {
                    4 -> {
                        fragment.binding.layoutPickup.visibility = if (wrap.order?.flightNo.isNotNullAndEmpty()) View.VISIBLE else View.GONE
                    }
                    5 -> {
                        fragment.binding.layoutPickup.visibility = if (wrap.order?.flightNo.isNotNullAndEmpty()) View.VISIBLE else View.GONE
                    }
                }
                fragment.binding.tvReassignmentBottom.visibility = if (wrap.order?.reassignment != null) View.VISIBLE else View.GONE
                if (wrap.order?.reassignment != null) {
                    // With a reassignment, the start marker is the reassigned start point; the
                    // double assertion throws if that point is null.
                    fragment.naviManager.addStartAndEndMarker(wrap.order.reassignment!!.startPoint!!.swapToLatLng(), wrap.order.endPoint.swapToLatLng())
                } else {
                    fragment.naviManager.addStartAndEndMarker(wrap.order.startPoint.swapToLatLng(), wrap.order.endPoint.swapToLatLng())
                }
                fragment.binding.btnNext.text = "出发去接乘客"
            }
            210 -> {
                fragment.binding.tvHint.text = "接乘客"
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = false
                fragment.binding.layoutPickup.isVisible = false
                fragment.binding.tvReassignmentBottom.isVisible = false
                fragment.binding.tvReassignmentTop.visibility = if (wrap.order?.reassignment != null) View.VISIBLE else View.GONE
                // With a reassignment, the start marker, the pickup route and the address text all
                // follow the reassigned start.
                fragment.naviManager.addStartAndEndMarker(wrap.order.reassignment?.startPoint?.swapToLatLng() ?: wrap.order.startPoint.swapToLatLng(), wrap.order.endPoint.swapToLatLng())
                if (wrap.order?.reassignment != null) {
                    fragment.binding.tvEndAddress.text = wrap.order?.reassignment?.startLocation
                    wrap.order?.reassignment?.startPoint?.swapToLatLng()?.let {
                        // The PICKUP route goes toward the reassigned start and is skipped if that
                        // point is missing.
                        fragment.naviManager.calculateDriveRoute(it, type = AMapNaviOnlineCarHailingType.PICKUP)
                    }
                } else {
                    fragment.binding.tvEndAddress.text = wrap.order?.startLocation
                    fragment.naviManager.calculateDriveRoute(wrap.order.startPoint.swapToLatLng(), type = AMapNaviOnlineCarHailingType.PICKUP)

                }
                // Registers this single order id with TrackManager when the pickup route begins.
                TrackManager.updateOrder(mutableListOf(wrap.order.id))
                fragment.binding.layoutNavi.isVisible = true
                fragment.binding.btnNext.text = "到达上车地点"
            }
            220 -> {
                fragment.binding.tvHint.text = "等乘客"
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.switchNaviMode(3)
                fragment.binding.tvReassignmentTop.isVisible = false
                fragment.binding.layoutPickup.isVisible = false
                fragment.binding.layoutNavi.isVisible = false
                // Markers run from the order start to the points parsed from the string stored
                // under the "lastLocation" key.
                fragment.naviManager.addStartAndEndMarkers(wrap.order.startPoint.swapToLatLng(), mmkvDecodeString("lastLocation").swapToLatLngs())
                fragment.binding.btnNext.text = "乘客已上车"
            }
            300 -> {
                fragment.binding.tvHint.text = "送乘客"
                fragment.binding.tvStart.isVisible = false
                fragment.binding.tvEnd.isVisible = true
                // Recording starts under the "express" tag; orderId!! throws if the fragment holds
                // no order id.
                RecordService.startRecording(fragment.requireContext(), "express", fragment.orderId!!)
                fragment.binding.layoutPickup.isVisible = false
                // The TRANSPORT route targets the order end point and passes the highSpeedService
                // value through.
                fragment.naviManager.calculateDriveRoute(wrap.order.endPoint.swapToLatLng(),
                    highSpeed = wrap.order?.highSpeedService,
                    type = AMapNaviOnlineCarHailingType.TRANSPORT
                )
                fragment.binding.tvEndAddress.text = wrap.order?.endLocation
                fragment.binding.layoutTips.setBackgroundColor(Color.TRANSPARENT)
                fragment.binding.layoutNavi.isVisible = true
                fragment.naviManager.addStartAndEndMarker(wrap.order.startPoint.swapToLatLng(), wrap.order.endPoint.swapToLatLng())
                fragment.binding.btnNext.text = "到达目的地"
            }
            301 -> {
                // Tracking for the order is removed and the navi mode switched before leaving; the
                // bill screen then opens with the driver fee and order id.
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.switchNaviMode(3)
                fragment.navigateUp()
                fragment.navi(R.id.expressBillFragment, bundleOf("driverFee" to wrap.order?.driverFee, "orderId" to wrap.order?.id))
            }
            310 -> {
                fragment.navigateUp()
                // Unlike 301 and 400, this branch neither removes tracking nor switches the navi
                // mode before opening order details.
                fragment.navi(R.id.expressOrderDetailsFragment, bundleOf("driverOrderId" to wrap.order?.id, "title" to "行程结束"))
            }
            400 -> {
                if (wrap.order?.channel != "") {
                    TrackManager.removeOrder(fragment.orderId.toString())
                    fragment.switchNaviMode(3)
                    fragment.navigateUp()
                    // The spoken message uses the phone suffix saved from this same wrap earlier
                    // in the call.
                    speak("尾号${fragment.realPhoneSuffix}的乘客已到达目的地")
                    fragment.navi(R.id.expressOrderDetailsFragment, bundleOf("driverOrderId" to wrap.order?.id, "title" to "订单详情", "back" to false))
                }
            }
            500 -> {
                // Falls back to "-" when no reason is given. The branch then hides the next, navi
                // and phone controls and shows the cancel button instead.
                fragment.binding.tvHint.text = "取消原因：${wrap.order?.reason ?: "-"}"
                fragment.binding.tvStart.isVisible = true
                fragment.binding.tvEnd.isVisible = true
                fragment.switchNaviMode(3)
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.binding.layoutPickup.isVisible = false
                fragment.binding.layoutNavi.isVisible = false
                fragment.binding.btnNext.isVisible = false
                fragment.binding.btnCancel.isVisible = true
                fragment.binding.btnPhone.isVisible = false
            }
        }
        // Bound after the branch on every emission that passes the status check, so the swipe
        // action receives the current wrap.
        fragment.binding.btnNext.onSwipeListener(ArriveOrStartClick(wrap, fragment))
    }
}
