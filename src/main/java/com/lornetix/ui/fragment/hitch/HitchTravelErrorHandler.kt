/*
 * Shows an AppException's errorMsg as a short toast on the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.lepin.common.network.AppException

internal class HitchTravelErrorHandler(
  private val fragment: HitchTravelFragment
) : Function1<AppException, Unit> {
  override fun invoke(exception: AppException) {
    Toast.makeText(fragment.requireActivity(), exception.errorMsg, Toast.LENGTH_SHORT).show()
  }
}
