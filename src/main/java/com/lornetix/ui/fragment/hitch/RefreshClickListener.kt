/*
 * Reloads the order details on click; orderId must be set, because !! throws on null.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View

internal class RefreshClickListener(
  private val fragment: HitchTravelFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.viewModel.hitchOrderDetails(fragment.orderId!!)
  }
}
