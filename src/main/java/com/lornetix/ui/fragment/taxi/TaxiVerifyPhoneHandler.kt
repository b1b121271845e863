/*
 * Chooses the pick-up path from the user's phone setting: true opens the phone-verification screen
 * with the phone suffix and order id, while false or null asks the view model to receive the
 * passenger directly.
 */
package com.lornetix.ui.fragment.taxi

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi

internal class TaxiVerifyPhoneHandler(private val fragment: TaxiTravelFragment) : (Boolean?) -> Unit {
    override fun invoke(isRealPhoneByUserConfig: Boolean?) {
        if (isRealPhoneByUserConfig == true) {
            fragment.navi(R.id.expressVerifyPhoneNumberFragment, bundleOf(
                "realPhoneSuffix" to fragment.realPhoneSuffix,
                "orderId" to fragment.orderId
            ))
            fragment.binding.btnNext.resetView()
        } else {
            fragment.viewModel.taxiReceivePassenger(fragment.orderId)
        }
    }
}
