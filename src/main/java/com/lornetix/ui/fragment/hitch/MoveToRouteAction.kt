/*
 * Passes the order's start and end points, each converted by swapToLatLng, to
 * naviManager.moveToPoint as a two-element array, start first.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.ext.swapToLatLng
import com.lornetix.model.OrderInfo

internal class MoveToRouteAction(
  private val fragment: HitchTravelFragment,
  private val info: OrderInfo
) : Function0<Unit> {
  override fun invoke() {
    fragment.naviManager.moveToPoint(arrayOf(info.startPoint.swapToLatLng(), info.endPoint.swapToLatLng()))
  }
}
