package com.lornetix.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.amap.api.navi.view.DriveWayView
import com.amap.api.navi.view.NextTurnTipView
import com.amap.api.navi.view.TrafficProgressBar
import com.lornetix.databinding.ViewCustomNaviBinding
import com.quabenix.map.R as MapR

/**
 * The trip screens' own navigation panel over the navigation view: next turn, distance and road,
 * lanes, crossing picture, GPS signal, speed, remaining distance and time, and the buttons to
 * leave, resume, re-plan, overview, traffic, settings and switch to the parallel road.
 */
class CustomNaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val views = ViewCustomNaviBinding.inflate(LayoutInflater.from(context), this, true)

    val trafficProgressBar: TrafficProgressBar get() = views.trafficProgressBar
    val nextTurnTipView: NextTurnTipView get() = views.nextTurnView
    val driveWayView: DriveWayView get() = views.driveWayView

    private var closeClick: () -> Unit = {}
    private var resumeClick: () -> Unit = {}
    private var refreshClick: () -> Unit = {}
    private var settingsClick: () -> Unit = {}
    private var parallelRoadClick: (Int) -> Unit = {}
    private var overviewCheck: (Boolean) -> Unit = {}
    private var trafficCheck: (Boolean) -> Unit = {}
    /** Set while the code itself changes the overview button, so no check is reported. */
    private var settingOverview = false

    init {
        views.closeNaviButton.setOnClickListener { closeClick() }
        views.resumeNaviButton.setOnClickListener { resumeClick() }
        views.refreshButton.setOnClickListener { refreshClick() }
        views.settingsButton.setOnClickListener { settingsClick() }
        views.mainRouteButton.setOnClickListener { parallelRoadClick(PARALLEL_ROAD) }
        views.subRouteButton.setOnClickListener { parallelRoadClick(PARALLEL_ROAD) }
        views.mainElevateButton.setOnClickListener { parallelRoadClick(PARALLEL_ELEVATED) }
        views.subElevateButton.setOnClickListener { parallelRoadClick(PARALLEL_ELEVATED) }
        views.overviewButton.setOnCheckedChangeListener { _, checked -> if (!settingOverview) overviewCheck(checked) }
        views.trafficButton.setOnCheckedChangeListener { _, checked -> trafficCheck(checked) }
    }

    fun onCloseButtonClick(l: () -> Unit) { closeClick = l }
    fun onResumeNaviViewClick(l: () -> Unit) { resumeClick = l }
    fun onRefreshNaviViewClick(l: () -> Unit) { refreshClick = l }
    fun onSettingsButtonClick(l: () -> Unit) { settingsClick = l }
    /** The value is the kind of parallel road to switch to: 1 main/side road, 2 elevated/below. */
    fun onParallelRoadClick(l: (Int) -> Unit) { parallelRoadClick = l }
    fun onOverviewButtonCheck(l: (Boolean) -> Unit) { overviewCheck = l }
    fun onTrafficButtonCheck(l: (Boolean) -> Unit) { trafficCheck = l }

    /** 0 following the car (lanes and crossing shown), 1 overview or moved by hand. */
    fun updateNaviUI(mode: Int) {
        views.driveWayView.isVisible = mode == 0
        if (mode != 0) views.roadGuideView.isVisible = false
    }

    fun showResumeNaviView(show: Boolean) {
        views.resumeNaviButton.isVisible = show
    }

    fun resetOverviewButtonStatus() {
        settingOverview = true
        views.overviewButton.isChecked = false
        settingOverview = false
    }

    fun updateGpsSignalWeak(weak: Boolean) {
        views.gpsStatusView.setImageResource(
            if (weak) MapR.drawable.status_bar_gps_weak else MapR.drawable.status_bar_gps_strong
        )
    }

    fun updateCurrentSpeed(speed: Int) {
        views.speedView.text = speed.toString()
    }

    fun updateCrossIntersectionBitmap(bitmap: Bitmap?) {
        views.roadGuideView.setImageBitmap(bitmap)
        views.roadGuideView.isVisible = bitmap != null
    }

    /**
     * 0 no parallel road; 1 on the main road, 2 on the side road; 3 on the elevated road, 4 below
     * it. The button offered switches to the other one.
     */
    fun updateParallelRoadStatus(status: Int) {
        views.subRouteButton.isVisible = status == 1
        views.mainRouteButton.isVisible = status == 2
        views.subElevateButton.isVisible = status == 3
        views.mainElevateButton.isVisible = status == 4
    }

    fun updateNextDistance(value: String, unit: String) {
        views.nextDistanceView.text = value
        views.distanceUnitView.text = unit
    }

    fun updateNextRoadName(name: String?) {
        views.nextRoadTextView.text = name.orEmpty()
    }

    fun updateRemainderDistance(text: String) {
        views.remainderDistanceView.text = text
    }

    fun updateRemainderTime(text: String) {
        views.remainderTimeView.text = text
    }

    /** Drops the callbacks (they hold the screen) and the crossing picture. */
    fun release() {
        closeClick = {}; resumeClick = {}; refreshClick = {}; settingsClick = {}
        parallelRoadClick = {}; overviewCheck = {}; trafficCheck = {}
        updateCrossIntersectionBitmap(null)
    }

    private companion object {
        const val PARALLEL_ROAD = 1
        const val PARALLEL_ELEVATED = 2
    }
}
