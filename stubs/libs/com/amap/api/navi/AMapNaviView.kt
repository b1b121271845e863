// Stand-in for the AMap SDK's navigation view: a plain FrameLayout that draws nothing. `map` is
// the recording AMap stand-in; overview / lock mode changes are reported to the view listener
// (show mode 1 = locked, 2 = overview, 3 = free); the lazy widgets are only kept.
package com.amap.api.navi

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.AMap
import com.amap.api.navi.view.DriveWayView
import com.amap.api.navi.view.NextTurnTipView
import com.amap.api.navi.view.TrafficProgressBar

class AMapNaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val map = AMap()
    var showMode = 1; private set
    var isTrafficLine = true
    var trafficProgressBar: TrafficProgressBar? = null; private set
    var nextTurnTipView: NextTurnTipView? = null; private set
    var driveWayView: DriveWayView? = null; private set
    private var listener: AMapNaviViewListener? = null

    fun setAMapNaviViewListener(l: AMapNaviViewListener?) { listener = l }
    fun setLazyTrafficProgressBarView(view: TrafficProgressBar?) { trafficProgressBar = view }
    fun setLazyNextTurnTipView(view: NextTurnTipView?) { nextTurnTipView = view }
    fun setLazyDriveWayView(view: DriveWayView?) { driveWayView = view }

    fun displayOverview() = setShowMode(2)
    fun recoverLockMode() = setShowMode(1)
    fun setShowMode(mode: Int) { showMode = mode; listener?.onNaviViewShowMode(mode) }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}

interface AMapNaviViewListener {
    fun onNaviViewShowMode(showMode: Int) {}
    fun onNaviCancel() {}
}
