// Stand-in for the AMap SDK's route search (no route server): a drive route is computed from the
// given points themselves, one straight step per leg (start, via points, end); distance is the
// great-circle metres and duration the seconds at a fixed city speed of 30 km/h. The listener is
// called on the main thread, read when the answer is posted.
package com.amap.api.services.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint

class RouteSearch(context: Context?) {
    private var listener: OnRouteSearchListener? = null

    fun setRouteSearchListener(l: OnRouteSearchListener?) { listener = l }

    fun calculateDriveRouteAsyn(query: DriveRouteQuery) {
        val result = drive(query)
        val code = if (result == null) AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
        else AMapException.CODE_AMAP_SUCCESS
        Handler(Looper.getMainLooper()).post { listener?.onDriveRouteSearched(result, code) }
    }

    private fun drive(query: DriveRouteQuery): DriveRouteResult? {
        val from = query.fromAndTo.from ?: return null
        val to = query.fromAndTo.to ?: return null
        val points = listOf(from) + query.passedByPoints.orEmpty() + to
        val steps = points.zipWithNext { a, b ->
            val metres = AMapUtils.calculateLineDistance(LatLng(a.latitude, a.longitude), LatLng(b.latitude, b.longitude))
            DriveStep(metres, metres / CITY_SPEED_MPS, listOf(a, b))
        }
        val path = DrivePath(steps.sumOf { it.distance.toDouble() }.toFloat(),
            steps.sumOf { it.duration.toDouble() }.toLong(), steps)
        return DriveRouteResult(from, to, listOf(path), query)
    }

    class FromAndTo(val from: LatLonPoint?, val to: LatLonPoint?)

    class DriveRouteQuery(
        val fromAndTo: FromAndTo,
        val mode: Int,
        val passedByPoints: List<LatLonPoint>?,
        val avoidpolygons: List<List<LatLonPoint>>?,
        val avoidRoad: String?
    )

    interface OnRouteSearchListener {
        fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int)
        fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int)
        fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int)
        fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int)
    }

    private companion object {
        const val CITY_SPEED_MPS = 30f / 3.6f
    }
}
