/*
 * Click handler that asks the fragment's view model for driverReasonList with the argument "1".
 */
package com.lornetix.ui.fragment.hitch

import android.view.View

internal class CancelOrderClickListener(
  private val fragment: HitchTravelFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.viewModel.driverReasonList("1")
  }
}
