/*
 * Reports a failed request by showing its error message as a short toast, then resets the swipe
 * button so it can be swiped again.
 */
package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import com.lepin.common.network.AppException

internal class TaxiTravelErrorHandler(private val fragment: TaxiTravelFragment) : Function1<AppException, Unit> {
	override fun invoke(it: AppException) {
		val error = it.errorMsg
		Toast.makeText(fragment.requireActivity(), error, Toast.LENGTH_SHORT).show()
		fragment.binding.btnNext.resetView()
	}
}
