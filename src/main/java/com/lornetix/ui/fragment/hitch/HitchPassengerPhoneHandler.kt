/*
 * Builds a call-passenger dialog from the phone info and shows it; confirming the dialog runs
 * HitchPassengerCallAction with the same info.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.model.HitchPhone
import com.lornetix.ui.dialog.HitchCallPassengerDialog

internal class HitchPassengerPhoneHandler(private val fragment: HitchTravelFragment) : (HitchPhone?) -> Unit {
    override fun invoke(info: HitchPhone?) {
        // Kept on the fragment, and each call replaces the dialog stored by the previous one.
        fragment.callPassengerDialog =
            HitchCallPassengerDialog.newInstance(
                info?.passengerPhone,
                info?.phoneExtensionNum
            ).onPositive(HitchPassengerCallAction(info, fragment))
        fragment.callPassengerDialog?.show(fragment.childFragmentManager)
    }

}
