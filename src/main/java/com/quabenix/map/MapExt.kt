package com.quabenix.map

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** A stored "lat,lng" as a LatLng; without a stored position both coordinates are NaN. */
fun String?.toLatLng(): LatLng {
    val parts = this?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
    return if (parts != null && parts.size == 2) LatLng(parts[0], parts[1]) else LatLng(Double.NaN, Double.NaN)
}

fun LatLonPoint.toLatLng(): LatLng = LatLng(latitude, longitude)
