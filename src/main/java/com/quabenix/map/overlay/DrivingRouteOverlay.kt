package com.quabenix.map.overlay

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.quabenix.map.R
import com.quabenix.map.toLatLng

/**
 * 驾车路线图层: one driving path on a map, as a textured line from start to end through the
 * steps' points, with a marker on each step (node icons) and on each via point. The colourful
 * line is textured by traffic; a path carries no traffic data, so it gets the no-data texture.
 */
class DrivingRouteOverlay(
    context: Context,
    private val map: AMap,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    var polyline: Polyline? = null
        private set
    private val markers = mutableListOf<Marker>()
    private var nodeIconVisible = true
    private var colorfulLine = false

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
        markers.forEach { it.isVisible = visible || it.title == THROUGH }
    }

    fun setIsColorfulLine(colorful: Boolean) {
        colorfulLine = colorful
    }

    private fun points(): List<LatLng> =
        (listOf(start) + path.steps.flatMap { it.polyline } + end).map { it.toLatLng() }
            .fold(mutableListOf()) { list, p -> list.apply { if (lastOrNull() != p) add(p) } }

    fun addToMap() {
        val texture = if (colorfulLine) R.drawable.custtexture_no else R.drawable.custtexture
        polyline = map.addPolyline(
            PolylineOptions().addAll(points()).width(LINE_WIDTH)
                .setUseTexture(true).setCustomTexture(BitmapDescriptorFactory.fromResource(texture))
        )
        path.steps.mapNotNull { it.polyline.firstOrNull() }.forEach {
            markers += map.addMarker(
                MarkerOptions().position(it.toLatLng()).anchor(0.5f, 0.5f).title(NODE)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_car))
            ).apply { isVisible = nodeIconVisible }
        }
        throughPoints.orEmpty().forEach {
            markers += map.addMarker(
                MarkerOptions().position(it.toLatLng()).title(THROUGH)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through))
            )
        }
    }

    fun removeFromMap() {
        polyline?.remove()
        polyline = null
        markers.forEach { it.remove() }
        markers.clear()
    }

    /** Moves the camera to the whole route, keeping the given padding (px) free. */
    fun zoomToSpan(left: Int, right: Int, top: Int, bottom: Int) {
        val bounds = LatLngBounds.builder().apply {
            points().forEach { include(it) }
            throughPoints.orEmpty().forEach { include(it.toLatLng()) }
        }.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom))
    }

    private companion object {
        const val LINE_WIDTH = 40f
        const val NODE = "node"
        const val THROUGH = "through"
    }
}
