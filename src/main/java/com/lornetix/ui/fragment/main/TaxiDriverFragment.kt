/*
 * Drives the taxi driver's home screen: it toggles on-duty status with the server, lists
 * unfinished orders, and routes the driver to the right screen for an order. Taps on the work
 * button run a location-then-audio permission chain before asking the view model to go on duty.
 * View-model LiveData results update a shared onOffice flag and the global
 * DriverApp.isListeningOrder flag that gates order clicks. Socket order messages trigger refreshes
 * and, for event 200, a detail fetch whose result flows through the same permission chain into
 * orderStatusToJoin. A self-reposting runnable refreshes today's balance every minute until
 * onDestroy removes it.
 */
package com.lornetix.ui.fragment.main

import android.Manifest
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.lehuicloud.authentication.Authentication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.attachTextChangeAnimator
import com.lepin.common.widget.progress.bindProgressButton
import com.lepin.common.widget.utils.AnimationState
import com.lepin.common.widget.utils.showHideAnimation
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTaxiDriverBinding
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.toSwapLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.ExpressUnOrderAdapter
import com.lornetix.ui.adapter.TabBottomAdapter
import com.lornetix.ui.dialog.PermissionGuidelinesDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *出租车整车单
 */
class TaxiDriverFragment : AppFragment<FragmentTaxiDriverBinding, MainViewModel>(),
    OrderMessageListener {
    /**
     * Set together with deviceInfo only after face verification succeeds in needDetectFace.
     */
    private var certifyId: String? = null
    private var deviceInfo: String? = null
    /**
     * Local mirror of on-duty state; the brickMoving observer flips UI based on this value, so it
     * must match the server state loaded by driverBrickMovingStatus.
     */
    private var onOffice: Boolean = false
    private var tabBottomAdapter: TabBottomAdapter? = null
    /** 待接单*/
    private var unExpressOrder: List<OrderInfo>? = null
    private var unExpressAdapter: ExpressUnOrderAdapter? = null

    /**
     * Main-thread handler used only for the periodic balance refresh.
     */
    var handler: Handler = Handler()
    /**
     * Reposts itself after each run, so one post in initialize yields a refresh every 60,000 ms
     * until onDestroy removes the callback.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.driverBalanceToday()
            handler.postDelayed(this, 60 * 1_000)
        }
    }
    override fun initialize() {
        // First refresh fires one minute after setup; needRefreshData covers the immediate load.
        handler.postDelayed(runnable, 60 * 1_000)
        initExpressAdapter()

        binding.btnMenu.notFastClick { findNavController().navigate(R.id.action_taxiDriverFragment_to_userFragment) }
        bindProgressButton(binding.btnWorkStatus)
        binding.btnWorkStatus.attachTextChangeAnimator()
        // Going on duty requires fine location and audio recording permissions; work() runs only
        // if the final callback reports all granted.
        binding.btnWorkStatus.notFastClick {
            requestRequiredPermissions {
                if (it) {
                    work()
                }
            }
        }
        // Sends status 0 with the last cached location and address read from MMKV rather than the
        // live values used when going on duty.
        binding.btnRest.notFastClick {
            viewModel.brickMoving(DriverParams(status = 0, lastLocation = toSwapLatLng(mmkvDecodeString("lastLocation")),lastAddress = mmkvDecodeString("lastAddress")))
        }

        binding.btnMode.notFastClick {
            navi(R.id.expressAssistantFragment)
        }

        // The heat map screen needs only fine location, not the full chain.
        binding.btnHeat.notFastClick {
            requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, allGranted ->
                if (allGranted) {
                    navi(R.id.expressHeatOrderFragment)
                }
            }

        }
        binding.btnReservation.notFastClick {
            navi(R.id.reservationFormFragment)
        }
        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }
    }

    /**
     * Chains two requests: fine location first, then audio, so action is never invoked unless
     * location was granted. The action is called only from onGranted of the audio request,
     * receiving its allGranted flag.
     */
    private fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        requestPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ) { _, allGranted ->
            if (allGranted) {
                // Location tracking starts as soon as fine location is granted, before audio is
                // requested.
                showBackgroundLocationTips()
                TrackManager.startLocation()
                requestPermission(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            action(allGranted)
                        }
                    }
                )
            }
        }
    }

    /**
     * On Android 10 (API 29) and above, background location is a separate permission, so a tip
     * with a button to the settings page is shown when it is missing.
     */
    private fun showBackgroundLocationTips() {
        // 如果当前是安卓10及以上版本
        // 后台定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !XXPermissions.isGranted(
                requireContext(), Permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            binding.tipsBackgroundLocation.visibility = View.VISIBLE
            // Returning from the permission settings page hides the tip regardless of whether the
            // user granted it.
            binding.btnBackgroundLocation.onClick {
                XXPermissions.startPermissionActivity(
                    this@TaxiDriverFragment, Permission.ACCESS_BACKGROUND_LOCATION
                ) { binding.tipsBackgroundLocation.visibility = View.GONE }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycle scope, so it is cancelled when the fragment's lifecycle
     * ends. A null result means the request failed entirely, while a non-success result shows the
     * server message if present.
     */
    private fun needDetectFace(): Job = lifecycleScope.launch {
        binding.btnWorkStatus.textShowProgress()
        val getMetaInfo = Authentication.getMetaInfo(requireContext())
        val result = viewModel.needDetectFace(getMetaInfo)
        if (result == null) {
            Toast.makeText(requireActivity(), "网络异常", Toast.LENGTH_SHORT).show()
            return@launch
        }
        if (!result.isSuccess) {
            result.msg?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
            return@launch
        }

        binding.btnWorkStatus.textHideProgress()
        // An empty or null data string means no face check is required; otherwise data is the
        // certify id passed to verification.
        if (result.data.isNullOrEmpty()) {
            work()
        } else {
            // Identifiers are stored only inside the verification callback, so work() after
            // verification runs with certifyId and deviceInfo set.
            Authentication.verify(result.data) {
                certifyId = result.data
                deviceInfo = getMetaInfo
                work()
            }
        }
    }

    /**
     * Requests on-duty status, then shows the permission guidelines dialog unless Caches says it
     * was already handled.
     */
    fun work() {
        brickMoving()
        if (!Caches.isPermissionGuidelines) {
            PermissionGuidelinesDialog()
                .onPositive { navi(R.id.helpFragment) }
                .show(childFragmentManager)
        }
    }

    /**
     * Reloads balance, unread notices, unfinished orders, duty status and the grab-order list in
     * one pass.
     */
    override fun needRefreshData() {
        viewModel.driverBalanceToday()
        viewModel.homeNoticeUnread()
        viewModel.taxiUnFinishOrder()
        viewModel.driverBrickMovingStatus()
        viewModel.taxiGrabOrderList()

        // Keeps observing location updates until GPS is reported open, then drops all of this
        // fragment's observers on that LiveData.
        TrackManager.locationData.observe(this) {

            if (isOpenedGps(this)) {
                TrackManager.locationData.removeObservers(this)
            }
        }

    }

    /**
     * User info and pay channels are loaded once lazily rather than on every refresh.
     */
    override fun lazyLoadData() {
        viewModel.userInfo()
        viewModel.payChannel()
    }

    /**
     * Registers this fragment for socket order messages; the matching removal is in onDestroy.
     */
    override fun observerData() {
        MessageManager.instance.addOrderListener(this)

        viewModel.homeNoticeUnreadInfo.observe(this) {
            parseState(it, { unread ->
                binding.btnMessage.isSelected = unread == true
            })
        }

        viewModel.driverBalanceTodayInfo.observe(this) {
            parseState(it, { })
        }

        // Keeps the list in unExpressOrder and pushes it to the adapter; errors surface as a
        // toast.
        viewModel.taxiUnFinishOrder.observe(this) {
            parseState(
                it,
                { list ->
                    unExpressOrder = list
                    unExpressAdapter?.setList(list)
                },
                { error ->
                    Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
                }
            )
        }

        // Restores duty UI from the server: onOffice equal to 1 shows the working animation and
        // rest button, while a null payload or any other value falls through to the off-duty UI.
        viewModel.driverBrickMovingStatus.observe(this) {
            parseState(
                it, {
                    it?.let {
                        if (it.onOffice == 1 == true) {
                            DriverApp.isListeningOrder = true
                            binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                            binding.lavWorkStatus.playAnimation()
                            binding.btnWorkStatus.visibility = View.INVISIBLE
                            binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                            binding.btnRest.showHideAnimation(AnimationState.SHOW)
                            binding.tvWorking.showHideAnimation(AnimationState.SHOW)
                            onOffice = true
                            // Returning here skips the off-duty branch below.
                            return@parseState
                        }
                    }
                    DriverApp.isListeningOrder = false
                    binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
                    binding.btnRest.showHideAnimation(AnimationState.GONE)
                    binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
                    binding.tvWorking.showHideAnimation(AnimationState.HIDE)
                    binding.lavWorkStatus.cancelAnimation()
                    onOffice = false
                }
            )
        }

        // A successful request toggles state from the current onOffice value rather than from the
        // status that was sent, e.g. onOffice false plus success switches to on duty.
        viewModel.brickMoving.observe(this) {
            parseState(
                it, {
                    if (onOffice) {
                        DriverApp.isListeningOrder = false
                        onOffice = false
                        binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
                        binding.btnRest.showHideAnimation(AnimationState.GONE)
                        binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
                        binding.tvWorking.showHideAnimation(AnimationState.HIDE)
                        binding.lavWorkStatus.cancelAnimation()
                    } else {
                        DriverApp.isListeningOrder = true
                        onOffice = true
                        binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                        binding.lavWorkStatus.playAnimation()
                        binding.btnWorkStatus.visibility = View.INVISIBLE
                        binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                        binding.btnRest.showHideAnimation(AnimationState.SHOW)
                        binding.tvWorking.showHideAnimation(AnimationState.SHOW)
                    }
                }, {
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                })
        }

        // Shows the reservation badge only for a non-empty list, e.g. three orders show "3", zero
        // hides it.
        viewModel.taxiGrabOrderListInfo.observe(this) {
            parseState(
                it, {
                    it?.let {
                        binding.tvReservationNum.visibility = if (it.size != 0) View.VISIBLE else View.GONE
                        binding.tvReservationNum.text = it.size.toString()
                    }
                })
        }

        /** 出租车接单详情*/
        viewModel.taxiOrderInfo.observe(this) {
            // Detail results from socket event 200 go through the permission chain before
            // navigating.
            parseState(
                it,
                { info ->
                    requestRequiredPermissions {
                        if (it) {
                            orderStatusToJoin(info)
                        }
                    }
                })
        }

    }

    /**
     * Status 1 means on duty, sent with the app view model's current location and address.
     */
    private fun brickMoving() {
        viewModel.brickMoving(DriverParams(
            status = 1,
            lastLocation = appViewModel.paramsLocation,
            lastAddress = appViewModel.paramsAddress,
        ))
    }

    /**
     * Ignores messages unless this screen is the current navigation destination and the business
     * id is "3".
     */
    override fun onMessageReceived(msg: Message?) {
        if (findNavController().currentDestination?.label == "TaxiDriverFragment") {
            if (msg?.body?.businessId == "3") {
                // Event 100 refreshes grabbable orders; event 200 refreshes unfinished orders and
                // loads the order's detail, which later reaches orderStatusToJoin via the
                // taxiOrderInfo observer.
                when (msg.event) {
                    100 -> {
                        viewModel.taxiGrabOrderList()
                    }

                    200 -> {
                        viewModel.taxiUnFinishOrder()
                        viewModel.taxiOrderDetail(msg.body!!.orderId)
                    }
                }
            }
        }

    }

    /**
     * Stops the balance loop and socket listener so neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        MessageManager.instance.removeOrderListener(this)
    }

    /**
     * Clicking an unfinished order requires listening to be on, which only the duty-status
     * observers set; otherwise a toast asks the driver to start listening.
     */
    private fun initExpressAdapter() {
        unExpressAdapter = ExpressUnOrderAdapter(arrayListOf())
        unExpressAdapter?.setOnItemClickListener { _, _, position ->
            if (DriverApp.isListeningOrder) {
                requestRequiredPermissions {
                    if (it) {
                        orderStatusToJoin(unExpressAdapter!!.data[position])
                    }
                }
            } else Toast.makeText(requireActivity(), "请开始听单", Toast.LENGTH_SHORT).show()

        }
        binding.rvExpressOrder.adapter = unExpressAdapter
    }

    /**
     * Maps order status to a destination: 200, 300 and any other value, including a null order,
     * open the travel screen with the order id.
     */
    private fun orderStatusToJoin(orderInfo: OrderInfo?) {
        when (orderInfo?.orderStatus) {
            200 -> {
                navi(
                    R.id.taxiTravelFragment, bundleOf(
                        "orderId" to orderInfo?.id
                    )
                )
            }
            // 310 opens order details with a trip-ended title, keyed as driverOrderId.
            310 -> {
                navi(
                    R.id.expressOrderDetailsFragment, bundleOf(
                        "driverOrderId" to orderInfo?.id,
                        "title" to "行程结束"
                    )
                )
            }
            // 500 only speaks a cancelled prompt, with no navigation.
            500 -> {
                speak("已取消")
            }
            300 -> {
                navi(
                    R.id.taxiTravelFragment,
                    bundleOf("orderId" to orderInfo?.id)
                )
            }
            // 301 opens the bill screen with the total fee and order id.
            301 -> {
                navi(
                    R.id.taxiBillFragment, bundleOf(
                        "totalFee" to orderInfo?.totalFee,
                        "orderId" to orderInfo?.id,
                    )
                )
            }
            else -> {
                navi(
                    R.id.taxiTravelFragment, bundleOf(
                        "orderId" to orderInfo?.id
                    )
                )
            }
        }
    }
}
