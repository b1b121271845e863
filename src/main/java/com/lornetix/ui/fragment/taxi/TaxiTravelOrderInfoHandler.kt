/*
 * Renders the taxi trip screen from each order update: when the order status or end location
 * differs from the pair the fragment last stored, it records the new pair, refreshes the
 * addresses, phone data and button state, then branches on the status code. Statuses 200, 210, 220
 * and 300 place markers, plan or restore a route and relabel the swipe button. Statuses 301, 310
 * and 400 (under a channel check) leave the screen for the bill or order-details destination.
 * Status 500 shows the cancel reason and hides navigation. Every rendered change ends by binding a
 * new swipe handler to the current info.
 */
package com.lornetix.ui.fragment.taxi

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.service.RecordService

internal class TaxiTravelOrderInfoHandler(private val fragment: TaxiTravelFragment) : Function1<OrderInfo?, Unit> {
	override fun invoke(info: OrderInfo?) {
		// Repeated updates with the same status and end location do nothing, so the handlers and
		// the back callback below are not re-registered. A null info compares as a null pair.
		if (fragment.lastOrderStatus != info?.orderStatus || fragment.lastOrderAddress != info?.endLocation) {
			// A null status counts as 0 and never registers the callback. The callback is tied to
			// the fragment's lifecycle, and each qualifying change adds one.
			if ((info?.orderStatus ?: 0) >= 210) {
				fragment.mActivity.onBackPressedDispatcher.addCallback(fragment, onBackPressed = TaxiTravelBackPressedCallback)
			}
			fragment.lastOrderStatus = info?.orderStatus
			fragment.lastOrderAddress = info?.endLocation

			// Resetting the button first returns it to its unswiped state before the branch below
			// relabels it.
			fragment.binding.btnNext.resetView()
			fragment.binding.tvStart.text = info?.startLocation
			fragment.binding.tvEnd.text = info?.endLocation
			fragment.realPhoneSuffix = info?.realPhoneSuffix
			fragment.userPhone = info?.userPhone
			// The click handler is rebound with this info, so it uses the latest order rather than
			// the one captured earlier.
			fragment.binding.btnPhone.notFastClick(TaxiTravelPhoneClick(fragment, info))

			// With a null info, no branch matches, but the shared fields above are already cleared
			// and the swipe listener is still bound below.
			when (info?.orderStatus) {
				200 -> {
					fragment.binding.tvHint.text = stampToMonthDay(info.startPretime)
					fragment.binding.tvStart.visibility = View.VISIBLE
					fragment.binding.tvEnd.visibility = View.VISIBLE

					fragment.binding.layoutNavi.visibility = View.GONE

					//自动规划路线
					if (info.reassignment != null) {
						// A reassignment moves only the start marker, and its start point must be
						// non-null. The route below is still planned to the order's own start
						// point.
						fragment.naviManager.addStartAndEndMarker(
							info.reassignment.startPoint!!.swapToLatLng(), info.endPoint.swapToLatLng(),
						)
					} else {
						fragment.naviManager.addStartAndEndMarker(
							info.startPoint.swapToLatLng(), info.endPoint.swapToLatLng(),
						)
					}

					fragment.naviManager.calculateDriveRoute(
						info.startPoint.swapToLatLng(),
						null,
						0,
						AMapNaviOnlineCarHailingType.TRANSPORT,
						null,
						false
					)
					fragment.binding.btnNext.text = "出发去接乘客"
				}

				210 -> {
					// 接乘客
					fragment.binding.tvHint.text = "接乘客"
					fragment.binding.tvStart.visibility = View.VISIBLE
					fragment.binding.tvEnd.visibility = View.GONE
					fragment.binding.layoutPickup.visibility = View.GONE

					fragment.naviManager.addStartAndEndMarker(
						info.startPoint.swapToLatLng(), info.endPoint.swapToLatLng(),
					)

					fragment.binding.tvEndAddress.text = info.startLocation
					// A route is computed only when the body holds no route points. Otherwise mode
					// 1 reuses the existing route, as in status 300.
					if (fragment.body.routePoints == null) {
						fragment.naviManager.calculateDriveRoute(
							info.startPoint.swapToLatLng(),
							null,
							null,
							AMapNaviOnlineCarHailingType.PICKUP
						)
					} else {
						fragment.switchNaviMode(1)
					}
					// The order id is registered with TrackManager here. The 301, 400 and 500
					// branches remove it again by the fragment's order id.
					TrackManager.updateOrder(mutableListOf(info.id))
					fragment.binding.layoutNavi.visibility = View.VISIBLE

					fragment.binding.btnNext.text = "到达上车地点"
				}

				220 -> {
					// 到达上车位置,等待乘客
					fragment.binding.tvHint.text = "等乘客"
					fragment.binding.tvStart.visibility = View.VISIBLE
					fragment.binding.tvEnd.visibility = View.VISIBLE
					fragment.switchNaviMode(4)
					fragment.binding.layoutPickup.visibility = View.GONE
					fragment.binding.layoutNavi.visibility = View.GONE
					fragment.naviManager.addStartAndEndMarker(
						info.startPoint.swapToLatLng(), info.endPoint.swapToLatLng(),
					)
					// Both markers are shown, but the route is planned toward the end point.
					fragment.naviManager.calculateDriveRoute(
						info.endPoint.swapToLatLng(),
						null,
						0,
						AMapNaviOnlineCarHailingType.TRANSPORT,
						null,
						false
					)
					fragment.binding.btnNext.text = "乘客已上车"
				}

				300 -> {
					// 送乘客
					fragment.binding.tvHint.text = "送乘客"
					fragment.binding.tvStart.visibility = View.GONE
					fragment.binding.tvEnd.visibility = View.VISIBLE

					// fragment.orderId must be set here, because the non-null assertion throws
					// otherwise.
					RecordService.startRecording(
						fragment.requireContext(), "taxi", fragment.orderId!!
					)
					fragment.binding.layoutPickup.visibility = View.GONE

					if (fragment.body.routePoints == null) {
						//默认规划路线
						fragment.naviManager.calculateDriveRoute(
							info.endPoint.swapToLatLng(),
							null,
							0,
							AMapNaviOnlineCarHailingType.TRANSPORT
						)
					} else {
						//恢复之前的
						fragment.switchNaviMode(1)
					}
					fragment.binding.tvEndAddress.text = info.endLocation
					fragment.binding.layoutTips.setBackgroundColor(Color.TRANSPARENT)
					fragment.naviManager.addStartAndEndMarker(
						info.startPoint.swapToLatLng(), info.endPoint.swapToLatLng(),
					)
					fragment.binding.btnNext.text = "到达目的地"
				}

				// Tracking is dropped before leaving the screen, and the bill screen receives the
				// fee and order id.
				301 -> {
					TrackManager.removeOrder(fragment.orderId.toString())
					fragment.switchNaviMode(3)
					fragment.navigateUp()
					fragment.navi(
						R.id.taxiBillFragment, bundleOf(
							"totalFee" to info.totalFee,
							"orderId" to info.id
						)
					)
				}

				310 -> {
					//行程结束
					fragment.navigateUp()
					fragment.navi(
						R.id.taxiOrderDetailsFragment, bundleOf(
							"driverOrderId" to info.id,
							"title" to "行程结束"
						)
					)
				}

				400 -> {
					// Any other channel value leaves only the shared updates made above this
					// branch.
					if (info.channel != "") {
						TrackManager.removeOrder(fragment.orderId.toString())
						fragment.switchNaviMode(3)
						fragment.navigateUp()
						speak("尾号${fragment.realPhoneSuffix}的乘客已到达目的地")
						fragment.navi(
							R.id.taxiOrderDetailsFragment, bundleOf(
								"driverOrderId" to info.id,
								"title" to "订单详情",
								"back" to false
							)
						)
					}
				}

				500 -> {
					// A null cancel reason shows "-". The action buttons are hidden and only the
					// cancel button stays visible.
					fragment.binding.tvHint.text = "取消原因：" + (info.cancleReason ?: "-")
					fragment.binding.tvStart.visibility = View.VISIBLE
					fragment.binding.tvEnd.visibility = View.VISIBLE
					fragment.switchNaviMode(3)
					TrackManager.removeOrder(fragment.orderId.toString())
					fragment.binding.layoutPickup.visibility = View.GONE
					fragment.binding.layoutNavi.visibility = View.GONE
					fragment.binding.btnNext.visibility = View.GONE
					fragment.binding.btnCancel.visibility = View.VISIBLE
					fragment.binding.btnPhone.visibility = View.GONE
					fragment.binding.btnSms.visibility = View.GONE
				}
			}
			// Rebinding on every rendered change makes the swipe act on the latest info and
			// status.
			fragment.binding.btnNext.onSwipeListener(TaxiTravelSwipe(info, fragment))
		}
	}
}
