package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import com.lepin.common.network.AppException

internal class TaxiReceiveErrorHandler(private val fragment: TaxiTravelFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val msg = error.errorMsg
        // Shows the server's error message; the next button is left as it is.
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
