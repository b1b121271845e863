// Stand-in for the AMap SDK's map value types: plain coordinates, bounds and camera position.
package com.amap.api.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    fun contains(point: LatLng) = point.latitude in southwest.latitude..northeast.latitude &&
        point.longitude in southwest.longitude..northeast.longitude

    class Builder {
        private val points = mutableListOf<LatLng>()
        fun include(point: LatLng) = apply { points += point }
        fun build() = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** Where the camera looks; no target until the code moves the camera. */
data class CameraPosition(val target: LatLng?, val zoom: Float)
