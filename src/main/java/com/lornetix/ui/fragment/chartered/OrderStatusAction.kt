/*
 * Advances a charter order according to its status. One CharteredOrderParams is built with the
 * fragment's order id and the last address and location read from MMKV. For statuses 100, 200 and
 * 210 it goes straight to the matching view-model call. For 300 and 220 it first requests image
 * permission, then shows a photo dialog whose callbacks carry the same params onward. A null info
 * or any other status does nothing.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.params.CharteredOrderParams
import com.lornetix.ui.dialog.CharteredUpdatePhotoDialog

class OrderStatusAction(private val fragment: CharteredTravelFragment, private val info: CharterOrderInfo?) : () -> Unit {
    override fun invoke() {
        val params = CharteredOrderParams()
        params.orderId = fragment.orderId
        // Both values come from fixed MMKV keys, so they hold whatever was last stored there.
        params.address = mmkvDecodeString("lastAddress")
        params.point = mmkvDecodeString("lastLocation")
        when (info?.orderStatus) {
            100 -> {
                fragment.viewModel.charterReceivingOrder(params)
            }

            200 -> {
                fragment.viewModel.charterStartOrder(params)
            }

            210 -> {
                fragment.viewModel.charterArriveStartingPoint(params)
            }

            300 -> {
                // The dialog is created only when every requested permission is granted; on denial
                // nothing further happens.
                fragment.requestPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) { _, allGranted ->
                    if (allGranted) {
                        // The dialog is kept on the fragment before being shown. EndPhotoUploaded
                        // completes the order with these params, and EndPhotoCancelled resets the
                        // next button.
                        fragment.charteredUpdatePhotoDialog =
                            CharteredUpdatePhotoDialog.newInstance(
                                "请与乘客确认车辆里程表,并拍照上传至行程结束处",
                                "结束照片"
                            )
                                .onPositive(EndPhotoUploaded(params, fragment))
                                .onCancel(EndPhotoCancelled(fragment))
                        fragment.charteredUpdatePhotoDialog?.show(fragment.childFragmentManager)

                    }
                }
            }

            220 -> {
                fragment.requestPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) { _, allGranted ->
                    if (allGranted) {
                        // Start-photo flow: StartPhotoUploaded sends the params to
                        // charterStartService with photo type "1".
                        fragment.charteredUpdatePhotoDialog = CharteredUpdatePhotoDialog.newInstance(
                            "请归零车辆里程表,并拍照上传至行程开始处",
                            "开始照片"
                        ).onPositive(StartPhotoUploaded(params, fragment))
                            .onCancel(StartPhotoCancelled(fragment))
                        fragment.charteredUpdatePhotoDialog?.show(fragment.childFragmentManager)
                    }
                }
            }

            else -> {}
        }
    }
}
