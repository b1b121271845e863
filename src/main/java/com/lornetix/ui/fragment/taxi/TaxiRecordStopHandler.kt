/*
 * Stops the recording through RecordService and then reloads the order details for the fragment's
 * orderId; the result value is ignored.
 */
package com.lornetix.ui.fragment.taxi

import com.lornetix.service.RecordService

internal class TaxiRecordStopHandler(private val fragment: TaxiTravelFragment) : (String?) -> Unit {
    override fun invoke(@Suppress("unused") result: String?) {
        ArrayList<Any?>().add(fragment.orderId)
        RecordService.stopRecording(fragment.requireContext())
        fragment.viewModel.taxiOrderDetail(fragment.orderId)
    }
}
