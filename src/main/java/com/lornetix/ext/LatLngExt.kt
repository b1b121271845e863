package com.lornetix.ext

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/*
 * The platform sends points as "lng,lat"; the app stores its own location as "lat,lng".
 */

private fun String?.numbers(): Pair<Double, Double>? {
    val parts = this?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() } ?: return null
    return if (parts.size == 2) parts[0] to parts[1] else null
}

/** "lng,lat" to a LatLng. */
fun String?.swapToLatLng(): LatLng? = numbers()?.let { (lng, lat) -> LatLng(lat, lng) }

@JvmName("swapToLatLngOf")
fun swapToLatLng(point: String?): LatLng? = point.swapToLatLng()

/** "lat,lng" to a LatLng. */
fun String?.swapToLatLngs(): LatLng? = numbers()?.let { (lat, lng) -> LatLng(lat, lng) }

@JvmName("swapToLatLngsOf")
fun swapToLatLngs(point: String?): LatLng? = point.swapToLatLngs()

/** "lat,lng" to "lng,lat". */
fun String?.toSwapLatLng(): String? = numbers()?.let { (lat, lng) -> "$lng,$lat" }

@JvmName("toSwapLatLngOf")
fun toSwapLatLng(point: String?): String? = point.toSwapLatLng()

/** "lng,lat" to a LatLonPoint. */
fun String.swapToPoint(): LatLonPoint? = numbers()?.let { (lng, lat) -> LatLonPoint(lat, lng) }

/** "lat,lng" to a LatLonPoint. */
fun String.swapToPoints(): LatLonPoint? = numbers()?.let { (lat, lng) -> LatLonPoint(lat, lng) }
