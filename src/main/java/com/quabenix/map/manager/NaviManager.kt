package com.quabenix.map.manager

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.quabenix.map.R
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.util.Logger

/**
 * 导航组件: the navigation engine behind a navigation view that follows the given lifecycle.
 * It plans drive routes from the device location (drawn on the view's map), starts, pauses and
 * stops guidance, puts the order's start and end markers on the map, and passes the engine's and
 * the view's events on to the listeners the trip screens set.
 */
class NaviManager(
    private val naviView: AMapNaviView,
    savedInstanceState: Bundle?,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver, AMapNaviListener, AMapNaviViewListener {

    private val navi = AMapNavi.getInstance(naviView.context.applicationContext)
    private val map = naviView.map
    private val markers = mutableListOf<Marker>()
    private var routeLine: Polyline? = null
    private var strategy = STRATEGY_DEFAULT
    private var startWhenCalculated = false

    private var naviStart: () -> Unit = {}
    private var arriveDestination: () -> Unit = {}
    private var naviShowMode: (Int) -> Unit = {}
    private var gpsSignalWeak: (Boolean) -> Unit = {}
    private var dayNightChanged: (Boolean) -> Unit = {}
    private var locationChanged: (AMapNaviLocation) -> Unit = {}
    private var crossIntersection: (Bitmap?) -> Unit = {}
    private var notifyParallelRoad: (Int) -> Unit = {}
    private var naviInfoUpdate: (NaviInfo) -> Unit = {}
    private var routeCalculated: (AMapNaviPath) -> Unit = {}

    init {
        naviView.onCreate(savedInstanceState)
        naviView.setAMapNaviViewListener(this)
        navi.addAMapNaviListener(this)
        lifecycle.addObserver(this)
    }

    fun setOnNaviStartListener(l: () -> Unit) { naviStart = l }
    fun setOnArriveDestinationListener(l: () -> Unit) { arriveDestination = l }
    /** 1 locked to the car, 2 overview, 3 moved by hand. */
    fun setOnNaviShowModeListener(l: (Int) -> Unit) { naviShowMode = l }
    fun setOnGpsSignalWeakListener(l: (Boolean) -> Unit) { gpsSignalWeak = l }
    fun setOnDayNightChangedListener(l: (isDay: Boolean) -> Unit) { dayNightChanged = l }
    fun setOnLocationChangedListener(l: (AMapNaviLocation) -> Unit) { locationChanged = l }
    fun setOnCrossIntersectionListener(l: (Bitmap?) -> Unit) { crossIntersection = l }
    fun setOnNotifyParallelRoadListener(l: (Int) -> Unit) { notifyParallelRoad = l }
    fun setOnNaviInfoUpdateListener(l: (NaviInfo) -> Unit) { naviInfoUpdate = l }
    fun setOnRouteCalculatedListener(l: (AMapNaviPath) -> Unit) { routeCalculated = l }

    /**
     * Plans a drive route from the device location to [end] through [wayPoints]. Without a
     * [strategy] the route takes highways when [highSpeed] is 1. With [startNavi] guidance starts
     * as soon as the route is there; otherwise the route is only shown.
     */
    fun calculateDriveRoute(
        end: LatLng?,
        wayPoints: List<LatLng>? = null,
        strategy: Int? = null,
        type: AMapNaviOnlineCarHailingType = AMapNaviOnlineCarHailingType.NONE,
        highSpeed: Int? = null,
        startNavi: Boolean = true
    ) {
        end ?: return
        this.strategy = strategy ?: if (highSpeed == 1) STRATEGY_HIGHWAY else STRATEGY_DEFAULT
        startWhenCalculated = startNavi
        navi.calculateDriveRoute(listOf(end.toNavi()), wayPoints?.map { it.toNavi() }, this.strategy, type)
    }

    fun reCalculateRoute() {
        startWhenCalculated = navi.isNaviStarted
        navi.reCalculateRoute(strategy)
    }

    /** Starts guidance on the planned route, or resumes it when paused. */
    fun startNavi() {
        when {
            !navi.isNaviStarted -> navi.startNavi(NaviType.GPS)
            navi.isPaused -> navi.resumeNavi()
        }
    }

    fun pauseNavi() = navi.pauseNavi()

    fun stopNavi() = navi.stopNavi()

    fun switchNaviShowMode(overview: Boolean) {
        if (overview) naviView.displayOverview() else naviView.recoverLockMode()
    }

    /** 1 switches between main and side road, 2 between the elevated road and the one below. */
    fun switchParallelRoad(type: Int) = navi.switchParallelRoad(type)

    fun showTrafficLine(show: Boolean) {
        naviView.isTrafficLine = show
        map.isTrafficEnabled = show
    }

    /** Markers on the order's start and end, with the camera on both. */
    fun addStartAndEndMarker(start: LatLng?, end: LatLng?) =
        putMarkers(start to R.drawable.ic_start_new, end to R.drawable.ic_end_new)

    /** Markers on the order's start and on the driver's position, with the camera on both. */
    fun addStartAndEndMarkers(start: LatLng?, current: LatLng?) =
        putMarkers(start to R.drawable.ic_start_new, current to R.drawable.ic_car)

    private fun putMarkers(vararg points: Pair<LatLng?, Int>) {
        markers.forEach { it.remove() }
        markers.clear()
        points.forEach { (position, icon) ->
            position ?: return@forEach
            markers += map.addMarker(
                MarkerOptions().position(position).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(icon))
            )
        }
        moveToPoint(points.map { it.first }.toTypedArray())
    }

    /** Moves the camera so that every point shows. */
    fun moveToPoint(points: Array<LatLng?>) {
        val shown = points.filterNotNull().filter { !it.latitude.isNaN() && !it.longitude.isNaN() }
        when (shown.size) {
            0 -> return
            1 -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(shown[0], SINGLE_POINT_ZOOM))
            else -> {
                val bounds = LatLngBounds.builder().apply { shown.forEach { include(it) } }.build()
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, POINTS_PADDING))
            }
        }
    }

    override fun onCalculateRouteSuccess(path: AMapNaviPath) {
        routeLine?.remove()
        val points = path.coordList.map { LatLng(it.latitude, it.longitude) }
        routeLine = map.addPolyline(
            PolylineOptions().addAll(points).width(ROUTE_WIDTH)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
        )
        moveToPoint(points.toTypedArray())
        routeCalculated(path)
        if (startWhenCalculated) {
            navi.stopNavi()
            startNavi()
        }
    }

    override fun onCalculateRouteFailure(errorCode: Int) {
        Logger.log("NaviManager", "calculateDriveRoute: ${aMapErrorCode(errorCode)}")
    }

    override fun onStartNavi(type: Int) = naviStart()
    override fun onArriveDestination() = arriveDestination()
    override fun onGpsSignalWeak(isWeak: Boolean) = gpsSignalWeak(isWeak)
    override fun onLocationChange(location: AMapNaviLocation) = locationChanged(location)
    override fun onNaviInfoUpdate(naviInfo: NaviInfo) = naviInfoUpdate(naviInfo)
    override fun onNotifyParallelRoad(type: Int) = notifyParallelRoad(type)
    override fun showCross(bitmap: Bitmap?) = crossIntersection(bitmap)
    override fun hideCross() = crossIntersection(null)
    override fun onNaviViewShowMode(showMode: Int) = naviShowMode(showMode)

    override fun onResume(owner: LifecycleOwner) = naviView.onResume()

    override fun onPause(owner: LifecycleOwner) = naviView.onPause()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        navi.stopNavi()
        navi.removeAMapNaviListener(this)
        naviView.setAMapNaviViewListener(null)
        naviView.onDestroy()
    }

    private fun LatLng.toNavi() = NaviLatLng(latitude, longitude)

    private companion object {
        /** Path planning strategies handed to the engine. */
        const val STRATEGY_DEFAULT = 0
        const val STRATEGY_HIGHWAY = 1
        const val SINGLE_POINT_ZOOM = 16f
        const val POINTS_PADDING = 150
        const val ROUTE_WIDTH = 40f
    }
}
