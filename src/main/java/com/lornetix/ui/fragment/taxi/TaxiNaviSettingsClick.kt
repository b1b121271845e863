/*
 * Click handler for a View whose invoke does nothing, so clicks routed here have no effect.
 */
package com.lornetix.ui.fragment.taxi

import android.view.View
import kotlin.jvm.internal.Lambda

internal object TaxiNaviSettingsClick : Lambda<Unit>(1), (View) -> Unit
{
	override fun invoke(it: View)
	{

	}
}
