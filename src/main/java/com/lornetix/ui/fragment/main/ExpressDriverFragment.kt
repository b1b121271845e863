/*
 * Runs the express-driver home screen. initialize wires click handlers and list adapters once, the
 * refresh methods ask MainViewModel for data, and the observers in observerData answer by toggling
 * views and filling adapters. Going on duty is a chain across methods and observers: permission
 * requests, an optional face check in needDetectFace, a health status check in work, the
 * verification result in the isCarVerifyInfo observer, and finally brickMoving, whose result
 * triggers a fresh work-status query. Caches.workStatus, written by the work-status observer,
 * decides whether urgent orders are shown. Order pushes from MessageManager and a one-minute
 * handler loop start more view-model refreshes, and onDestroy removes both.
 */
package com.lornetix.ui.fragment.main

import android.Manifest
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.lehuicloud.authentication.Authentication

import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.attachTextChangeAnimator
import com.lepin.common.widget.progress.bindProgressButton
import com.lepin.common.widget.utils.AnimationState
import com.lepin.common.widget.utils.showHideAnimation
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressDriverBinding
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.toSwapLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.ActivitiesOrder
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.TabBottom
import com.lornetix.model.params.DriverParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.AwardAdapter
import com.lornetix.ui.adapter.CharteredUnOrderAdapter
import com.lornetix.ui.adapter.DriverStudyAdapter
import com.lornetix.ui.adapter.ExpressUnOrderAdapter
import com.lornetix.ui.adapter.FreeCommissionAdapter
import com.lornetix.ui.adapter.InviteAdapter
import com.lornetix.ui.adapter.NotificationAdapter
import com.lornetix.ui.adapter.TabBottomAdapter
import com.lornetix.ui.dialog.CarExamineDialog
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.ui.dialog.PermissionGuidelinesDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.lornetix.widget.RecyclerViewPageChangeListenerHelper
import com.lornetix.R

import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements OrderMessageListener so that MessageManager can hand order pushes to
 * onMessageReceived once observerData registers this fragment.
 */
class ExpressDriverFragment : AppFragment<FragmentExpressDriverBinding, MainViewModel>(), OrderMessageListener {

    /**
     * Holds the last urgent-order list given to unExpressAdapter. Both the unfinished-order
     * observer and the order-detail observer replace it, and they do so only while
     * Caches.workStatus is 1.
     */
    internal var unExpressOrder: List<OrderInfo>? = null  // 快车 紧急订单列表
    internal var unExpressAdapter: ExpressUnOrderAdapter? = null
    internal var charteredUnOrderAdapter: CharteredUnOrderAdapter? = null
    internal var freeCommissionAdapter: FreeCommissionAdapter? = null
    /**
     * Set only inside the face-verify callback, together with deviceInfo, and never cleared. A
     * later on-duty attempt that needs no face check still sends the values from the last verify.
     */
    private var certifyId: String? = null   // 认证ID
    private var deviceInfo: String? = null
    private var tabBottomAdapter2: TabBottomAdapter? = null
    private var isRecording = false
    /**
     * Updated only while the chartered list is visible, so an empty result keeps the earlier
     * count: 3 orders followed by 0 orders leaves 3.
     */
    private var charterNum = 0  // 包车个数
    internal var hasTipLocation = false
    internal var isHitchBtn = false
    /**
     * True while the work-status observer reports rest (brickMovingStatus 1). The license observer
     * then shows a toast instead of opening a hall.
     */
    internal var onOffice = false
    /**
     * Only grows, in statusText, for codes 2 or 3. Once it is above zero, the driverInfo entry is
     * shown.
     */
    private var driverInfoNum = 0    // 展示认证状态
    internal var tabBottomAdapter: TabBottomAdapter? = null

    internal var awardAdapter: AwardAdapter? = null     // 活动
    internal var inviteAdapter: InviteAdapter? = null   // 邀请有奖

    var newRewardList: MutableList<NewRewardList> = ArrayList()
    var newInviteList: List<NewInviteList> = ArrayList()

    internal var notificationAdapter: NotificationAdapter? = null
    internal var driverStudyAdapter: DriverStudyAdapter? = null

    /**
     * Holds the entry last tapped so the isDriverLicenseInfo observer knows which hall to open.
     * The empty start value matches no branch, so a license answer that comes before any tap opens
     * nothing.
     */
    private var isClick: String = ""   // 点击区分  是抢单大厅、顺风车，还是包车

    var carExamineDialog: CarExamineDialog? = null

    var handler: Handler = Handler()

