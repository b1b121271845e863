/*
 * Confirm action of the arrive-at-end distance dialog: it clears isPlay, then reports arrival at
 * the end for orderId.
 */
package com.lornetix.ui.fragment.taxi

import kotlin.jvm.internal.Lambda

internal class TaxiArriveEndConfirm(private val fragment: TaxiTravelFragment) : Lambda<Unit>(0), () -> Unit
{
	override fun invoke()
	{
		fragment.isPlay = false
		fragment.viewModel.taxiArriveEnd(fragment.orderId)
	}
}
