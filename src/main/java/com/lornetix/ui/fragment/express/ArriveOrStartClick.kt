/*
 * Turns a click into the next trip step for the current order, picking the fragment.viewModel
 * request to send from orderStatus. A step that looks too early, such as leaving well before the
 * booked time or arriving far from the point, first asks for confirmation through ContentDialog.
 * Cancelling that dialog resets fragment.binding.btnNext instead of sending the request. A null
 * info or order, or any status not listed, does nothing.
 */
package com.lornetix.ui.fragment.express

import android.Manifest
import com.amap.api.maps.AMapUtils
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.ext.swapToLatLng
import com.lornetix.model.OrderInfoWrap
import com.lornetix.ui.dialog.ContentDialog
import com.quabenix.map.toLatLng

import java.util.Date

class ArriveOrStartClick(private val info: OrderInfoWrap?,private val fragment: ExpressTravelFragment):()->Unit{
    override fun invoke() {
        when (info?.order?.orderStatus) {
            // start the trip
            200 -> {
                val date = Date()
                val startDate =  Date(info!!.order.startPretime)
                // The millisecond gap is divided down to whole minutes, and integer division cuts
                // off the remainder: a start 90 minutes away gives 90 and shows the dialog, while
                // 59.9 minutes gives 59 and does not. A start time already past gives a negative
                // gap and starts at once.
                if (((startDate.time - date.time) / (1000 * 60)) >= 60) {
                    ContentDialog.newInstance("距用车时间大于1小时，是否确认出发？")
                        .onPositive {
                            fragment.viewModel.expressStartTravel(fragment.orderId)
                        }.onCancel {
                            fragment.binding.btnNext.resetView()
                        }.show(fragment.childFragmentManager)
                } else {
                    fragment.viewModel.expressStartTravel(fragment.orderId)
                }
            }
            // arrive at the start point
            210 -> {
                // The straight-line distance in metres runs from the location string stored under
                // "lastLocation" to the start point; more than 500 metres asks first.
                if (AMapUtils.calculateLineDistance(mmkvDecodeString("lastLocation").toLatLng(),info!!.order.startPoint.swapToLatLng())>500f){
                    ContentDialog.newInstance("距离起点过远，是否确认到达？").onPositive {
                        fragment.viewModel.expressArriveStart(fragment.orderId)
                    }.onCancel {
                        fragment.binding.btnNext.resetView()
                    }.show(fragment.childFragmentManager)
                }else{
                    fragment.viewModel.expressArriveStart(fragment.orderId)
                }
            }
            // passenger phone verification
            220 ->{
                // phoneVerify runs only when RECORD_AUDIO is granted; a denial does nothing.
                fragment.requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO)){ _, allGranted ->
                    if (allGranted) {
                        fragment.viewModel.phoneVerify(fragment.orderId)
                    }
                }
            }
            // arrive at the end point
            300 -> {
                if (AMapUtils.calculateLineDistance(mmkvDecodeString("lastLocation").toLatLng(),info!!.order.endPoint.swapToLatLng())>500f){
                    ContentDialog.newInstance("距离终点过远，是否确认到达？").onPositive {
                        // isPlay is cleared before the arrive-end request in both branches.
                        fragment.isPlay = false
                        fragment.viewModel.expressArriveEnd(fragment.orderId)
                    }.onCancel {
                        fragment.binding.btnNext.resetView()
                    }.show(fragment.childFragmentManager)
                }else{
                    fragment.isPlay = false
                    fragment.viewModel.expressArriveEnd(fragment.orderId)
                }
            }
        }
    }

}