    /**
     * Refreshes today's balance on the main thread. The runnable re-posts itself every 60 000 ms,
     * so the single post in initialize keeps it running until onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.driverBalanceToday()
            handler.postDelayed(this, 60 * 1000)
        }
    }

    override fun initialize() {

        // Observed with the fragment as owner, so events stop with its lifecycle. Only the value 1
        // reloads the unfinished urgent orders, and other values are ignored.
        LiveEventBus.get<Int>("home_refresh", Int::class.javaObjectType).observe(this, Observer {
            if (it == 1) {
                viewModel.expressUnFinishOrder()
            }
        })
        handler.postDelayed(runnable, 60 * 1000)      // 1分钟刷新今日收益
        initExpressAdapter()  // 初始化 紧急订单
        initCharteredAdapter()  // 初始化包车 订单
        initAwardAdapter() // 初始化奖励
        initInviteAdapter()// 初始化邀请
        freeCommissionAdapter()
        initNotificationAdapter()
        initDriverStudyAdapter()
        binding.tvTitle.text = "顶风车主"

        binding.btnMenu.notFastClick {
            findNavController().navigate(R.id.action_expressDriverFragment_to_userFragment)
        }
        binding.btnSafety.notFastClick { navi(R.id.safetyFragment) }
        binding.btnMessage.notFastClick { navi(R.id.messageFragment) }
        // Binds the work button for the spinner that needDetectFace starts and that later steps,
        // or the brickMoving observer, stop.
        bindProgressButton(binding.btnWorkStatus)
        binding.btnWorkStatus.attachTextChangeAnimator()
        binding.btnWorkStatus.notFastClick {
            // Asks for location and then audio. The on-duty chain in needDetectFace starts only
            // when the audio answer is granted, and that answer is reached only after location was
            // granted.
            requestRequiredPermissions { granted ->  // 上班休班操作
                if (granted) {
                    needDetectFace()
                }
            }
        }
        binding.btnRest.notFastClick {  // 休班操作  快车服务
            // Going off duty sends status 0 with the last location and address read from MMKV
            // storage, not the live appViewModel values that brickMoving() uses. The result lands
            // in the brickMoving observer.
            viewModel.brickMoving(DriverParams(0, paramsLocation = toSwapLatLng(mmkvDecodeString("lastLocation")), paramsAddress = mmkvDecodeString("lastAddress")))
        }
        binding.btnMode.notFastClick { navi(R.id.expressAssistantFragment) }  // 进入小助手模式
        binding.btnHeat.notFastClick {
            // Unlike the work button, this asks only for fine location before opening the heat
            // order page.
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { _, allGranted ->
                if (allGranted) {
                    navi(R.id.expressHeatOrderFragment)
                }
            }
        }
        binding.btnReservation.notFastClick {   // 预约抢单大厅
            isClick = "抢单大厅"
            // Each of the three entries only records its label and asks for the license check.
            // Navigation happens later in the isDriverLicenseInfo observer.
            viewModel.isDriverLicense()
        }
        binding.btnHitch.notFastClick {     // 顺风车订单
            isClick = "顺风车"
            viewModel.isDriverLicense()
        }
        binding.btnChartered.notFastClick { // 包车
            isClick = "包车"
            viewModel.isDriverLicense()
        }
        binding.btnAwardOther.notFastClick { navi(R.id.awardFragment) }  // 其他活动
        binding.driverInfo.notFastClick { navi(R.id.editUserInfoFragment) }  //  个人认证
        // If location is already allowed at start, the background-location check runs at once.
        // Otherwise it waits until requestRequiredPermissions gets location granted.
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION))
            showBackgroundLocationTips()
    }


    /*
* 人脸核身 活体识别 *
* */
    internal fun needDetectFace() = lifecycleScope.launch {
        // Starts the work-button spinner. A null response counts as a network failure. A
        // successful response with empty data needs no face check and goes straight to work().
        // Otherwise Authentication.verify runs with the returned id, and only its callback stores
        // certifyId and deviceInfo and continues.
        binding.btnWorkStatus.textShowProgress()
        // This device meta info goes to the server, and after a successful verify it is kept as
        // deviceInfo for the on-duty request.
        val metaInfo = Authentication.getMetaInfo(requireContext())
        val response = viewModel.needDetectFace(metaInfo)
        if (response == null) {
            binding.btnWorkStatus.textHideProgress()
            Toast.makeText(requireActivity(), "网络异常", Toast.LENGTH_SHORT).show()
            return@launch
        }
        if (response.isSuccess) {
            if (response.data.isNullOrEmpty()) {
                work()
            } else {
                Authentication.verify(response.data) {
                    certifyId = response.data
                    deviceInfo = metaInfo
                    work()
                }
            }
        } else {
            binding.btnWorkStatus.textHideProgress()
            // A failed response shows its message only when msg is non-null, and the spinner is
            // stopped either way.
            response.msg?.let { message -> Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show() }
        }
    }

