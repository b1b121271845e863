/*
 * Shows an AppException's errorMsg as a short toast on the fragment's activity; requireActivity
 * throws if the fragment is not attached.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.lepin.common.network.AppException

internal class HitchDetailsThreeErrorHandler(private val fragment: HitchTravelFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(
            fragment.requireActivity(),
            it.errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }
}
