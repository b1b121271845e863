/*
 * Success path of the order call request: it dials the returned number when that is non-null and
 * non-empty, and otherwise falls back to fragment.userPhone as set by TaxiTravelPhoneClick.
 */
package com.lornetix.ui.fragment.taxi

import com.lepin.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone
import kotlin.jvm.internal.Lambda

internal class TaxiOrderCallHandler(private val fragment: TaxiTravelFragment) : Lambda<Unit>(1), (String?) -> Unit {
	override fun invoke(value: String?) {
		if (value.isNotNullAndEmpty()) {
			fragment.callPhone(value)
		} else {
			fragment.callPhone(fragment.userPhone)
		}
	}
}
