package com.quabenix.map.manager

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.quabenix.map.R
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.util.Logger

/**
 * 地图组件: a map view that follows the given lifecycle, with the markers, driving routes and
 * camera moves the order screens draw on it.
 */
class MapManager(
    private val mapView: TextureMapView,
    savedInstanceState: Bundle?,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    val map: AMap = mapView.map
    val mStartDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_start_new)
    val mEndDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_new)
    val mRouteGrayDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.custtexture_gray)

    private var options = Options()
    private val markerViews = mutableListOf<Marker>()
    private var routeOverlay: DrivingRouteOverlay? = null

    init {
        mapView.onCreate(savedInstanceState)
        lifecycle.addObserver(this)
    }

    /** Callbacks of a map: the device location as it changes, and each driving route found. */
    class Options {
        internal var myLocationChange: (Location) -> Unit = {}
        internal var drivingRoute: (DriveRouteResult) -> Unit = {}

        fun onMyLocationChange(block: (Location) -> Unit) { myLocationChange = block }
        fun onDrivingRoute(block: (DriveRouteResult) -> Unit) { drivingRoute = block }
    }

    fun initMap(options: Options) {
        this.options = options
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.setOnMyLocationChangeListener { options.myLocationChange(it) }
        map.isMyLocationEnabled = true
    }

    /** Searches a driving route between the points; a route found goes to Options.onDrivingRoute. */
    fun drivingRoute(context: Context, start: LatLonPoint?, end: LatLonPoint?) {
        val search = RouteSearch(context)
        search.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.paths.isNotEmpty()) {
                    options.drivingRoute(result)
                } else {
                    Logger.log("MapManager", "drivingRoute: ${aMapErrorCode(errorCode)}")
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}
            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}
        })
        search.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(RouteSearch.FromAndTo(start, end), DRIVING_MODE, null, null, "")
        )
    }

    /** Draws the path in place of the route drawn before. */
    fun drivingRouteOverlay(context: Context, result: DriveRouteResult, path: DrivePath): DrivingRouteOverlay {
        routeOverlay?.removeFromMap()
        return DrivingRouteOverlay(context, map, path, result.startPos, result.targetPos, null).apply {
            setNodeIconVisibility(false)
            addToMap()
            routeOverlay = this
        }
    }

    /** Keeps a marker the screen added itself, so it goes with the map. */
    fun addMarkerView(marker: Marker) {
        markerViews += marker
    }

    fun addMarker(position: LatLng?, descriptor: BitmapDescriptor): Marker? {
        position ?: return null
        return map.addMarker(MarkerOptions().position(position).icon(descriptor).anchor(0.5f, 1f))
            .also { markerViews += it }
    }

    /** Moves the camera so that every point shows. */
    fun moveToPoints(points: Array<LatLng>) {
        when (points.size) {
            0 -> return
            1 -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], SINGLE_POINT_ZOOM))
            else -> {
                val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, POINTS_PADDING))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) = mapView.onResume()

    override fun onPause(owner: LifecycleOwner) = mapView.onPause()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        routeOverlay?.removeFromMap()
        markerViews.forEach { it.remove() }
        markerViews.clear()
        mapView.onDestroy()
    }

    private companion object {
        /** The RouteSearch driving mode the order screens ask for. */
        const val DRIVING_MODE = 2
        const val SINGLE_POINT_ZOOM = 16f
        const val POINTS_PADDING = 150
    }
}
