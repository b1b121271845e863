/*
 * Acts on a swipe of the travel button according to the order status: it starts travel, arrives at
 * the start, runs a phone verify once microphone permission is granted, or arrives at the end.
 * Status 200 measures minutes until startPretime. Statuses 210 and 300 measure straight-line
 * meters from the location saved under "lastLocation". Past a limit, a ContentDialog asks first:
 * its confirm lambda makes the same view-model call and its cancel lambda resets btnNext.
 */
package com.lornetix.ui.fragment.taxi

import com.amap.api.maps.AMapUtils
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.ext.swapToLatLng
import com.lornetix.model.OrderInfo
import com.lornetix.ui.dialog.ContentDialog
import com.quabenix.map.toLatLng
import java.util.Date
import kotlin.jvm.internal.Lambda

internal class TaxiTravelSwipe(private val info: OrderInfo?, private val fragment: TaxiTravelFragment) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		// A null info or any other status leaves the swipe without effect.
		when (info?.orderStatus) {
			200 -> {
				val currentDate = Date()
				val pretime =
					Date(info.startPretime)
				// Whole minutes, truncated: a start 90.5 minutes ahead gives 90 and shows the
				// dialog, while 59.9 gives 59 and starts at once.
				val time: Long = (pretime.time - currentDate.time) / (1000 * 60)
				if (time >= 60) {
					ContentDialog.newInstance("距用车时间大于1小时，是否确认出发？").onPositive(TaxiStartTravelConfirm(fragment)).onCancel(TaxiStartTravelCancel(fragment)).show(fragment.childFragmentManager)
				} else fragment.viewModel.taxiStartTravel(fragment.orderId)
			}
			210 -> {
				val distance = AMapUtils.calculateLineDistance(
					(mmkvDecodeString("lastLocation").toLatLng()),
					info.startPoint.swapToLatLng()
				)
				if (distance > 500) ContentDialog.newInstance("距离起点过远，是否确认到达？").onPositive(TaxiArriveStartConfirm(fragment)).onCancel(TaxiArriveStartCancel(fragment)).show(fragment.childFragmentManager) else fragment.viewModel.taxiArriveStart(
					fragment.orderId
				)
			}
			220 -> fragment.requestPermission(arrayOf("android.permission.RECORD_AUDIO")) { _, allGranted ->

				if (allGranted) {
					fragment.viewModel.taxiPhoneVerify(
						fragment.orderId
					)
				}

			}
			300 -> {
				val distance = AMapUtils.calculateLineDistance(
					(mmkvDecodeString("lastLocation").toLatLng()),
					info.endPoint.swapToLatLng()
				)
				if (distance > 500) ContentDialog.newInstance("距离终点过远，是否确认到达？").onPositive(TaxiArriveEndConfirm(fragment)).onCancel(TaxiArriveEndCancel(fragment)).show(fragment.childFragmentManager) else {
					fragment.isPlay = false
					fragment.viewModel.taxiArriveEnd(fragment.orderId)
				}
			}

		}
	}
}
