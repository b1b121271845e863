/*
 * Confirm action of the arrive-at-start distance dialog, which reports arrival at the start for
 * the fragment's orderId.
 */
package com.lornetix.ui.fragment.taxi

import kotlin.jvm.internal.Lambda

internal class TaxiArriveStartConfirm(private val fragment: TaxiTravelFragment) : Lambda<Unit>(0), () -> Unit
{
	override fun invoke()
	{
		fragment.viewModel.taxiArriveStart(fragment.orderId)
	}
}
