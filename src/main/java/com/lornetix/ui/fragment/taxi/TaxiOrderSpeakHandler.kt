/*
 * Speaks the pick-up announcement only the first time it runs, then reloads the order details on
 * every call.
 */
package com.lornetix.ui.fragment.taxi

import com.lornetix.ext.speak

internal class TaxiOrderSpeakHandler(private val fragment: TaxiTravelFragment) : (Any?) -> Unit {
    override fun invoke(@Suppress("unused") result: Any?) {
        if (!fragment.isPlay) {
            speak("已确认接到尾号${fragment.realPhoneSuffix}的乘客,请提醒前后排乘客系好安全带,注意行车安全")
            // Keeps later calls from repeating the announcement.
            fragment.isPlay = true
        }
        fragment.viewModel.taxiOrderDetail(fragment.orderId)
    }
}
