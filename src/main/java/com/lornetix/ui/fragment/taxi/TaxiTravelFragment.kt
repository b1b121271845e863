/*
 * Runs the taxi in-trip screen: it builds a navigation view, wires its buttons to NaviManager and
 * sends route progress to the view model as DriverNavigation. initialize registers the fragment
 * for socket order messages and builds the map, needRefreshData reloads order detail and the
 * unread-message flag, and observerData passes each view model result to a handler object that
 * receives this fragment. One shared body object is filled in by the route-calculated and
 * info-update callbacks and sent on each of them. Socket event 200 reloads the order, and
 * onDestroy releases the custom navi view and unregisters the listener.
 */
package com.lornetix.ui.fragment.taxi

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.transition.Explode
import androidx.transition.TransitionManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTaxiTravelBinding
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.secToTime
import com.lornetix.ext.toKm
import com.lornetix.model.params.DriverNavigation
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.manager.NaviManager

class TaxiTravelFragment : AppFragment<FragmentTaxiTravelBinding, ExpressViewModel>(),
    OrderMessageListener {

    /**
     * Read from the arguments once, on first use; it is null when there are no arguments or no
     * "orderId" key.
     */
    val orderId: String? by lazy {
        arguments?.getString("orderId")
    }
    lateinit var naviManager: NaviManager
    /**
     * Single instance mutated by both navigation callbacks, so an info update sends fresh duration
     * and distance with the route ids and points of the last calculated route.
     */
    val body: DriverNavigation = DriverNavigation()

    //用户手机号
    var userPhone: String? = null

    //用户手机号后缀 用于即时通信聊天
    var realPhoneSuffix: String? = null
    /**
     * Kept so needRefreshData reapplies the font colour last chosen by the day/night listener
     * instead of resetting it.
     */
    private var statusBarDark: Boolean = true
    var lastOrderStatus: Int? = null
    var lastOrderAddress: String? = null
    var isPlay = false

    override fun initialize() {
        // Sizes the placeholder view to the system status bar height so the layout below starts
        // under the bar.
        binding.statusBarView.layoutParams =
            (binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = ImmersionBar.getStatusBarHeight(requireActivity())
            }
        // Removed only in onDestroy, so order messages reach onMessageReceived for the whole
        // fragment lifetime.
        MessageManager.instance.addOrderListener(this)
        // Must run before any switchNaviMode call, because naviManager is lateinit and is assigned
        // only here.
        initMap()

        binding.moreButton.notFastClick {
            navi(
                R.id.taxiOrderDetailsFragment,
                bundleOf("driverOrderId" to orderId, "title" to "订单详情", "back" to true)
            )
        }
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment, bundleOf("driverOrderId" to orderId))
        }

        binding.btnCancel.notFastClick {
            // Leaves the trip screen by popping the back stack to the driver fragment.
            naviPopUpTo(R.id.taxiDriverFragment)
        }

        binding.btnSms.notFastClick {
            // The chat screen gets the phone suffix as it is now, which is null until some handler
            // has set it.
            navi(R.id.taxiMessageIMDetailsFragment, bundleOf("orderId" to orderId, "realPhoneSuffix" to realPhoneSuffix))
        }
    }

    private var isDestroyMap = false

    override fun needRefreshData() {
        ImmersionBar.with(this, false).statusBarDarkFont(statusBarDark).init()
        viewModel.taxiOrderDetail(orderId)
        // Interpolated into a string, so a null orderId is sent as the text "null".
        viewModel.taxiOrderMessageReadFlag("$orderId")
    }

    override fun observerData() {
        //返回主页面
        LiveEventBus.get("return_home", Int::class.javaObjectType).observe(this) {
            // Only the value 1 leaves the screen; other values are ignored.
            if (it == 1) {
                naviPopUpTo(R.id.taxiDriverFragment)
                isDestroyMap = true
            }
        }

        // The event payload is ignored; any chat event just re-queries the unread flag.
        LiveEventBus.get("im_event", String::class.java).observe(this) {
            viewModel.taxiOrderMessageReadFlag("$orderId")
        }

        viewModel.taxiOrderMessageReadFlagState.observe(this) {
            parseState(it, TaxiUnreadMessageHandler(this))
        }

        viewModel.orderCallInfo.observe(this) {
            parseState(it, TaxiOrderCallHandler(this), TaxiOrderCallErrorHandler(this))
        }
        viewModel.taxiOrderInfo.observe(this) {
            parseState(it, TaxiTravelOrderInfoHandler(this), TaxiOrderErrorHandler(this))
        }
        viewModel.orderTravelState.observe(this) {
            parseState(it, TaxiTravelRetryHandler(this), TaxiTravelRetryErrorHandler(this))
        }
        viewModel.phoneVerifyState.observe(this) {
            parseState(it, TaxiVerifyPhoneHandler(this), TaxiTravelErrorHandler(this))
        }
        viewModel.orderReceiveTravelState.observe(this) {
            parseState(it, TaxiOrderSpeakHandler(this), TaxiReceiveErrorHandler(this))
        }
        viewModel.arriveEndState.observe(this) {
            parseState(it, TaxiRecordStopHandler(this), TaxiRecordErrorHandler(this))
        }
    }

    private fun initMap() {
        // The manager is tied to the fragment lifecycle and the saved state, and it drives
        // binding.naviView.
        naviManager = NaviManager(binding.naviView, savedInstanceState, lifecycle)
        naviManager.apply {
            binding.naviView.apply {
                // Hands the custom overlay's traffic bar, turn tip and lane views to the navi view
                // so it fills them.
                setLazyTrafficProgressBarView(binding.customNaviView.trafficProgressBar)
                setLazyNextTurnTipView(binding.customNaviView.nextTurnTipView)
                setLazyDriveWayView(binding.customNaviView.driveWayView)
            }

            binding.btnNavi.notFastClick {
                switchNaviMode(1)
            }
            binding.customNaviView.apply {
                onCloseButtonClick {
                    switchNaviMode(2)
                }
                onResumeNaviViewClick {
                    switchNaviShowMode(false)
                }
                onRefreshNaviViewClick {
                    reCalculateRoute()
                }
                onParallelRoadClick { isMain ->
                    switchParallelRoad(isMain)
                }
                onOverviewButtonCheck { isChecked ->
                    switchNaviShowMode(isChecked)
                }
                // Inverted: checking the button hides the traffic line and unchecking shows it.
                onTrafficButtonCheck { isChecked ->
                    showTrafficLine(!isChecked)
                }
                onSettingsButtonClick {}
            }
            // Starting navigation switches to mode 1, while arriving uses mode 2, which pauses
            // navigation rather than stopping it.
            setOnNaviStartListener {
                switchNaviMode(1)
            }
            setOnArriveDestinationListener {
                switchNaviMode(2)
            }
            setOnNaviShowModeListener { status ->
                when (status) {
                    1 -> {
                        binding.customNaviView.updateNaviUI(0)
                        binding.customNaviView.showResumeNaviView(false)
                        binding.customNaviView.resetOverviewButtonStatus()
                    }
                    2 -> {
                        binding.customNaviView.updateNaviUI(1)
                    }
                    3 -> {
                        binding.customNaviView.updateNaviUI(1)
                        binding.customNaviView.showResumeNaviView(true)
                        binding.customNaviView.resetOverviewButtonStatus()
                    }
                }
            }
            setOnGpsSignalWeakListener { isWeak ->
                binding.customNaviView.updateGpsSignalWeak(isWeak)
            }
            setOnDayNightChangedListener { isDay ->
                statusBarDark = !isDay
                ImmersionBar.with(this@TaxiTravelFragment, false).statusBarDarkFont(statusBarDark).init()
            }
            setOnLocationChangedListener { myLocation ->
                binding.customNaviView.updateCurrentSpeed(myLocation.speed.toInt())
            }
            setOnCrossIntersectionListener { crossBitmap ->
                binding.customNaviView.updateCrossIntersectionBitmap(crossBitmap)
            }
            setOnNotifyParallelRoadListener { status ->
                binding.customNaviView.updateParallelRoadStatus(status)
            }
            setOnRouteCalculatedListener { aMapNaviPath ->
                println("导航-------------规划成功")
                // The same millisecond timestamp is used as both route id and version, so each
                // recalculation sends a new pair, e.g. "1700000000000" for both.
                val routeId = System.currentTimeMillis().toString()
                body.duration = aMapNaviPath.allTime
                body.distance = aMapNaviPath.allLength
                body.orderId = orderId
                body.routeld = routeId
                body.routeVersion = routeId
                // Points are encoded as "longitude,latitude" pairs joined by semicolons, e.g.
                // "116.4,39.9;116.5,39.8".
                body.routePoints = aMapNaviPath.coordList.joinToString(";", transform = TaxiRoutePointText)
                // Sent once per calculated route, before any info update refines duration and
                // distance.
                driverNavigation(body)
            }
            setOnNaviInfoUpdateListener {
                println("导航-------------实时更新")
                // Only time and distance are replaced here; orderId, route ids and points stay
                // from the last calculation.
                body.duration = it.pathRetainTime
                body.distance = it.pathRetainDistance

                // toKm returns a pair whose parts are passed separately here and joined as one
                // string for the remaining distance below.
                val next = toKm(it.curStepRetainDistance)
                binding.customNaviView.updateNextDistance(next.first, next.second)
                binding.customNaviView.updateNextRoadName(it.nextRoadName)
                val re = toKm(it.pathRetainDistance)
                binding.customNaviView.updateRemainderDistance(re.first + re.second)
                binding.customNaviView.updateRemainderTime(secToTime(it.pathRetainTime))
                val time = secToTime(it.pathRetainTime)
                // Shows "剩余" followed by the remaining distance and the formatted remaining time.
                binding.tvEndInfo.text = "剩余${re.first}${re.second} $time"
                // Posts to the view model on every info update, not only on route changes.
                driverNavigation(body)
            }
        }
    }

    private fun driverNavigation(body: DriverNavigation) {
        viewModel.driverNavigation(body)
    }

    fun switchNaviMode(naviMode: Int) {
        // Starting the Explode transition before the visibility changes makes those changes
        // animate inside binding.root.
        val explode = Explode().addListener(TaxiNaviExplodeListener())
        TransitionManager.beginDelayedTransition(binding.root, explode)
        // Modes 1 and 2 swap the panels and start or pause navigation, 3 stops it and shows the
        // trip panel, 4 stops it and hides both panels; other values only start the empty
        // transition.
        when (naviMode) {
            //开始导航
            1 -> {
                binding.layoutNavi.visibility = View.GONE
                binding.customNaviView.visibility = View.VISIBLE
                naviManager.startNavi()
            }
            //返回
            2 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.pauseNavi()
            }
            //结束导航
            3 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.stopNavi()
            }
            4 -> {
                binding.layoutNavi.visibility = View.GONE
                binding.customNaviView.visibility = View.GONE
                naviManager.stopNavi()
            }
        }
    }

    override fun onMessageReceived(msg: Message?) {
        // A null message or any event other than 200 is ignored.
        when (msg?.event) {
            200 -> {
                // Event 200 reloads the order detail, whose result reaches
                // TaxiTravelOrderInfoHandler through taxiOrderInfo.
                viewModel.taxiOrderDetail(orderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navi view is released before the listener is removed, and both run after
        // super.onDestroy.
        binding.customNaviView.release()
        MessageManager.instance.removeOrderListener(this)
    }

}
