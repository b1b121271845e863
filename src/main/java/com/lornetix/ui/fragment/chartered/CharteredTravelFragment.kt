/*
 * Drives the driver-side screen for a chartered order: it loads the order by the id taken from its
 * arguments, routes each view-model result through a paired success and failure observer, and
 * embeds turn-by-turn navigation. initialize must run first, since it creates naviManager, wires
 * the navigation view callbacks and registers for order socket messages, which onDestroy later
 * unregisters. A socket event 200 and each needRefreshData call reload the order info. Both the
 * tracked location and a start point posted on the event bus write startPoiInfo, and the posted
 * start point also triggers a pickup route calculation. switchNaviMode swaps between the summary
 * layout and the navigation view.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.transition.Explode
import androidx.transition.TransitionManager
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.amap.api.services.core.LatLonPoint
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredTravelBinding
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.secToTime
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.toKm
import com.lornetix.manager.TrackManager
import com.lornetix.model.domain.PoiInfo
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.dialog.CharteredUpdatePhotoDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.CharteredViewModel
import com.quabenix.map.manager.NaviManager

class CharteredTravelFragment :
    AppFragment<FragmentCharteredTravelBinding, CharteredViewModel>(),
    OrderMessageListener {


    override fun initialize() {
        // Sizes the placeholder view to the real status bar height so content below it is not
        // drawn under the bar; the cast assumes the view's parent is a ConstraintLayout and throws
        // otherwise.
        val layoutParams: ConstraintLayout.LayoutParams = binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
        binding.statusBarView.layoutParams = layoutParams

        // Paired with removeOrderListener in onDestroy so this fragment does not stay registered
        // after it is destroyed.
        MessageManager.instance.addOrderListener(this)
        // Must run before anything touches naviManager, because initMap is where that lateinit
        // property is assigned.
        initMap()

        binding.moreButton.notFastClick {
            navi(
                R.id.newCharteredOrderDetailsFragment,
                bundleOf("driverOrderId" to orderId, "title" to "更多", "back" to true)
            )
        }
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment, bundleOf("driverOrderId" to orderId))
        }

        binding.btnBack.notFastClick {
            navigateUp()
        }
        binding.btnCancel.notFastClick {
            // Business type "3" returns to the taxi driver screen; any other value, including a
            // null driverInfo, returns to the express driver screen.
            if(Caches.driverInfo?.driverBusinessType == "3"){
                naviPopUpTo(R.id.taxiDriverFragment)
            }else{
                naviPopUpTo(R.id.expressDriverFragment)
            }

        }

        // Every location update replaces startPoiInfo with the current city and coordinates, so it
        // overwrites any start point set earlier through the startPoi event.
        TrackManager.locationData.observe(this) {
            startPoiInfo = PoiInfo().apply {
                cityCode = it.cityCode
                city = it.city
                latLonPoint = LatLonPoint(it.latitude, it.longitude)
            }
        }

    }

    override fun needRefreshData() {
        // Reapplies the status bar font from statusBarDark, which the day/night listener flips, so
        // coming back to the screen keeps the current contrast.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(statusBarDark)
            init()
        }

        viewModel.charterOrderInfo(orderId)
    }

    override fun observerData() {
        // A start point posted on the startPoi event replaces startPoiInfo and requests a
        // pickup-type route to it; the coordinate string is built longitude first and handed to
        // swapToLatLng.
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this) {
            println("HitchSelfFragment.observerData起点：${it.title},,,,,,${it.address}")
            startPoiInfo = it
            binding.tvEndAddress.setText(it.title.toString())
            naviManager.calculateDriveRoute(
              "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}".swapToLatLng(),
                null, null,
                AMapNaviOnlineCarHailingType.PICKUP
            )


        }


        // Each result stream is unpacked by parseState into one success and one failure observer,
        // each constructed with this fragment.
        viewModel.orderCallInfo.observe(this) {
            parseState(it, ObserverPhoneCall(this), ObserverPhoneFailure(this))
        }
        viewModel.charterOrderInfo.observe(this) {
            parseState(it, CharteredOrderInfoObserver(this), CharteredOrderErrorObserver(this))
        }
        viewModel.charterRefuseOrderInfo.observe(this) {
            parseState(it, CharteredNavigateUpObserver(this), CharteredRefuseErrorObserver(this))
        }
        viewModel.charterReceivingOrderInfo.observe(this) {
            parseState(it, CharteredReceiveOrderObserver(this), CharteredReceiveOrderErrorObserver(this))
        }
        viewModel.charterStartOrderInfo.observe(this) {
            parseState(it, CharteredStartOrderObserver(this), CharteredStartOrderErrorObserver(this))
        }
        viewModel.charterArriveStartingPointInfo.observe(this) {
            parseState(it, CharteredArriveStartObserver(this), CharteredArriveStartErrorObserver(this))
        }
        viewModel.charterStartServiceInfo.observe(this) {
            parseState(it, CharteredStartServiceObserver(this), CharteredStartServiceErrorObserver(this))
        }
        viewModel.charterCompleteInfo.observe(this) {
            parseState(it, CharteredCompleteObserver(this), CharteredCompleteErrorObserver(this))
        }

    }



    /**
     * Accessing this before initialize has called initMap throws
     * UninitializedPropertyAccessException, which includes any early call to switchNaviMode.
     */
    lateinit var naviManager: NaviManager

    /**
     * True means dark status bar text; the day/night listener sets it to the opposite of the flag
     * it receives.
     */
    private var statusBarDark: Boolean = true
    private fun initMap() {
        naviManager = NaviManager(binding.naviView, savedInstanceState, lifecycle)

        binding.naviView.apply {
            setLazyTrafficProgressBarView(binding.customNaviView.trafficProgressBar)
            setLazyNextTurnTipView(binding.customNaviView.nextTurnTipView)
            setLazyDriveWayView(binding.customNaviView.driveWayView)
        }

        // Mode 1 hides the summary layout and starts navigation.
        binding.btnNavi.notFastClick {
            switchNaviMode(1)
        }
        binding.tipsBackground.notFastClick(CharteredTipsBackgroundClick())

        binding.customNaviView.apply {
            // Closing pauses navigation through mode 2 rather than stopping it, so it can be
            // resumed later.
            onCloseButtonClick { switchNaviMode(2) }
            onResumeNaviViewClick { naviManager.switchNaviShowMode(false) }
            onRefreshNaviViewClick { naviManager.reCalculateRoute() }
            onParallelRoadClick { leftParallelRoad -> naviManager.switchParallelRoad(leftParallelRoad) }
            onOverviewButtonCheck { checked -> naviManager.switchNaviShowMode(checked) }
            // The traffic line is shown while the button is unchecked, so the checked state is
            // passed inverted.
            onTrafficButtonCheck { checked -> naviManager.showTrafficLine(!checked) }
            onSettingsButtonClick { }
        }


        // Start and arrival both go through switchNaviMode, keeping the visible layout in step
        // with the navigator: start shows the navigation view, arrival pauses and shows the
        // summary layout.
        naviManager.setOnNaviStartListener { switchNaviMode(1) }
        naviManager.setOnArriveDestinationListener { switchNaviMode(2) }
        // Mode 1 resets to the first UI state and hides the resume view; mode 3 uses the second
        // state and shows the resume view; mode 2 only switches the UI state; other values change
        // nothing.
        naviManager.setOnNaviShowModeListener {
            when (it) {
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

        naviManager.setOnGpsSignalWeakListener { binding.customNaviView.updateGpsSignalWeak(it) }
        naviManager.setOnDayNightChangedListener {
            statusBarDark = !it
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(statusBarDark)
                init()
            }
        }
        naviManager.setOnLocationChangedListener {
            binding.customNaviView.updateCurrentSpeed(it.speed.toInt())
        }
        naviManager.setOnCrossIntersectionListener {
            binding.customNaviView.updateCrossIntersectionBitmap(it)
        }
        naviManager.setOnNotifyParallelRoadListener {
            binding.customNaviView.updateParallelRoadStatus(it)
        }
        naviManager.setOnNaviInfoUpdateListener {
            // toKm splits each distance into two parts; the remaining-distance view gets both
            // parts combined, and tvEndInfo shows that same combined value followed by the
            // formatted remaining time.
            val (nextDistanceKm, nextDistanceM) = it.curStepRetainDistance.toKm()
            binding.customNaviView.updateNextDistance(nextDistanceKm, nextDistanceM)
            binding.customNaviView.updateNextRoadName(it.nextRoadName)
            val (remainderDistanceKm, remainderDistanceM) = it.pathRetainDistance.toKm()
            binding.customNaviView.updateRemainderDistance(remainderDistanceKm + remainderDistanceM)
            binding.customNaviView.updateRemainderTime(it.pathRetainTime.secToTime())

            binding.tvEndInfo.setText("剩余" + (remainderDistanceKm + remainderDistanceM) + " " + it.pathRetainTime.secToTime().toString())

        }
    }

    fun switchNaviMode(naviMode: Int) {
        // The delayed transition has to begin before the visibility changes so those changes
        // animate with Explode; a mode other than 1, 2 or 3 still starts the transition but
        // changes nothing.
        TransitionManager.beginDelayedTransition(
            binding.root,
            Explode().addListener(SwitchNaviModeExplodeListener())
        )
        when (naviMode) {
            1 -> {
                binding.layoutNavi.visibility = View.GONE
                binding.customNaviView.visibility = View.VISIBLE
                naviManager.startNavi()
            }

            2 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.pauseNavi()
            }

            // Same layout as mode 2, but stopNavi ends navigation instead of pausing it.
            3 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.stopNavi()
            }
        }
    }


    /**
     * A null message reaches the empty else branch through the safe call; only event 200 triggers
     * a reload.
     */
    override fun onMessageReceived(msg: Message?) {
        // 事件 200：重新拉取包车订单信息
        when (msg?.event) {
            200 -> {
                viewModel.charterOrderInfo(orderId)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the custom navigation view and then drops the order listener registered in
        // initialize.
        binding.customNaviView.release()
        MessageManager.instance.removeOrderListener(this)
    }

    var charteredUpdatePhotoDialog: CharteredUpdatePhotoDialog? = null
    var startPoiInfo: PoiInfo? = null
    var userPhone: String? = null
    var lastOrderStatus: Int? = null
    /**
     * Read once from the arguments on first access; it is null when there are no arguments or no
     * orderId key, and that null is passed unchanged to the view model and navigation bundles.
     */
    internal val orderId: String? by lazy { arguments?.getString("orderId") }
    private var isDestroyMap = false

}
