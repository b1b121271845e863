package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import com.lepin.common.network.AppException

internal class TaxiReceiveErrorHandler(private val fragment: TaxiTravelFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val msg = error.errorMsg
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
        // Resets the next button so the driver can swipe again after the pick-up request fails.
        fragment.binding.btnNext.resetView()
    }
}
