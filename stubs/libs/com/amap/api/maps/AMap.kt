// Stand-in for the AMap SDK's map controller (there is no renderer): it records the markers and
// polylines added to it (readable lists), the camera position and the settings, and reports the
// device location (AMapLocationClient.mockLocation) to the my-location listener.
package com.amap.api.maps

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions

class AMap {
    private val main = Handler(Looper.getMainLooper())
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    var cameraPosition = CameraPosition(null, 10f); private set
    /** Screen point (x, y) that the code asked to hold the map centre. */
    var pointToCenter: Pair<Int, Int>? = null; private set
    val uiSettings = UiSettings()
    var isTrafficEnabled = false
    private var myLocationListener: OnMyLocationChangeListener? = null
    var isMyLocationEnabled = false
        set(value) { field = value; if (value) postMyLocation() }

    fun addMarker(options: MarkerOptions) = Marker(options, markers).also { markers += it }
    fun addPolyline(options: PolylineOptions) = Polyline(options, polylines).also { polylines += it }
    fun clear() { markers.clear(); polylines.clear() }

    fun moveCamera(update: CameraUpdate) { cameraPosition = update.applyTo(cameraPosition) }
    fun animateCamera(update: CameraUpdate) = moveCamera(update)
    fun setPointToCenter(x: Int, y: Int) { pointToCenter = x to y }

    fun setOnMapLoadedListener(listener: OnMapLoadedListener?) {
        if (listener != null) main.post { listener.onMapLoaded() }
    }

    fun setOnMyLocationChangeListener(listener: OnMyLocationChangeListener?) {
        myLocationListener = listener
        if (isMyLocationEnabled) postMyLocation()
    }

    private fun postMyLocation() = main.post {
        val location = AMapLocationClient.mockLocation ?: return@post
        if (isMyLocationEnabled) myLocationListener?.onMyLocationChange(location)
    }

    fun interface OnMapLoadedListener { fun onMapLoaded() }
    fun interface OnMyLocationChangeListener { fun onMyLocationChange(location: Location) }
}

class UiSettings {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = false
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
}
