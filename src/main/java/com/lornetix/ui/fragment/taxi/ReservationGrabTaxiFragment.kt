/*
 * Shows a reservation order offered to the driver and lets the driver accept it. Order details
 * come in as fragment arguments, which are read lazily; initialize places start and end markers,
 * asks AMap for a driving route and fills in the text fields. Pressing confirm calls the view
 * model, and a successful request shows the loading overlay and starts an eight-second timer that
 * closes the screen. The outcome arrives either as an "mtOrder" bus event or as a socket message
 * through the order listener, which is registered in initialize and removed in onDestroy. A
 * success opens the travel screen with the order id.
 */
package com.lornetix.ui.fragment.taxi

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.getScreenHeight
import com.lepin.common.ext.getScreenWidth
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.ActivityReservationGrabTaxiBinding
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToPoint
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.MainActivity
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.support.v4.dip

class ReservationGrabTaxiFragment : AppFragment<ActivityReservationGrabTaxiBinding, ExpressViewModel>(),
    OrderMessageListener {
    /**
     * Assigned only in startTimer, so it may be read only while isTimerRunning is true, because
     * reading an unset lateinit throws.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set when the first successful grab starts the timer and not cleared here, so repeated
     * successes never start a second countdown.
     */
    var isTimerRunning = false
    /**
     * Each argument is read on first access and then cached; the start and end points are strings
     * that swapToPoint turns into coordinates.
     */
    private val startPoint: String? by lazy { arguments?.getString("startPoint") }
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }
    private val endPoint: String? by lazy { arguments?.getString("endPoint") }
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }
    /**
     * Bundle.getDouble returns 0.0 for a missing key, so this is null only when the fragment has
     * no arguments; the same holds for the other numeric fields below.
     */
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }
    private val estimateDistance: String? by lazy { arguments?.getString("estimateDistance") }
    private val driverToStartDistance: Float? by lazy { arguments?.getFloat("driverToStartDistance") }
    private val driveDistance: String? by lazy { arguments?.getString("driveDistance") }
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime") }
    private val id: String? by lazy { arguments?.getString("id") }
    private val fixedPriceType: String? by lazy { arguments?.getString("fixedPriceType") }
    private val orderType: Int? by lazy { arguments?.getInt("orderType") }

    private lateinit var mapManager: MapManager
    /**
     * While true, layout passes skip re-centring the map; updateMapZoom resets it to false after
     * each run.
     */
    private var isItemClick = false

    /**
     * Built by the MapManager route callback, separately from drivingMoveRouteOverlay, which the
     * RouteSearch listener builds.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null

    /**
     * Registers with MainActivity and MessageManager first, then initializes the map, which must
     * happen before the markers because mapManager is lateinit.
     */
    override fun initialize() {
        MainActivity.setGrabFragment("open")
        MessageManager.getInstance().addOrderListener(this)
        initMap(savedInstanceState)

        binding.btnUp.notFastClick {
            navigateUp()
        }

        // Missing points stay null and are passed as null positions to both the route search and
        // the markers.
        val start = startPoint?.swapToPoint()
        val end = endPoint?.swapToPoint()
        drivingRoute(start, end)
        println("啊啊啊：${start?.toLatLng()}:::${end?.toLatLng()}")


        // Each marker is added to the map and also registered with mapManager.
        val map = mapManager.map
        val startMark =
            map.addMarker(MarkerOptions().position(start?.toLatLng()).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(startPointView())))
        mapManager.addMarkerView(startMark)
        val endMark =
            map.addMarker(MarkerOptions().position(end?.toLatLng()).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(endPointView())))
        mapManager.addMarkerView(endMark)

        // Order types 4, 5, 8 and 9 each get a label; any other value, null included, gives an
        // empty string, which hides tvAir below.
        val type = when (orderType) {
            4 -> "接机"
            5 -> "送机"
            8 -> "接站"
            9 -> "送站"
            else -> ""
        }

        binding.tvAir.run {
            isVisible = type != ""
            text = type
        }
        binding.tvTime.text = startPretime?.stampToMonthDay()
        binding.tvFrom.text = startLocation
        binding.tvTo.text = endLocation
        // Formats the fee with two decimals, so for example 12.5 is shown as "12.50元".
        binding.tvPrice.text = "${String.format("%.2f", driverFee)}元" // 保留两位小数
        binding.tvDistance.text = "${estimateDistance}公里"
        binding.tvDistanceTo.text = "${driveDistance}公里"
        // "1" shows the fixed-price label, any other non-empty value shows the metered label, and
        // null or empty hides the view.
        if (!fixedPriceType.isNullOrEmpty()) {
            binding.tvOnePrice.text = if (fixedPriceType == "1") "一口价" else "实时计价"
            binding.tvOnePrice.visibility = View.VISIBLE
        } else {
            binding.tvOnePrice.visibility = View.GONE
        }
        // Attaches the progress-button helper to the confirm button before its click handler sends
        // the grab request with the order id.
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            viewModel.taxiGrabOrder(id)
        }
        binding.btnCancel.notFastClick {
            navigateUp()
        }
    }

    /**
     * Observes "mtOrder" events for this fragment's lifecycle. If the info text contains the
     * success phrase, the screen is popped and the travel screen opens with the event's orderId;
     * otherwise the loading overlay is hidden and the info text is toasted.
     */
    override fun needRefreshData() {
        LiveEventBus.get("mtOrder", SendEventOrderStatus::class.java).observe(this) {
            if (it.info?.contains("抢单成功") == true) {
                binding.llLoading.isVisible = false
                navigateUp()
                navi(
                    ReservationGrabTaxiFragment@ this,
                    R.id.taxiTravelFragment,
                    bundleOf("orderId" to it.orderId)
                )
            } else {
                binding.llLoading.isVisible = false
                Toast.makeText(requireActivity(), "${it.info}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * parseState's first lambda handles success by showing the loading overlay and starting the
     * timeout once. The second lambda toasts the error message and leaves the overlay unchanged.
     */
    override fun observerData() {
        viewModel.taxiGrabOrderState.observe(this) {
            parseState(it, {
                binding.llLoading.isVisible = true
                if (!isTimerRunning) {
                    startTimer()
                }
            }, { error ->
                Toast.makeText(
                    requireActivity(),
                    "${error.errorMsg}",
                    Toast.LENGTH_SHORT
                ).show()
            })
        }
    }

    /**
     * Counts down 8000 ms in 1000 ms ticks and calls navigateUp when it finishes.
     */
    private fun startTimer() {
        isTimerRunning = true
        val countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding.llLoading.isVisible) {

                }
            }

            override fun onFinish() {
                navigateUp()
            }
        }.start()
        // The local val shadows the field, and this assignment stores the timer so onDestroy can
        // cancel it.
        this.countDownTimer = countDownTimer
    }

    /**
     * Creates the MapManager with the saved state and lifecycle, re-centres the map on layout, and
     * installs a driving-route callback that draws the first path and zooms with 80, 80, 150 and
     * 400 dp paddings.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Runs on every layout pass, so updateMapZoom is called whenever the map view has a
        // non-zero height and isItemClick is false.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0 && !isItemClick) {
                updateMapZoom()
            }
        }
        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange {

            }
            onDrivingRoute {
                // Only the first returned path is drawn, and a null first path ends the callback.
                val drivePath = it.paths[0] ?: return@onDrivingRoute
                drivingRouteOverlay = mapManager.drivingRouteOverlay(mActivity, it, drivePath)
                drivingRouteOverlay?.apply {
                    zoomToSpan(dip(80), dip(80), dip(150), dip(400))
                }
            }
        })
    }

    /**
     * Places the map's centre point at half the screen width and the full screen height in pixels;
     * for example, on a 1080 by 2340 screen that is x 540, y 2340.
     */
    private fun updateMapZoom() {
        val height = getScreenHeight(mActivity)
        val distance = getScreenWidth(mActivity) / 2
        mapManager.map.setPointToCenter(distance, height)
        isItemClick = false
    }

    /**
     * Holds the route drawn by the RouteSearch listener; polylineList keeps its polylines so that
     * older ones can be removed.
     */
    private var drivingMoveRouteOverlay: DrivingRouteOverlay? = null
    private val polylineList = mutableListOf<Polyline?>()

    /**
     * Inflates the shared marker layout, hides its text and arrow, and sets the start icon;
     * endPointView does the same with the end icon.
     */
    private fun startPointView(): View {
        val layoutInflater = LayoutInflater.from(mActivity)
        val mMarkerInfo: View =
            layoutInflater.inflate(R.layout.view_point_marker, null)
        mMarkerInfo.findViewById<TextView>(R.id.tv_marker_content)?.isVisible = false
        mMarkerInfo.findViewById<ImageView>(R.id.iv_arrow)?.isVisible = false
        mMarkerInfo.findViewById<ImageView>(R.id.iv_point)
            ?.setImageResource(com.lehui.dingfeng.driver.R.drawable.ic_start_point)
        return mMarkerInfo
    }

    private fun endPointView(): View {
        val layoutInflater = LayoutInflater.from(mActivity)
        val mMarkerInfo: View =
            layoutInflater.inflate(R.layout.view_point_marker, null)
        mMarkerInfo.findViewById<TextView>(R.id.tv_marker_content)?.isVisible = false
        mMarkerInfo.findViewById<ImageView>(R.id.iv_arrow)?.isVisible = false
        mMarkerInfo.findViewById<ImageView>(R.id.iv_point)
            ?.setImageResource(com.lehui.dingfeng.driver.R.drawable.ic_end_point)
        return mMarkerInfo
    }

    /**
     * Handles only drive results. On success with at least one path, the first path is drawn; any
     * other code toasts the text from aMapErrorCode.
     */
    private val onRouteSearchListener: RouteSearch.OnRouteSearchListener =
        object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}

            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                when (errorCode) {
                    AMapException.CODE_AMAP_SUCCESS -> {
                        if (result != null && result.paths.size > 0) {
                            val drivePath = result.paths[0] ?: return
                            drivingRouteOverlay(result, drivePath)
                        }
                    }
                    else -> {
                        Toast.makeText(
                            requireActivity(),
                            "${errorCode.aMapErrorCode()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}

            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}
        }

    /**
     * Event 200 pops this screen and opens the travel screen with the body's orderId. Event 510
     * toasts the body's info when it is present and then pops the screen. Other events, and a null
     * message, are ignored.
     */
    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
            200 -> {
                navigateUp()
                navi(
                    ReservationGrabTaxiFragment@ this,
                    R.id.taxiTravelFragment,
                    bundleOf("orderId" to msg?.body?.orderId)
                )
            }

            510 -> {
                msg?.body?.let {
                    it.info?.let {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    }
                }
                navigateUp()
            }

            else -> {}
        }
    }

    /**
     * Starts an asynchronous drive search from start to end, whose result goes to
     * onRouteSearchListener. The query passes mode value 2, no waypoints, no avoid areas and an
     * empty avoid-road string.
     */
    private fun drivingRoute(start: LatLonPoint?, end: LatLonPoint?) {
        val routeSearch = RouteSearch(mActivity)
        routeSearch.setRouteSearchListener(onRouteSearchListener)
        val fromAndTo: RouteSearch.FromAndTo = RouteSearch.FromAndTo(start, end)
        routeSearch.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "")
        )
    }

    /**
     * Builds a new moving-route overlay for the path with node icons hidden and a coloured line,
     * then adds it to the map.
     */
    private fun drivingRouteOverlay(
        result: DriveRouteResult,
        drivePath: DrivePath
    ) {
        drivingMoveRouteOverlay = DrivingRouteOverlay(
            mActivity, mapManager.map,
            drivePath,
            result.startPos,
            result.targetPos,
            null
        )

        // 设置行驶轨迹节点是否显示
        drivingMoveRouteOverlay?.setNodeIconVisibility(false)
        // 设置是否显示彩色路线
        drivingMoveRouteOverlay?.setIsColorfulLine(true)
        // 将路线重新添加到地图中
        drivingMoveRouteOverlay?.removeFromMap()
        drivingMoveRouteOverlay?.addToMap()
        // Each new polyline is appended, and when the list reaches two the older one is removed
        // from both the map and the list, so only the newest route line stays.
        polylineList.add(drivingMoveRouteOverlay?.polyline)
        // 限制数量
        if (polylineList.size == 2) {
            polylineList[0]?.remove()
            polylineList.removeAt(0)
        }
        // Fits the route on screen with 80, 80, 150 and 350 dp paddings.
        drivingMoveRouteOverlay?.apply {
            zoomToSpan(dip(80), dip(80), dip(150), dip(350))
        }
    }

    /**
     * Unregisters the socket listener and clears MainActivity's grab flag. The timer is cancelled
     * only if it was started, since otherwise the lateinit field is unset.
     */
    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
        MainActivity.setGrabFragment(null)
        if (isTimerRunning) {
            countDownTimer.cancel()
        }
    }

}
