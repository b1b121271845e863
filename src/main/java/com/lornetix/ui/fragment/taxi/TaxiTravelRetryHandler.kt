/*
 * Ignores its argument and asks the view model to reload the detail of the fragment's current
 * order.
 */
package com.lornetix.ui.fragment.taxi

internal class TaxiTravelRetryHandler(private val fragment: TaxiTravelFragment) : Function1<Any?, Unit> {
	override fun invoke(unused: Any?) {
		fragment.viewModel.taxiOrderDetail(fragment.orderId)
	}
}
