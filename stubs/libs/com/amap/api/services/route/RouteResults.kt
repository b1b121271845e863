// Stand-in for the AMap SDK's route results: a drive result holds its paths, each path its
// distance (m), duration (s) and steps, each step its polyline. The other modes are never
// searched; their types exist for the listener.
package com.amap.api.services.route

import com.amap.api.services.core.LatLonPoint

class DriveRouteResult(
    val startPos: LatLonPoint,
    val targetPos: LatLonPoint,
    val paths: List<DrivePath>,
    val driveQuery: RouteSearch.DriveRouteQuery
)

class DrivePath(val distance: Float, val duration: Long, val steps: List<DriveStep>)

class DriveStep(val distance: Float, val duration: Float, val polyline: List<LatLonPoint>)

class BusRouteResult
class WalkRouteResult
class RideRouteResult
