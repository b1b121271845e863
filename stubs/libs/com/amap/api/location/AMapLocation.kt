// Stand-in for the AMap SDK's location fix: an android.location.Location (latitude, longitude,
// accuracy, speed) with the address fields the app reads and an error code (0 = a fix).
package com.amap.api.location

import android.location.Location

class AMapLocation(provider: String) : Location(provider) {
    var address: String? = null
    var poiName: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var cityCode: String? = null
    var adCode: String? = null
    var errorCode = 0
    var errorInfo: String? = null
}