    /*
*上班前健康打卡 *
* */
    private fun work() = lifecycleScope.launch {
        // A null result stops the spinner and reports a network error, and a failed result shows
        // the server message. Only the success path reaches the verification request and the
        // guidelines dialog below.
        val healthyStatus = viewModel.getHealthyStatus("4")
        if (healthyStatus == null) {
            binding.btnWorkStatus.textHideProgress()
            Toast.makeText(requireActivity(), "网络异常", Toast.LENGTH_SHORT).show()
            return@launch
        }
        if (healthyStatus.isSuccess) {
            // Statuses "1" and "2" show the health dialog and hide the button spinner on cancel.
            // Any other status skips the dialog entirely.
            if (healthyStatus.data == "1") {
                HealthySignDialog.newInstance().onPositive {
                    // Confirming the health dialog sends the car check. Its result continues in
                    // the isCarVerifyInfo observer, which can end in brickMoving().
                    viewModel.isCarVerify(certifyId.toString(), deviceInfo.toString())
                }.onCancel {
                    binding.btnWorkStatus.textHideProgress()
                }
                    .show(childFragmentManager)
            } else if (healthyStatus.data == "2") {
                HealthySignDialog.newInstance().onPositive {
                    viewModel.isCarVerify(certifyId.toString(), deviceInfo.toString())
                }.onCancel {
                    binding.btnWorkStatus.textHideProgress()
                }.show(childFragmentManager)
            } else {
                viewModel.isCarVerify(
                    certifyId.toString(), deviceInfo.toString()
                )
            }
        } else {
            binding.btnWorkStatus.textHideProgress()
            healthyStatus.msg?.let { message -> Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show() }
            return@launch
        }
        // Shown after the verification request has been started, on every on-duty attempt, until
        // its positive button sets Caches.isPermissionGuidelines to true.
        if (!Caches.isPermissionGuidelines) {
            PermissionGuidelinesDialog().onPositive { Caches.isPermissionGuidelines = true }
                .show(childFragmentManager)

        }

    }

