// Stand-in for the AMap SDK's navigation models: plain values.
package com.amap.api.navi.model

data class NaviLatLng(var latitude: Double = 0.0, var longitude: Double = 0.0)

/** A calculated route: total length (m), total time (s) and its points. */
class AMapNaviPath(
    val startPoint: NaviLatLng,
    val endPoint: NaviLatLng,
    val coordList: List<NaviLatLng>,
    val allLength: Int,
    val allTime: Int
)

/** Progress along the route while navigating. */
class NaviInfo(
    var curStepRetainDistance: Int = 0,
    var nextRoadName: String? = null,
    var pathRetainDistance: Int = 0,
    var pathRetainTime: Int = 0
)

class AMapNaviLocation(var coord: NaviLatLng? = null, var speed: Float = 0f, var bearing: Float = 0f)
