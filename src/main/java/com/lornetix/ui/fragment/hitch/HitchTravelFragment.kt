/*
 * Shows an order in progress for the id passed in the fragment arguments, with an embedded map
 * navigation view and buttons for safety, order details, leaving and help. initialize registers
 * the fragment as an order message listener and builds the map and remarks list. onDestroy
 * releases the navigation view and unregisters the listener. Order data comes from view-model
 * LiveData observed in observerData: each state goes to parseState with handler objects built
 * around this fragment, which is why several fields are internal. Navigation callbacks push
 * distance, time, speed, lane and day/night changes back into the overlay views and the status
 * bar.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.transition.Explode
import androidx.transition.TransitionManager
import com.gyf.immersionbar.ImmersionBar
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchTravelBinding
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.secToTime
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.toKm
import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.DemandedOrderAdapter
import com.lornetix.ui.dialog.HitchCallPassengerDialog
import com.lornetix.ui.dialog.HitchDetailsNaviDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.manager.NaviManager

class HitchTravelFragment :
    AppFragment<FragmentHitchTravelBinding, HitchViewModel>(),
    OrderMessageListener {

    /**
     * Read lazily from the arguments. When the "orderId" key is absent this is null, and both
     * needRefreshData and onMessageReceived then skip loading details.
     */
    internal val orderId: String? by lazy { arguments?.getString("orderId") }
    internal var lastOrderStatus: Int? = null
    internal var naviDialog: HitchDetailsNaviDialog? = null
    internal var callPassengerDialog: HitchCallPassengerDialog? = null
    internal var realPhoneSuffix: String? = null
    var remarkAdapter: DemandedOrderAdapter? = null
    internal lateinit var naviManager: NaviManager
    /**
     * Holds the current status-bar font choice so needRefreshData reapplies whatever the day/night
     * listener last set instead of resetting it.
     */
    private var statusBarDark = true
    var body: HitchOrderDetails? = null

    override fun initialize() {
        MessageManager.getInstance().addOrderListener(this)
        // Resizes the placeholder view to the real status bar height so content starts below it.
        // The cast assumes the view sits in a ConstraintLayout; any other parent would throw here.
        binding.statusBarView.layoutParams = (binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams).apply { height = ImmersionBar.getStatusBarHeight(requireActivity()) }
        // Must run before any other use of naviManager, because that lateinit field is assigned
        // inside initMap.
        initMap()
        remarkAdapter()
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment, bundleOf("driverOrderId" to orderId))
        }
        binding.ivBack.notFastClick {
            navigateUp()
        }
        binding.moreButton.notFastClick {
            navi(R.id.hitchOrderDetailsFragment, bundleOf("orderId" to orderId, "title" to "更多", "back" to true))
        }
        binding.btnCancel.notFastClick {
            // A driver business type of "3" pops back to the taxi driver screen. Any other type,
            // including missing driver info, pops back to the express driver screen.
            if (Caches.getDriverInfo()?.driverBusinessType == "3") naviPopUpTo(R.id.taxiDriverFragment) else naviPopUpTo(R.id.expressDriverFragment)
        }
        binding.btnHelp.notFastClick {
            serviceTelPhone("", HitchHelpPhoneHandler(this))
        }
    }


    /**
     * Mode 1 shows only the custom overlay and starts navigation. Mode 2 shows the panel and
     * pauses. Mode 3 shows the panel and stops. Mode 4 hides both and stops. Any other value
     * changes nothing, but the transition has still been begun.
     */
    fun switchNaviMode(naviMode: Int) {
        val explode = Explode().addListener(HitchExplodeTransitionListener())
        // The explode transition is registered before the visibility changes below so they
        // animate; the listener only logs.
        TransitionManager.beginDelayedTransition(binding.root, explode)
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

    override fun needRefreshData() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(statusBarDark)
        }.init()
        // Details are requested only when an order id exists; the status bar is restyled every
        // time.
        orderId?.let { viewModel.hitchOrderDetails(it) }
    }

    override fun onMessageReceived(msg: Message?) {
        // event 200: the order changed, reload its details
        if (msg?.event == 200 && orderId != null) {
            viewModel.hitchOrderDetails(orderId.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigation view is released before the listener is removed, so an order message
        // arriving in between could still trigger a detail reload.
        binding.customNaviView.release()
        MessageManager.getInstance().removeOrderListener(this)
    }

    override fun observerData() {
        // Most states pair a success handler with an error handler. The cancel-reason list passes
        // only a success handler to parseState.
        viewModel.hitchOrderDetailsInfo.observe(this) { parseState(it, HitchTravelOrderInfoHandler(this), HitchTravelErrorHandler(this)) }
        viewModel.driverReasonListState.observe(this) { parseState(it, HitchCancelReasonsHandler(this)) }
        viewModel.queryPassengerPhoneInfo.observe(this) { parseState(it, HitchPassengerPhoneHandler(this), HitchTravelErrorHandler(this)) }
        viewModel.hitchReceiveOrderInfo.observe(this) {
            parseState(it, HitchDetailsOneHandler(this), HitchTravelErrorHandler(this))
            // btnNext is reset after parseState returns, on success and failure alike, so the
            // button never stays in its pressed state.
            binding.btnNext.resetView()
        }

        viewModel.hitchStartOrderInfo.observe(this) {
            parseState(it, HitchDetailsTwoHandler(this), HitchDetailsTwoErrorHandler(this))
            binding.btnNext.resetView()
        }

        viewModel.hitchStartPointInfo.observe(this) {
            parseState(it, HitchDetailsThreeHandler(this), HitchDetailsThreeErrorHandler(this))
            binding.btnNext.resetView()
        }

        viewModel.hitchStartServiceInfo.observe(this) {
            parseState(it, HitchDetailsFourHandler(this), HitchDetailsFourErrorHandler(this))
            binding.btnNext.resetView()

        }

        viewModel.hitchEndServiceInfo.observe(this) {
            parseState(it, HitchDetailsFiveHandler(this), HitchDetailsFiveErrorHandler(this))
            binding.btnNext.resetView()
        }


    }

    private fun initMap() {
        val mapView = binding.naviView
        // Passing the lifecycle lets NaviManager follow the fragment's lifecycle without explicit
        // calls from here.
        naviManager = NaviManager(mapView, savedInstanceState, lifecycle)
        mapView.setLazyTrafficProgressBarView(binding.customNaviView.trafficProgressBar)
        mapView.setLazyNextTurnTipView(binding.customNaviView.nextTurnTipView)
        mapView.setLazyDriveWayView(binding.customNaviView.driveWayView)
        binding.btnNavi.notFastClick { switchNaviMode(1) }
        binding.customNaviView.apply {
            onCloseButtonClick { switchNaviMode(2) }
            onResumeNaviViewClick { naviManager.switchNaviShowMode(false) }
            onRefreshNaviViewClick { naviManager.reCalculateRoute() }
            onParallelRoadClick { choose -> naviManager.switchParallelRoad(choose) }
            onOverviewButtonCheck { check -> naviManager.switchNaviShowMode(check) }
            // The check value is inverted: a checked traffic button hides the traffic line, and an
            // unchecked one shows it.
            onTrafficButtonCheck { check -> naviManager.showTrafficLine(!check) }
            onSettingsButtonClick { HitchNaviSettingsClick(this) }
        }
        naviManager.setOnNaviStartListener { switchNaviMode(1) }
        naviManager.setOnArriveDestinationListener { switchNaviMode(2) }
        naviManager.setOnNaviShowModeListener {
            // Show mode 1 sets overlay UI 0, hides the resume view and resets the overview button.
            // Mode 2 only switches to UI 1. Mode 3 switches to UI 1, shows the resume view and
            // resets the overview button. Other values are ignored.
            when (it) {
                1 -> {
                    binding.customNaviView.updateNaviUI(0)
                    binding.customNaviView.showResumeNaviView(false)
                    binding.customNaviView.resetOverviewButtonStatus()
                }

                2 -> binding.customNaviView.updateNaviUI(1)
                3 -> {
                    binding.customNaviView.updateNaviUI(1)
                    binding.customNaviView.showResumeNaviView(true)
                    binding.customNaviView.resetOverviewButtonStatus()
                }
            }
        }
        naviManager.setOnGpsSignalWeakListener { binding.customNaviView.updateGpsSignalWeak(it) }
        naviManager.setOnDayNightChangedListener {
            // The stored font flag is the inverse of the listener's value and is applied
            // immediately.
            statusBarDark = !it
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(statusBarDark)
            }.init()
        }
        naviManager.setOnLocationChangedListener { location -> binding.customNaviView.updateCurrentSpeed(location.speed.toInt()) }
        naviManager.setOnCrossIntersectionListener { bitmap -> binding.customNaviView.updateCrossIntersectionBitmap(bitmap) }
        naviManager.setOnNotifyParallelRoadListener { status -> binding.customNaviView.updateParallelRoadStatus(status) }
        naviManager.setOnNaviInfoUpdateListener { naviInfo ->
            val toKm = toKm(naviInfo.curStepRetainDistance)
            binding.customNaviView.updateNextDistance(toKm.first, toKm.second)
            binding.customNaviView.updateNextRoadName(naviInfo.nextRoadName)
            toKm(naviInfo.pathRetainDistance).let { pair ->
                binding.customNaviView.updateRemainderDistance(pair.first + pair.second)
                binding.customNaviView.updateRemainderTime(
                    secToTime(
                        naviInfo.pathRetainTime
                    )
                )
                // Combines the remaining distance and the formatted remaining time into one line
                // after the "剩余" prefix, separated by a space.
                binding.tvEndInfo.text =
                    "剩余${pair.first}${pair.second} ${secToTime(naviInfo.pathRetainTime)}"
            }
        }
    }

    private fun remarkAdapter() {
        // The list starts empty and item clicks are accepted but do nothing.
        val remarkAdapter = DemandedOrderAdapter(arrayListOf())
        remarkAdapter.setOnItemClickListener { _, _, _ -> }
        // The adapter is stored in the public field before it is attached, so code holding this
        // fragment can reach the same instance the RecyclerView shows.
        this.remarkAdapter = remarkAdapter
        binding.rvRemarks.adapter = this.remarkAdapter
    }
}
