/*
 * Ignores its argument, asks the fragment's view model to reload the order details by order id,
 * then plays a sound clip.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.R
import com.lornetix.app.DriverApp

internal class HitchDetailsFiveHandler(private val fragment: HitchTravelFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.viewModel.hitchOrderDetails(fragment.orderId.toString())
        DriverApp.mediaPlayer.playMedia(R.raw.hitch_details_five)
    }
}
