/*
 * On click, schedules MoveToRouteAction through the delay extension with a delay of 100L, using
 * the order captured at construction.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import com.lepin.common.ext.delay
import com.lornetix.model.OrderInfo

internal class LocationClickListener(
  private val fragment: HitchTravelFragment,
  private val info: OrderInfo
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    100L.delay(MoveToRouteAction(fragment, info))
  }
}
