/*
 * Drives the intercity driver's home screen, where buttons lead to other screens, today's balance,
 * notices and the driver's current unfinished intercity order are shown, and socket order events
 * are handled. Views are wired in initialize, and results from MainViewModel arrive through the
 * LiveData observers set up in observerData, which fill the adapters and text views. The
 * unfinished-order observer sets isBusCode and hasTipLocation, which the bus-code button and the
 * permission prompt later read. A handler reposts a balance refresh every minute, and onDestroy
 * removes it along with the socket listener registered in observerData.
 */
package com.lornetix.ui.fragment.main

import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.hjq.permissions.XXPermissions
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.widget.utils.AnimationState
import com.lepin.common.widget.utils.showHideAnimation
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentIntercityDriverBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.formatTime
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.manager.TrackManager
import com.lornetix.model.IntercityUnOrderInfo
import com.lornetix.service.RecordService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.DriverStudyAdapter
import com.lornetix.ui.adapter.IntercityUnOrderAdapter
import com.lornetix.ui.adapter.NotificationAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick

class IntercityDriverFragment : AppFragment<FragmentIntercityDriverBinding, MainViewModel>(),
    OrderMessageListener {
    var unIntercityAdapter: IntercityUnOrderAdapter? = null
    var notificationAdapter: NotificationAdapter? = null
    private var driverStudyAdapter: DriverStudyAdapter? = null
    /**
     * Makes the permission request from the unfinished-order observer fire at most once per
     * fragment instance.
     */
    private var hasTipLocation:Boolean = false
    /**
     * Starts true, so the bus code opens before the first unfinished-order result arrives; after
     * that it tracks whether an unfinished order exists.
     */
    private var isBusCode = true
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    var handler: Handler = Handler()
    // Refreshes today's balance once a minute
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.driverBalanceToday()
            // Reposting itself makes the refresh repeat until onDestroy calls removeCallbacks.
            handler.postDelayed(this, 60 * 1000)
        }
    }
    override fun initialize() {
        // The first timed refresh comes one minute later; the immediate balance comes from
        // needRefreshData.
        handler.postDelayed(runnable, 60 * 1000)
        binding.tvAppName.setText("示例专车")
        initIntercityAdapter()
        initNotificationAdapter()
        initDriverStudyAdapter()
        binding.btnMenu.notFastClick {
            findNavController().navigate(R.id.action_intercityDriverFragment_to_userFragment)
        }
        binding.btnBusCode.notFastClick {
            if (isBusCode) {
                navi(R.id.busCodeFragment)
            } else {
                Toast.makeText(requireActivity(), "请先报班后，再出示乘车码", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnOrder.notFastClick { navi(R.id.travelOrderFragment) }
        binding.btnIncome.notFastClick { navi(R.id.walletFragment) }
        binding.btnSafety.notFastClick { navi(R.id.safetyFragment) }
        binding.btnWorkStatus.notFastClick {
            // The order query runs only after location is granted, and the audio result passed in
            // is ignored.
            requestRequiredPermissions {
                viewModel.intercityQueryUnOrder()
            }
        }
        binding.btnMessage.notFastClick { navi(R.id.messageFragment) }

        // The tip is shown here only if fine location was already granted; otherwise
        // requestRequiredPermissions shows it after the grant.
        if (XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            showBackgroundLocationTips()
        }

    }

    private fun showBackgroundLocationTips() {
        // Background location is a separate permission only from Android 10 (Q), so older devices
        // never show the tip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            binding.tipsBackgroundLocation.visibility = View.VISIBLE
            binding.btnBackgroundLocation.onClick {
                XXPermissions.startPermissionActivity(this@IntercityDriverFragment,
                    "android.permission.ACCESS_BACKGROUND_LOCATION") {
                    // The tip is hidden in the callback from the permission settings page.
                    binding.tipsBackgroundLocation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Asks for fine location first, then audio; action gets the audio result and is never called
     * if location is denied.
     */
    fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        requestPermission(arrayOf("android.permission.ACCESS_FINE_LOCATION")) { permissions, allGranted ->
            if (allGranted) {
                showBackgroundLocationTips()
                // Location tracking starts as soon as location is granted, before the audio
                // answer.
                TrackManager.startLocation()
                requestPermission(
                    arrayOf(
                        "android.permission.RECORD_AUDIO",
                    )
                ) { _, audioGranted ->
                    action(audioGranted)
                }
            }
        }
    }

    override fun needRefreshData() {
        viewModel.driverBalanceToday()
        viewModel.homePageNoticeList()
        viewModel.homeNoticeUnread()
        viewModel.intercityQueryUnOrder()
    }

    override fun lazyLoadData() {
        viewModel.userInfo()
        viewModel.payChannel()
    }

    override fun observerData() {
        // Registered here and removed in onDestroy, so order events reach onMessageReceived for
        // the fragment's whole lifetime.
        MessageManager.getInstance().addOrderListener(this)
        viewModel.homeNoticeUnreadInfo.observe(this) { state ->
            parseState(state, {
                // A null result counts as no unread notices.
                binding.btnMessage.isSelected = it == true
            })
        }
        viewModel.homePageNoticeListInfo.observe(this) { state ->
            parseState(state, {
                // Null entries are dropped before the list reaches the adapter.
                notificationAdapter?.setList(it?.filterNotNull())
            })
        }

        viewModel.homePageTrainListInfo.observe(this) { state ->
            parseState(state, {})
        }

        viewModel.driverBalanceTodayInfo.observe(this) { state ->
            parseState(state, {
                val fee = formatMoney(it?.fee)
                binding.tvCount.text = it?.orderCount

                val statement = SpannableString(fee).apply {
                    // Enlarges all but the last three characters, so for a value like "12.50" only
                    // "12" is scaled by 1.4.
                    setSpan(RelativeSizeSpan(1.4f), 0, fee.length-3, 0)
                }
                binding.tvStatement.text = statement

                // Online time in seconds, shown as hours with the minutes as a fraction
                val minutes = (it?.time ?: 0L) / 60
                // Example: time 5400 s gives 90 minutes, then 90 / 60 = 1 by integer division plus
                // 30 / 60f = 0.5, so formatTime receives "1.5".
                val duration = formatTime((minutes / 60 + (minutes % 60).toFloat() / 60).toString())
                val tvDuration = SpannableString(duration)
                // The last two characters of the formatted duration keep their normal size.
                tvDuration.setSpan(RelativeSizeSpan(1.4f), 0, duration.length-2, 0)
                binding.tvDuration.text = tvDuration
            })
        }

        viewModel.intercityUnFinishOrderInfo.observe(this) { state ->
            parseState(state, {
                // A null order means the driver has no unfinished order, so the work button shows
                // and the working label hides.
                binding.btnWorkStatus.isVisible = it == null
                binding.tvWorking.isVisible = it != null
                isBusCode = it != null
                val animationView = binding.lavWorkStatus
                if (it == null) {
                    // With no order, recording stops, the listening animation is cancelled and the
                    // order list is emptied.
                    RecordService.stopRecording(requireContext())
                    if (animationView.isAnimating) {
                        animationView.cancelAnimation()
                        animationView.isVisible = false
                    }
                    unIntercityAdapter?.data?.clear()
                    unIntercityAdapter?.notifyDataSetChanged()
                } else {
                    // Checking isAnimating keeps repeated results from restarting the animation or
                    // setting the listening flag again.
                    if (!animationView.isAnimating) {
                        animationView.showHideAnimation(AnimationState.SHOW)
                        animationView.playAnimation()
                        DriverApp.setListeningOrder(true)
                    }
                    // The list holds just this one order, which openIntercityPage later reads as
                    // entry 0.
                    val datas = mutableListOf<IntercityUnOrderInfo?>()
                    datas.add(it)
                    unIntercityAdapter?.setList(datas)
                    // The order adapter is attached to rvOrder only here, not in
                    // initIntercityAdapter.
                    binding.rvOrder.adapter = unIntercityAdapter
                    if (!hasTipLocation) {
                        hasTipLocation = true
                        requestRequiredPermissions {
                        }
                    }
                    // IntRange.contains returns false for a null status; statuses 201 through 399
                    // inclusive pass the order ids to TrackManager.
                    if ((201..399).contains(it.orderStatus?.toInt())) {
                        it.orderIds?.let { orderIds ->
                            TrackManager.updateOrder(orderIds)
                        }
                    }
                }
            })
        }
    }

    override fun onMessageReceived(msg: Message?) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Messages are handled only while this fragment is the current destination, matched by its
        // label string.
        if (currentDestination?.label == "IntercityDriverFragment") {
            when (msg?.event) {
                100 -> {
                    // Event 100 asks the view model for the express order's details.
                    viewModel.expressOrderDetail(msg.body?.orderId)
                }
                200 -> {
                    // Event 200 speaks the message text, or a default phrase when it has none,
                    // then opens the order page.
                    speak(msg.body?.info ?: "您有新的订单，请及时查看")
                    openIntercityPage()
                }
                else -> {
                }
            }
        }
    }

    fun openIntercityPage() {
        unIntercityAdapter?.let { adapter ->
            val idInfo = adapter.data
            // With no unfinished order loaded there is nothing to open.
            if (idInfo.isEmpty()) return
            navi(
                R.id.intercityDetailsFragment,
                bundleOf(
                    "orderId" to adapter.data[0]?.id,
                    "startFence" to adapter.data[0]?.startFenceName,
                    "endFence" to adapter.data[0]?.endFenceName,
                    "routeId" to adapter.data[0]?.routeId,
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the minute refresh and socket callbacks once the fragment is destroyed.
        handler.removeCallbacks(runnable)
        MessageManager.getInstance().removeOrderListener(this)
    }

    private fun initIntercityAdapter() {
        unIntercityAdapter = IntercityUnOrderAdapter(mutableListOf())
            .apply {
                setOnItemClickListener { _, _, _ ->
                    requestRequiredPermissions {
                        openIntercityPage()
                    }
                }
            }
    }

    private fun initNotificationAdapter() {
        notificationAdapter = NotificationAdapter(mutableListOf())
            .apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.item_notification -> {
                            val order = data[position]
                            BrowserActivity.open(
                                mActivity,
                                "https://h5.example/#/pages/edit/edit?type=2&tenantId=47&userId=${Caches.userId}&accessToken=${Caches.accessToken}&id=${order.noticeDriverId}",
                                order.noticeTitle
                            )
                        }
                        R.id.btn_close -> {
                            (data[position]).noticeDriverId?.let { noticeDriverId ->
                                viewModel.homePageIsRead(noticeDriverId.toInt())
                            }
                            notificationAdapter?.remove(position)
                        }
                    }
                }
            }
        binding.rvNotification.adapter = notificationAdapter
    }

    private fun initDriverStudyAdapter() {
        driverStudyAdapter = DriverStudyAdapter(mutableListOf())
            .apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.btn_study -> {
                            val order = data[position]
                            BrowserActivity.open(
                                mActivity,
                                "https://h5.example/#/pages/training/index?id=${order.id}&accessToken=${Caches.accessToken}&state=${order.state}",
                                "培训详情"
                            )
                        }
                    }
                }
            }
        // Each study item's button opens its training page with the item id, access token and
        // state.
        binding.rvStudy.adapter = driverStudyAdapter
    }
}
