/*
 * Error path of the order call request: on any AppException it dials fragment.userPhone, which
 * TaxiTravelPhoneClick stores before making the request.
 */
package com.lornetix.ui.fragment.taxi

import com.lepin.common.network.AppException
import com.lornetix.ext.callPhone
import kotlin.jvm.internal.Lambda

internal class TaxiOrderCallErrorHandler(private val fragment: TaxiTravelFragment) : Lambda<Unit>(1), (AppException) -> Unit {
	override fun invoke(it: AppException) {
		fragment.callPhone(fragment.userPhone)
	}
}
