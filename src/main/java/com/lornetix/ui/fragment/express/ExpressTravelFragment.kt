package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.network.AppException
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressTravelBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.navi
import com.lornetix.ext.secToTime
import com.lornetix.ext.toKm
import com.lornetix.service.RecordService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.manager.NaviManager

/**
 * 快车行程: 接驾、等乘客、送驾. The order is drawn by ExpressTravelObserverLambda, each swipe runs
 * the next step (ArriveOrStartClick) and every step's answer reloads the order.
 */
class ExpressTravelFragment : AppFragment<FragmentExpressTravelBinding, ExpressViewModel>(),
    OrderMessageListener {

    val orderId: String? by lazy { arguments?.getString("orderId") }
    lateinit var naviManager: NaviManager

    //用户手机号
    var userPhone: String? = null

    //用户手机号后缀
    var realPhoneSuffix: String? = null
    var lastOrderStatus: Int? = null
    var isPlay = false

    override fun initialize() {
        MessageManager.instance.addOrderListener(this)
        initMap()
        binding.moreButton.notFastClick {
            navi(R.id.expressOrderDetailsFragment, bundleOf("driverOrderId" to orderId, "title" to "订单详情", "back" to true))
        }
        binding.btnSafety.notFastClick { navi(R.id.safetyFragment, bundleOf("driverOrderId" to orderId)) }
        binding.btnCancel.notFastClick { navigateUp() }
    }

    override fun needRefreshData() {
        viewModel.expressOrderDetail(orderId)
    }

    override fun observerData() {
        viewModel.expressOrderInfo.observe(this) {
            parseState(it, ExpressTravelObserverLambda(this))
        }
        viewModel.orderTravelState.observe(this) {
            parseState(it, { reload() }, ::stepFailed)
        }
        viewModel.phoneVerifyState.observe(this) {
            parseState(it, { needVerify ->
                // 需要核对乘客手机尾号时进入核对页, 否则直接接到乘客
                if (needVerify == true) {
                    navi(R.id.expressVerifyPhoneNumberFragment, bundleOf("realPhoneSuffix" to realPhoneSuffix, "orderId" to orderId))
                    binding.btnNext.resetView()
                } else {
                    viewModel.expressReceivePassenger(orderId)
                }
            }, ::stepFailed)
        }
        viewModel.orderReceiveTravelState.observe(this) {
            parseState(it, { reload() }, ::stepFailed)
        }
        viewModel.arriveEndState.observe(this) {
            // 到达目的地: 录音结束 (as the taxi trip's TaxiRecordStopHandler), then the bill state
            parseState(it, { RecordService.stopRecording(requireContext()); reload() }, ::stepFailed)
        }
        viewModel.orderCallInfo.observe(this) {
            parseState(it, { phone -> callPhone(phone) }, { e ->
                Toast.makeText(requireActivity(), e.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun reload() {
        viewModel.expressOrderDetail(orderId)
    }

    private fun stepFailed(e: AppException) {
        Toast.makeText(requireActivity(), e.errorMsg, Toast.LENGTH_SHORT).show()
        binding.btnNext.resetView()
    }

    private fun initMap() {
        naviManager = NaviManager(binding.naviView, savedInstanceState, lifecycle)
        binding.naviView.apply {
            setLazyTrafficProgressBarView(binding.customNaviView.trafficProgressBar)
            setLazyNextTurnTipView(binding.customNaviView.nextTurnTipView)
            setLazyDriveWayView(binding.customNaviView.driveWayView)
        }
        binding.btnNavi.notFastClick { switchNaviMode(1) }
        binding.customNaviView.onCloseButtonClick { switchNaviMode(2) }
        naviManager.setOnNaviStartListener { switchNaviMode(1) }
        naviManager.setOnArriveDestinationListener { switchNaviMode(2) }
        naviManager.setOnNaviInfoUpdateListener {
            val rest = toKm(it.pathRetainDistance)
            binding.tvEndInfo.text = "剩余${rest.first}${rest.second} ${secToTime(it.pathRetainTime)}"
        }
    }

    /**
     * 1 starts navigation, 2 pauses it and shows the summary, 3 stops it and shows the summary.
     */
    fun switchNaviMode(naviMode: Int) {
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
        }
    }

    override fun onMessageReceived(msg: Message?) {
        if (msg?.event == 200) reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.customNaviView.release()
        MessageManager.instance.removeOrderListener(this)
    }
}
