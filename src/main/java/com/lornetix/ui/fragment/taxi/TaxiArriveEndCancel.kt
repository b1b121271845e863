/*
 * Cancel action of the arrive-at-end distance dialog, which resets the fragment's btnNext view.
 */
package com.lornetix.ui.fragment.taxi

import kotlin.jvm.internal.Lambda

internal class TaxiArriveEndCancel(private val fragment: TaxiTravelFragment) : Lambda<Unit>(0), () -> Unit
{
	override fun invoke()
	{
		fragment.binding.btnNext.resetView()
	}
}
