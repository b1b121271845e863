// Stand-in for the AMap SDK's navigation engine (there is none): a drive route is computed from
// the given points (start defaults to the device location, AMapLocationClient.mockLocation) as
// straight legs, great-circle metres at 30 km/h, and reported to the listeners on the main
// thread. Start/pause/resume/stop only change state (start reports onStartNavi); no guidance runs.
package com.amap.api.navi

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng

class AMapNavi private constructor() {
    private val listeners = mutableListOf<AMapNaviListener>()
    private val main = Handler(Looper.getMainLooper())
    private var lastRequest: Triple<List<NaviLatLng>, List<NaviLatLng>?, Int>? = null
    var naviPath: AMapNaviPath? = null; private set
    var carHailingType = AMapNaviOnlineCarHailingType.NONE; private set
    var isNaviStarted = false; private set
    var isPaused = false; private set
    var parallelRoadType = 0; private set

    fun addAMapNaviListener(l: AMapNaviListener) { listeners += l }
    fun removeAMapNaviListener(l: AMapNaviListener) { listeners -= l }

    /** From the device location. */
    fun calculateDriveRoute(to: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, strategy: Int,
                            type: AMapNaviOnlineCarHailingType = AMapNaviOnlineCarHailingType.NONE): Boolean {
        val here = AMapLocationClient.mockLocation?.let { NaviLatLng(it.latitude, it.longitude) }
        return calculateDriveRoute(listOfNotNull(here), to, wayPoints, strategy, type)
    }

    fun calculateDriveRoute(from: List<NaviLatLng>, to: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, strategy: Int,
                            type: AMapNaviOnlineCarHailingType = AMapNaviOnlineCarHailingType.NONE): Boolean {
        carHailingType = type
        lastRequest = Triple(to, wayPoints, strategy)
        val points = listOfNotNull(from.firstOrNull()) + wayPoints.orEmpty() + listOfNotNull(to.lastOrNull())
        if (from.isEmpty() || to.isEmpty()) {
            main.post { listeners.toList().forEach { it.onCalculateRouteFailure(ROUTE_FAILED) } }
            return false
        }
        val metres = points.zipWithNext { a, b ->
            AMapUtils.calculateLineDistance(LatLng(a.latitude, a.longitude), LatLng(b.latitude, b.longitude))
        }.sum()
        val path = AMapNaviPath(points.first(), points.last(), points, metres.toInt(), (metres / CITY_SPEED_MPS).toInt())
        naviPath = path
        main.post { listeners.toList().forEach { it.onCalculateRouteSuccess(path) } }
        return true
    }

    /** Again to the last destination, from the device location. */
    fun reCalculateRoute(strategy: Int): Boolean =
        lastRequest?.let { calculateDriveRoute(it.first, it.second, strategy, carHailingType) } ?: false

    fun startNavi(naviType: Int): Boolean {
        if (naviPath == null) return false
        isNaviStarted = true; isPaused = false
        main.post { listeners.toList().forEach { it.onStartNavi(naviType) } }
        return true
    }

    fun pauseNavi() { isPaused = true }
    fun resumeNavi() { isPaused = false }
    fun stopNavi() { isNaviStarted = false; isPaused = false }
    fun switchParallelRoad(type: Int) { parallelRoadType = type }

    companion object {
        private const val CITY_SPEED_MPS = 30f / 3.6f
        private const val ROUTE_FAILED = 2
        private var instance: AMapNavi? = null

        @JvmStatic fun getInstance(context: Context?) = instance ?: AMapNavi().also { instance = it }
        @JvmStatic fun destroy() { instance = null }
    }
}

/** Every callback has an empty default; only route calculation and start are ever reported. */
interface AMapNaviListener {
    fun onCalculateRouteSuccess(path: AMapNaviPath) {}
    fun onCalculateRouteFailure(errorCode: Int) {}
    fun onStartNavi(type: Int) {}
    fun onArriveDestination() {}
    fun onGpsSignalWeak(isWeak: Boolean) {}
    fun onLocationChange(location: AMapNaviLocation) {}
    fun onNaviInfoUpdate(naviInfo: NaviInfo) {}
    fun onNotifyParallelRoad(type: Int) {}
    fun showCross(bitmap: Bitmap?) {}
    fun hideCross() {}
}
