/*
 * When invoked, fills the fragment's request body with the place name and location last saved in
 * MMKV, then sends the view-model request chosen by the order's status.
 */
package com.lornetix.ui.fragment.hitch

import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.OrderInfo

internal class SwipeListener(
  private val fragment: HitchTravelFragment,
  private val info: OrderInfo
) : Function0<Unit> {
  override fun invoke() {
    // body must be non-null here: these writes use ?. and do nothing on null, but each request
    // below uses body!!, which throws.
    fragment.body?.address = mmkvDecodeString("lastPoiName")
                fragment.body?.point = mmkvDecodeString("lastLocation").toSwapLatLng()
                // Advance the order to the step that follows its current status
                when (info.orderStatus) {
                    100, 120 -> fragment.viewModel.hitchReceiveOrder(fragment.body!!)
                    200 -> fragment.viewModel.hitchStartOrder(fragment.body!!)
                    210 -> fragment.viewModel.hitchStartPoint(fragment.body!!)
                    220 -> fragment.viewModel.hitchStartService(fragment.body!!)
                    300 -> fragment.viewModel.hitchEndService(fragment.body!!)
                }
  }
}
