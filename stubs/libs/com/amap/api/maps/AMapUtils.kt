// Stand-in for the AMap SDK's AMapUtils: the great-circle (haversine) distance in metres.
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AMapUtils {
    private const val EARTH_RADIUS_M = 6_371_008.8

    /** NaN when either point is missing: there is no distance to give. */
    @JvmStatic
    fun calculateLineDistance(a: LatLng?, b: LatLng?): Float {
        if (a == null || b == null) return Float.NaN
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2).let { it * it } + cos(Math.toRadians(a.latitude)) *
            cos(Math.toRadians(b.latitude)) * sin(dLng / 2).let { it * it }
        return (2 * EARTH_RADIUS_M * asin(sqrt(h))).toFloat()
    }
}
