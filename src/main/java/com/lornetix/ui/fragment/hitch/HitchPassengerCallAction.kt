/*
 * Dials the passenger's phone when run with no arguments, adding the extension when one is
 * present.
 */
package com.lornetix.ui.fragment.hitch

import com.lepin.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone
import com.lornetix.model.HitchPhone

internal class HitchPassengerCallAction(private val info: HitchPhone?, private val fragment: HitchTravelFragment) :
    () -> Unit {
    override fun invoke() {
        if (info?.phoneExtensionNum.isNotNullAndEmpty()) {
            // Phone P and extension E give "P,E"; in a dial string the comma is a pause before the
            // extension digits.
            fragment.callPhone("${info?.passengerPhone},${info?.phoneExtensionNum}")
        } else {
            fragment.callPhone(info?.passengerPhone)
        }
    }

}
