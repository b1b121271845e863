// Stand-in for the AMap SDK's navigation enums.
package com.amap.api.navi.enums

/** Which leg of a ride-hailing trip a route is for. */
enum class AMapNaviOnlineCarHailingType { NONE, PICKUP, TRANSPORT }

object NaviType {
    const val GPS = 1
    const val EMULATOR = 2
}
