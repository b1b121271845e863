/*
 * Shows a failed order request's error message in a short toast and resets the next button so the
 * driver can swipe again.
 */
package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import com.lepin.common.network.AppException

internal class TaxiOrderErrorHandler(private val fragment: TaxiTravelFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val msg = error.errorMsg
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
        fragment.binding.btnNext.resetView()
    }
}
