/*
 * Formats a navigation point as "longitude,latitude" with longitude first, so longitude 116.4 and
 * latitude 39.9 give "116.4,39.9".
 */
package com.lornetix.ui.fragment.taxi

import com.amap.api.navi.model.NaviLatLng
import kotlin.jvm.internal.Lambda

internal object TaxiRoutePointText : Lambda<CharSequence>(1), (NaviLatLng) -> CharSequence
{
	override fun invoke(it: NaviLatLng):CharSequence {
		return "${it.longitude},${it.latitude}"
	}
}