    /**
     * Asks for fine location first. Only when it is granted does this show the background-location
     * tip, start TrackManager location updates and then ask for audio, passing that answer to
     * action. A denied location request never calls action, so callers do nothing in that case.
     */
    internal fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { _, allGranted ->
            if (allGranted) {
                showBackgroundLocationTips()
                TrackManager.startLocation()
                requestPermission(Manifest.permission.RECORD_AUDIO) { _, audioGranted ->
                    action(audioGranted)
                }
            }
        }
    }

    private fun showBackgroundLocationTips() {
        // Background location is a separate permission only from Android 10 (API 29, Q) on, so
        // older versions skip the tip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        if (!XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            binding.tipsBackgroundLocation.visibility = View.VISIBLE
            binding.btnBackgroundLocation.onClick {
                // Opens the permission settings for background location, and the callback given
                // here hides the tip.
                XXPermissions.startPermissionActivity(this@ExpressDriverFragment, Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    binding.tipsBackgroundLocation.visibility = View.GONE
                }
            }
        }
    }


    /*
*需要刷新的数据
* */
    override fun needRefreshData() {
        // Each call only starts a request. The results arrive in the observers registered in
        // observerData, in whatever order the responses come back.
        viewModel.getBusiness()  // 判读订单的业务线，如果是快车展示 上班图标。如果其他的业务 展示 认证图标
        viewModel.driverBalanceToday()  //  我的余额  今日
        viewModel.homeNoticeUnread()   //通告 消息未读
        viewModel.homePageNoticeList()  //通告 消息
        viewModel.homePageTrainList()  //培训 列表
        viewModel.expressUnFinishOrder()  // 紧急  未完成订单
        viewModel.charterBeImplementOrderList() // 包车  未开始订单
        viewModel.driverBrickMovingStatus()   // 上班状态
        viewModel.getNearOrderList()   // 附近的订单
        viewModel.hitchOrderCount()    //  顺风车订单数
        viewModel.personalUserInfo()  // 个人信息查询
        viewModel.getDriverActive()    //  获取有奖订单 列表
        viewModel.getDriverInviteActive()
    }

    /*
*只要获取一次数据 如果需要刷新请另外单独设置
* */
    override fun lazyLoadData() {
        viewModel.userInfo()
        viewModel.payChannel()
    }

    override fun observerData() {
        // Paired with removeOrderListener in onDestroy. Pushes then arrive in onMessageReceived.
        MessageManager.instance.addOrderListener(this)     // 打开订单消息监听

        viewModel.businessInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // Each entry overwrites both buttons, so the last entry wins: for businessIds "4"
                // then "5", the work button ends GONE and the auth button VISIBLE. An empty or
                // null list leaves both untouched. While listening, the work button is INVISIBLE,
                // so its space is kept.
                it?.forEach { businessInfo ->
                    if (businessInfo?.businessId == "4") {
                        binding.btnWorkStatus.visibility = if (DriverApp.isListeningOrder) View.INVISIBLE else View.VISIBLE  // 上班中: 休班 shown instead
                        binding.btnAuth.visibility = View.GONE
                    } else {
                        binding.btnWorkStatus.visibility = View.GONE
                        binding.btnAuth.visibility = View.VISIBLE
                    }
                }
                // Only non-null entries are handed on, and a null list is passed as null.
                ExpressDriverBusinessInfoLambda(this)(it?.filterNotNull())   // 顺风车、包车入口

            })
        }

        viewModel.isCarVerifyInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // The invalidReason codes are 1 for abnormal, 2 for failed and 3 for in progress.
                // The driver's own reason is checked only when carVerifyStatus is 1. statusText
                // with 0 never changes the counter, so these calls only log.
                it?.apply {
                    //                  1认证异常  2认证失败  3认证中  ，认证通过 只显示icon 和 在线
                    when ((it.invalidReason)) {
                        "1" -> {
                            statusText(0, "认证异常")
                        }
                        "2" -> {
                            statusText(0, "认证失败")
                        }
                        "3" -> {
                            statusText(0, "认证中")
                        }
                    }

                    if (it.carVerifyStatus == 1) {  // 车辆 认证没问题后 判断驾驶者的状态
                        when ((it.driverIllegalReason)) {
                            "1" -> {
                                statusText(0, "认证异常")
                            }
                            "2" -> {
                                statusText(0, "认证失败")
                            }
                            "3" -> {
                                statusText(0, "认证中")
                            }
                        }
                        // 车辆与司机都已认证: 上班
                        if (it.driverIllegalReason.isNullOrEmpty()) brickMoving()
                    } else {
                        // 车辆未通过认证: 先进行车辆检查
                        carExamineDialog = CarExamineDialog.newInstance()
                            .onPositive { navi(R.id.carExamineFragment, bundleOf("carInfo" to it)) }
                            .onCancel { binding.btnWorkStatus.textHideProgress() }
                        // The dialog is kept in carExamineDialog. Confirming opens the car check
                        // page with the whole verification result as "carInfo", and cancelling
                        // stops the work-button spinner.
                        carExamineDialog?.show(childFragmentManager)
                    }
                }
            }, { error ->
                binding.tvWorkTip.text = error.errorMsg
                // On error the server message goes to tvWorkTip, and statusText is called only
                // while resting (workStatus 2).
                if (Caches.workStatus == 2) {
                    statusText(0, "离班停运中")
                }
            })
        }

        viewModel.isDriverLicenseInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // While onOffice is true no hall is opened. While on duty, a null answer also
                // opens nothing.
                if (!onOffice) {
                    if (it != null) {
                        // `isClick` is assigned before isDriverLicense() is called, so an answer
                        // that arrives at once still finds the label.
                        if (isClick == "包车") {
                            navi(R.id.charteredDriverFragment)   // 进入包车大厅
                        } else if (isClick == "顺风车") {
                            // 未开通顺风车的司机先去开通
                            navi(if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) R.id.hitchDriverFragment else R.id.joinHitchFragment)   // 进入顺风车大厅
                        } else if (isClick == "抢单大厅") {
                            navi(R.id.expressHeatOrderFragment)   // 进入抢单大厅
                        }
                    }
                } else {
                    Toast.makeText(requireActivity(), "暂停抢单，短信人工派单", Toast.LENGTH_SHORT).show()
                }
            })
        }

        viewModel.homeNoticeUnreadInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // Only an explicit false gives the plain icon. True and null both show the red
                // unread icon.
                binding.btnMessage.setImageResource(if (it == false) R.mipmap.ic_message else R.mipmap.ic_message_red)
            })
        }


        viewModel.driverBalanceTodayInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                binding.tvMoney.text = "今日收入 ${it.todayIncome} 元"
                // The refresh drawable is placed on the left only when todayUnsettledIncome is
                // non-null. Otherwise any earlier drawable is cleared.
                binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                    if (it.todayUnsettledIncome == null) null else resources.getDrawable(R.mipmap.ic_refresh, null),
                    null,
                    null,
                    null
                )
            })
        }


        viewModel.expressUnFinishOrder.observe(
            this) { resultState ->
            parseState(resultState, {
                // Outside work status 1 the result is dropped, so the list and the layout stay as
                // they were. Inside it, an empty or null list hides the layout.
                if (Caches.workStatus == 1) {   // 上班状态下并且有紧急订单 显示上班
                    if(it.isNullOrEmpty()){
                        binding.layoutExpressUnOrder.visibility = View.GONE
                    } else {
                        binding.layoutExpressUnOrder.visibility = View.VISIBLE
                    }
                    unExpressOrder = it
                    unExpressAdapter?.setList(unExpressOrder)
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.charterBeImplementOrderListInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // The result is cast to MutableList for setNewInstance, which replaces the adapter
                // data. The row is then hidden when the adapter ends up empty.
                charteredUnOrderAdapter!!.setNewInstance(it as MutableList<CharterOrderInfo>)
                binding.rvCharteredOrder.visibility =
                    if (charteredUnOrderAdapter!!.itemCount == 0)
                        View.GONE
                    else
                        View.VISIBLE
                if (binding.rvCharteredOrder.visibility == View.VISIBLE) {
                    charterNum = it.size
                }

            })
        }


        viewModel.getDriverActiveInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // The award card follows the incoming list; the free-commission list follows its
                // own adapter.
                val newRewardList: List<NewRewardList> = if ((it.size >= 1)) {
                    // In this branch the list always has at least one item, so the award card
                    // always becomes visible. The else branch only ever sees an empty list and
                    // hides the card.
                    binding.llAward.visibility =
                        if (it.isEmpty()) View.GONE
                        else View.VISIBLE
                    binding.rvFreeCommission.visibility =
                        if (freeCommissionAdapter?.itemCount == 0) View.GONE
                        else View.VISIBLE  //首单免服务费
                    it   // 最终列表
                } else {
                    binding.llAward.visibility =
                        if (it.isEmpty()) View.GONE
                        else View.VISIBLE
                    // An empty activity list also hides the free-commission row, whatever that
                    // adapter holds at the time.
                    binding.rvFreeCommission.visibility = View.GONE  //首单免服务费
                    ArrayList()
                }

                awardAdapter!!.setNewInstance(newRewardList as MutableList<NewRewardList>)
                val tabBottomData = arrayListOf<TabBottom>()
                // Builds one page indicator per award, so three awards give three TabBottom items.
                // The selected one is set later by onPageSelected.
                awardAdapter?.data?.forEach { tabBottomData.add(TabBottom()) }

                tabBottomAdapter2?.setNewInstance(tabBottomData)

            })
        }

        viewModel.activeDriverFreeHomeListInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                val newRewardList: List<NewRewardList> = if ((it.size >= 1)) {
                    // The award card follows the award adapter's count, and the free-commission
                    // list follows the incoming list.
                    binding.llAward.visibility =
                        if (awardAdapter?.itemCount == 0) View.GONE
                        else View.VISIBLE
                    binding.rvFreeCommission.visibility =
                        if (it.isEmpty()) View.GONE
                        else View.VISIBLE  //首单免服务费
                    it
                } else {
                    binding.llAward.visibility =
                        if (awardAdapter?.itemCount == 0) View.GONE
                        else View.VISIBLE
                    binding.rvFreeCommission.visibility = View.GONE  //首单免服务费
                    ArrayList()
                }

                // Unlike the award observer, this one rebuilds no page indicators.
                freeCommissionAdapter!!.setNewInstance(newRewardList as MutableList<NewRewardList>)

            })
        }


        viewModel.getDriverInviteActiveInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // Visibility is decided after the data is replaced, from the adapter count, so an
                // empty list hides the invite card. The notice and training lists below follow the
                // same order.
                inviteAdapter!!.setNewInstance(it as MutableList<NewInviteList>)
                binding.llInvite.visibility =
                    if (inviteAdapter?.itemCount == 0)
                        View.GONE
                    else
                        View.VISIBLE

            })
        }

        viewModel.homePageNoticeListInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                notificationAdapter!!.setNewInstance(it as MutableList<ActivitiesOrder>)
                binding.rvNotification.visibility =
                    if (notificationAdapter?.itemCount == 0)
                        View.GONE
                    else
                        View.VISIBLE

            })
        }


        viewModel.homePageTrainListInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                driverStudyAdapter!!.setNewInstance(it as MutableList<ActivitiesOrder>)
                binding.rvStudy.visibility = if (driverStudyAdapter?.itemCount == 0) View.GONE else View.VISIBLE

            })
        }

        viewModel.driverBrickMovingStatus.observe(
            this) { resultState ->
            parseState(resultState, {
                // A status of 1 means on rest, so the button offers "上班". Any other value,
                // including null, is treated as taking orders.
                // 1 接单中, 2 休班
                Caches.workStatus = if (it?.brickMovingStatus == 1) 2 else 1
                // Resting shows 上班 and stops listening; on duty shows 听单中 with 休班 (btn_rest)
                // and listens for orders, as ExpressDriverWorkParamsLambda does.
                if (it?.brickMovingStatus == 1) {
                    statusText(0, "休班中")
                    binding.btnWorkStatus.text = "上班"
                    binding.btnWorkStatus.refreshDrawableState()
                    onOffice = true
                    DriverApp.setListeningOrder(false)
                    // While resting, the work button reappears only if the auth button is not
                    // shown, so accounts that get the auth entry keep only that entry.
                    if (binding.btnAuth.visibility != View.VISIBLE) binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)  // 去认证 instead
                    binding.btnRest.showHideAnimation(AnimationState.GONE)
                    binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
                    binding.tvWorking.showHideAnimation(AnimationState.HIDE)
                    binding.lavWorkStatus.cancelAnimation()
                } else {
                    statusText(0, "接单中")
                    binding.btnWorkStatus.text = "休班"
                    binding.btnWorkStatus.refreshDrawableState()
                    onOffice = false
                    DriverApp.setListeningOrder(true)
                    // On duty the work button becomes INVISIBLE rather than GONE, and the rest
                    // button takes over going off duty.
                    binding.btnWorkStatus.visibility = View.INVISIBLE
                    binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                    binding.lavWorkStatus.playAnimation()
                    binding.btnRest.showHideAnimation(AnimationState.SHOW)
                    binding.tvWorking.showHideAnimation(AnimationState.SHOW)
                }
                // Nearby orders are reloaded after every status result, whether on duty or
                // resting.
                viewModel.getNearOrderList()   // 附近的订单
            })

        }

        viewModel.brickMoving.observe(
            this) { resultState ->
            binding.btnWorkStatus.textHideProgress()  // 停止加载
            parseState(resultState, {
                // workStatus still holds the value from before this change, because the status
                // query below updates it later. When switching from rest to duty it still reads 2,
                // and the nearby list is then loaded by the driverBrickMovingStatus observer
                // instead.
                if (Caches.workStatus == 1) {
                    viewModel.getNearOrderList()
                }
                viewModel.homePageNoticeList()  //通告 消息
                viewModel.homePageTrainList()  //培训 列表
                viewModel.driverBrickMovingStatus()      // 刷新上班状态
                viewModel.getBusiness()   // 获取用户是否是快车服务
            }, { error ->
                // The refusal ends the on-duty chain: isCarVerify would start brickMoving again.
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.personalUserInfo.observe(
            this) {
            // The personal-info entry is shown only while isAuditing is 1 and hidden otherwise.
            // statusText can show it again afterwards.
            parseState(it, { user ->
                binding.driverInfo.visibility = if (user?.isAuditing == 1) View.VISIBLE else View.GONE
            })
        }

        viewModel.getNearOrderListInfo.observe(
            this) {
            // Success is parsed with an empty handler, so these results do not change this screen.
            // The hitch order count below is handled the same way.
            parseState(it, {
            })
        }

        viewModel.hitchOrderCountInfo.observe(
            this) {
            parseState(it, {
            })
        }


        // 是否有紧急订单，上班的时候才提醒
        viewModel.expressOrderInfo.observe(
            this) { resultState ->
            parseState(resultState, {
                // Unlike the unfinished-order observer, this shows the layout even when content is
                // empty or null. It needs only work status 1 and an existing adapter, and its data
                // comes from the expressOrderDetail request started by an order push.
                if (Caches.workStatus == 1) {   // 上班状态下并且有紧急订单 显示上班
                    if (unExpressAdapter != null) {
                        binding.layoutExpressUnOrder.visibility = View.VISIBLE
                        unExpressOrder = it?.content
                        unExpressAdapter?.setList(unExpressOrder)
                    }
                }
            })
        }

    }

    /*
*上班 休班 停运 没车 认证失败等状态
*/


    private fun statusText(i: Int, string: String) {

        // Codes 2 and 3 raise driverInfoNum. The counter is never reset, so this method never
        // hides driverInfo again once it has shown it.
        if (i == 2 || i == 3) {
            driverInfoNum++
        }
        if (driverInfoNum > 0) binding.driverInfo.visibility = View.VISIBLE
        println("ExpressDriverFragment.statusText::$driverInfoNum,,,,$string")
    }


    private fun brickMoving() {
        // Sends status 1 with the stored face-check values and the live location and address from
        // appViewModel. It is called only from the verification observer, once the car passes and
        // the driver has no illegal reason.
        viewModel.brickMoving(DriverParams(1, certifyId = certifyId, deviceInfo = deviceInfo, paramsLocation = appViewModel.paramsLocation, paramsAddress = appViewModel.paramsAddress))
    }

    override fun onMessageReceived(msg: Message?) {
        // Pushes are handled only while this fragment is the current navigation destination,
        // matched by its label. Otherwise they are dropped, and so is a null message.
        if (findNavController().currentDestination?.label == "ExpressDriverFragment") {
            if (msg?.body?.businessId == "4") {
                // For business "4", event 100 reloads nearby orders. Event 200 reloads unfinished
                // orders and fetches that order's detail, unless the info text contains "改派".
                // Other events are ignored.
                when (msg.event) {
                    100 -> {
                        viewModel.getNearOrderList()   // 附近的订单
                    }
                    200 -> {
                        if (msg.body?.info?.contains("改派") != true) {
                            viewModel.expressUnFinishOrder()     // 有订单也需要查询
                            viewModel.expressOrderDetail(msg.body?.orderId)
                            println("连接非改派操作\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01")
                        }
                    }
                }
            } else if (msg?.body?.businessId == "5") {
                // Business "5" reacts only to event 200, by reloading the chartered list.
                when (msg.event) {
                    200 -> {
                        println("ExpressDriverFragment.onMessageReceived连接~\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01")
                        viewModel.charterBeImplementOrderList()         // 刷新包车订单列表
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the balance loop and the order listener so that neither reaches this fragment
        // after it is destroyed.
        handler.removeCallbacks(runnable)
        MessageManager.instance.removeOrderListener(this)  // 关闭订单消息监听
    }




    /*
* 适配器*
* */
    private fun initExpressAdapter() {   // 添加快车订单
        unExpressAdapter = ExpressUnOrderAdapter(mutableListOf())
        // Tapping an urgent order runs the same permission chain as the work button, which also
        // starts location tracking, and then routes by order status.
        unExpressAdapter!!.setOnItemClickListener { adapter, _, i ->

            requestRequiredPermissions { granted ->   // 进入执行中界面
                if (granted) {
                    orderStatusToJoin(adapter.data[i] as OrderInfo)
                }
            }

        }
        binding.rvExpressOrder.adapter = unExpressAdapter
    }

    private fun initCharteredAdapter() {   // 包车订单
        charteredUnOrderAdapter = CharteredUnOrderAdapter(mutableListOf())
        // Opens the chartered trip page with the tapped order's orderId, again only after location
        // and audio are granted.
        charteredUnOrderAdapter!!.setOnItemClickListener { adapter, _, i ->

            requestRequiredPermissions { granted ->
                if (granted) {
                    navi(R.id.charteredTravelFragment, bundleOf("orderId" to (adapter.data[i] as CharterOrderInfo).orderId))
                }
            }

        }
        binding.rvCharteredOrder.adapter = charteredUnOrderAdapter

    }

    private fun initAwardAdapter() {
        // The snap helper makes the award list stop on whole pages, and the same instance is given
        // to the page-change helper below.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvAward)  // 横向滑动 recyclerView
        awardAdapter = AwardAdapter(ArrayList())
        awardAdapter!!.setOnItemClickListener { adapter, view, position ->
            navi(
                R.id.awardDetailsFragment, bundleOf(
                    "activeId" to (adapter.data[position] as NewRewardList).activeId, "activeType" to (adapter.data[position] as NewRewardList).activeType
                )
            )
        }


        /*
        *            RecyclerView rv_award : 奖励
        * */
        tabBottomAdapter2 = TabBottomAdapter(ArrayList(), R.color.orange)    // 奖励页码指示
        binding.rvAward.adapter = awardAdapter
        // The indicator list starts empty. The getDriverActiveInfo observer fills it with one item
        // per award.
        binding.rvAwardBottom.adapter = tabBottomAdapter2

        binding.rvAward.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(snapHelper, object :
                RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Marks the new page as selected and redraws the whole indicator list.
                    tabBottomAdapter2?.setSelected(position)
                    tabBottomAdapter2?.notifyDataSetChanged()

                }
            })
        )
    }

    /*
点击具体的订单  按订单状态进入对应的页面
* 200、300及其他 进入行程
* 301 订单结算
* 310 行程结束
* 400 不处理
* 500 已取消
*/
    internal fun orderStatusToJoin(orderInfo: OrderInfo?) {

        // Statuses 200, 301 and 310 each open their own page, 400 does nothing and 500 only
        // speaks. Every other status, and a null orderInfo, falls to the else branch and opens the
        // trip page: status 100 opens expressTravelFragment, and a null orderInfo opens it with a
        // null orderId.
        when (orderInfo?.orderStatus) {
            200, 310, 301, 400, 500 -> {
                when (orderInfo.orderStatus) {
                    200 -> navi(
                        R.id.expressTravelFragment, bundleOf("orderId" to orderInfo?.id)
                    )
                    301 -> navi(
                        R.id.expressBillFragment, bundleOf("driverFee" to orderInfo?.driverFee, "orderId" to orderInfo?.id)
                    )
                    310 -> navi(
                        R.id.expressOrderDetailsFragment, bundleOf("driverOrderId" to orderInfo?.id!!, "title" to "行程结束")
                    )
                    400 -> {
                    }
                    500 -> speak("已取消")
                }

            }
            else -> {    // 开始导航进入行程  待前往

                navi(
                    R.id.expressTravelFragment, bundleOf("orderId" to orderInfo?.id)
                )

            }
        }
    }

    private fun initInviteAdapter() {
        // Snaps one invite card at a time. Unlike awards, the invite list has no page indicator.
        PagerSnapHelper().attachToRecyclerView(binding.rvInvite)

        inviteAdapter = InviteAdapter(ArrayList())

        inviteAdapter!!.setOnItemClickListener { adapter, _, position ->

            navi(
                R.id.awardDetailsFragment, bundleOf(
                    "activeId" to (adapter.data[position] as NewInviteList).activeId, "activeType" to (adapter.data[position] as NewInviteList).activeType
                )
            )
        }

        binding.rvInvite.adapter = inviteAdapter
    }

    private fun freeCommissionAdapter () {
        freeCommissionAdapter = FreeCommissionAdapter(ArrayList())

        // Free-commission items open their own details page with only activeId, while awards and
        // invites also pass activeType.
        freeCommissionAdapter!!.setOnItemClickListener { adapter, _, position ->

            navi(
                R.id.awardDetailsFreeCommissionFragment, bundleOf(
                    "activeId" to (adapter.data[position] as NewRewardList).activeId))
        }

        binding.rvFreeCommission.adapter = freeCommissionAdapter
    }


    private fun initNotificationAdapter() {
        notificationAdapter = NotificationAdapter(ArrayList())

        notificationAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_close -> {
                    val item = adapter.data[position] as ActivitiesOrder
                    // The read mark is sent only when noticeDriverId is set, but the row is
                    // removed from the local list in every case.
                    item.noticeDriverId?.let {
                        viewModel.homePageIsRead(
                            it
                        )
                    }
                    notificationAdapter?.remove(position)
                }
                R.id.item_notification -> {
                    val data = adapter.data[position] as ActivitiesOrder

                    // Opens the notice in BrowserActivity with the user id, access token and
                    // notice id added to the query, and uses noticeTitle as the title.
                    BrowserActivity.open(
                        mActivity!!, "https://web.driver-app.example/#/pages/edit/edit?type=2&tenantId=47&userId=" +
                                Caches.userId + "&accessToken=" + Caches.accessToken + "&id=" + data.noticeDriverId,
                        data.noticeTitle
                    )
                }
            }
        }

        binding.rvNotification.adapter = notificationAdapter
    }

    private fun initDriverStudyAdapter() {
        driverStudyAdapter = DriverStudyAdapter(ArrayList())

        driverStudyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_study -> {
                    val data = adapter.data[position] as ActivitiesOrder
                    // The training page gets the item id, the access token and the item state in
                    // its query.
                    BrowserActivity.open(
                        mActivity!!, "https://web.driver-app.example/#/pages/training/index?id=" + data.id +
                                "&accessToken=" + Caches.accessToken + "&state=" + data.state,
                        "培训详情"
                    )
                }

            }

        }

        binding.rvStudy.adapter = driverStudyAdapter
    }

}
