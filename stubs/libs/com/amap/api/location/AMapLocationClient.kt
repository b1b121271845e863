// Stand-in for the AMap SDK's location client (there is no device positioning): startLocation()
// delivers, on the main thread, the fix held in `mockLocation`, which a run or a test sets; with
// none set it delivers error code 12 (no location).
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context?) {
    private var listener: AMapLocationListener? = null
    var locationOption: AMapLocationClientOption? = null; private set
    var isStarted = false; private set

    fun setLocationOption(option: AMapLocationClientOption?) { locationOption = option }
    fun setLocationListener(l: AMapLocationListener?) { listener = l }
    val lastKnownLocation: AMapLocation? get() = mockLocation

    fun startLocation() {
        isStarted = true
        Handler(Looper.getMainLooper()).post {
            if (isStarted) listener?.onLocationChanged(mockLocation ?: AMapLocation("lbs").apply {
                errorCode = ERROR_NO_LOCATION; errorInfo = "no location"
            })
        }
    }

    fun stopLocation() { isStarted = false }
    fun onDestroy() { isStarted = false; listener = null }

    companion object {
        private const val ERROR_NO_LOCATION = 12
        /** The device's position: the one place a run or a test sets it. */
        @JvmStatic var mockLocation: AMapLocation? = null

        @JvmStatic fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}
        @JvmStatic fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
    }
}

fun interface AMapLocationListener { fun onLocationChanged(location: AMapLocation?) }

class AMapLocationClientOption {
    var interval = 2000L
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isNeedAddress = true
    var isLocationCacheEnable = true
    var isOnceLocation = false

    enum class AMapLocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }
}
