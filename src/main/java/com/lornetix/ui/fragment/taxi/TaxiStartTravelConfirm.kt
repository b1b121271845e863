/*
 * Confirm action of the early-start dialog, which starts travel for the fragment's orderId.
 */
package com.lornetix.ui.fragment.taxi

import kotlin.jvm.internal.Lambda

internal class TaxiStartTravelConfirm(private val fragment: TaxiTravelFragment) : Lambda<Unit>(0), () -> Unit
{
	override fun invoke()
	{
		fragment.viewModel.taxiStartTravel(fragment.orderId)
	}
}
