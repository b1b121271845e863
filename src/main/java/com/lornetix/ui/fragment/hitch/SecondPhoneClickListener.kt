/*
 * On click, queries the passenger's phone for the current order, skipping the call when orderId is
 * null.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View

internal class SecondPhoneClickListener(
  private val fragment: HitchTravelFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.orderId?.let {
                        fragment.viewModel.queryPassengerPhone(it)
                    }
  }
}
