/*
 * Back-press handler whose invoke does nothing with the callback it receives, so back presses
 * routed here have no effect.
 */
package com.lornetix.ui.fragment.taxi

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

internal object TaxiTravelBackPressedCallback : Lambda<Unit>(1), (OnBackPressedCallback) -> Unit
{
	override fun invoke(it: OnBackPressedCallback)
	{

	}
}
