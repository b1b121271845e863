/*
 * Shows a refreshable list of nearby orders that a driver can grab, and runs the grab flow for
 * them. The driver's driverBusinessType picks the path: when it is "3" the taxi view-model calls,
 * the taxi map screen and socket pushes are used; otherwise the express calls, the express map
 * screen and the "mtOrder" event bus are used. Item clicks call the view model, observerData
 * reacts to its results, and the llLoading overlay stays visible until a push, a bus event, an
 * error or the 8-second timer hides it. The fragment registers as an order listener in initialize
 * and unregisters in onDestroy.
 */
package com.lornetix.ui.fragment.express

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentReservationFormBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.OrderInfo
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.socket.netty.util.LogUtils
import com.lornetix.ui.adapter.ReservationFormAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.ExpressViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  预约单
 */
class ReservationFormFragment : AppFragment<FragmentReservationFormBinding, ExpressViewModel>(),
    OrderMessageListener {
    override fun initialize() {
        // Paired with removeOrderListener in onDestroy, so onMessageReceived can be called for the
        // whole life of the fragment.
        MessageManager.instance.addOrderListener(this)
        //设置标题
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "抢单大厅")
        //刷新
        binding.btnRefresh.notFastClick {
            refreshOrder()
        }
        //订单列表
        binding.rvAppointment.adapter = reservationFormAdapter
    }

    override fun lazyLoadData() {
    }

    /**
     * Loads the list, then subscribes to "mtOrder" results of an express grab. A message whose
     * info contains "抢单成功" (grab succeeded) hides the overlay and opens expressTravelFragment with
     * its orderId. Any other message hides the overlay and toasts info; a null info shows the text
     * "null".
     */
    override fun needRefreshData() {
        refreshOrder()
        LiveEventBus.get("mtOrder", SendEventOrderStatus::class.java)
            .observe(this, Observer {
                if (it.info != null && it.info!!.contains("抢单成功")) {
                    binding.llLoading.visibility = View.GONE
                    navi(R.id.expressTravelFragment, bundleOf("orderId" to it.orderId))
                } else {
                    binding.llLoading.visibility = View.GONE
                    Toast.makeText(requireActivity(), it.info.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Built lazily on first use in initialize, starting with an empty list that observerData
     * replaces through setList. btn_info grabs the clicked order, and btn_map opens a map screen
     * with that order's route and fee fields.
     */
    private val reservationFormAdapter by lazy {
        ReservationFormAdapter(mutableListOf()).also {
            //抢单
            it.setOnItemChildClickListener { adapter, view, position ->
                when {
                    view.id == R.id.btn_info -> {
                        id = it.data[position].id
                        if (Caches.driverInfo?.driverBusinessType == "3") {
                            viewModel.taxiGrabOrder(id)
                        } else {
                            //根据订单类型记录接送类型
                            orderType = when (it.data[position].orderType) {
                                4 -> "接机"
                                5 -> "送机"
                                8 -> "接站"
                                9 -> "送站"
                                else -> ""
                            }
                            // orderType decides how expressGrabOrderState handles success. For
                            // example, orderType 4 gives "接机", so success only toasts and
                            // refreshes. An unmapped type such as 1 gives "", which triggers the
                            // status query instead.
                            viewModel.expressGrabOrder(id)
                        }
                    }
                    view.id == R.id.btn_map -> {
                        //地图查看订单详情
                        val info: OrderInfo = it.data[position]
                        // Both branches build the same bundle keys; only the destination differs,
                        // with the taxi screen used for type "3".
                        if (Caches.driverInfo?.driverBusinessType == "3") {
                            this.navi(
                                R.id.reservationGrabTaxiFragment,
                                bundleOf(
                                    "startPoint" to info.startPoint,
                                    "startLocation" to info.startLocation,
                                    "endPoint" to info.endPoint,
                                    "endLocation" to info.endLocation,
                                    "driverFee" to info.driverFee,
                                    "estimateDistance" to info.estimateDistance,
                                    "driverToStartDistance" to info.driverToStartDistance,
                                    "startPretime" to info.startPretime,
                                    "orderType" to info.orderType,
                                    "id" to info.id,
                                    "driveDistance" to info.driveDistance,//预计行驶的总距离
                                    "fixedPriceType" to info.fixedPriceType//是否是一口价
                                )
                            )
                        } else {
                            this.navi(
                                R.id.reservationGrabFragment,
                                bundleOf(
                                    "startPoint" to info.startPoint,
                                    "startLocation" to info.startLocation,
                                    "endPoint" to info.endPoint,
                                    "endLocation" to info.endLocation,
                                    "driverFee" to info.driverFee,
                                    "estimateDistance" to info.estimateDistance,
                                    "driverToStartDistance" to info.driverToStartDistance,
                                    "startPretime" to info.startPretime,
                                    "orderType" to info.orderType,
                                    "id" to info.id,
                                    "driveDistance" to info.driveDistance,//预计行驶的总距离
                                    "fixedPriceType" to info.fixedPriceType//是否是一口价
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * id holds the last clicked grab's order id. orderType holds the label of the last express
     * grab and is not reset by taxi grabs.
     */
    var id: String? = null
    var orderType = ""


    //刷新数据
    private fun refreshOrder() {
        // Caches.driverInfo is read again on every refresh. When driverInfo is null the comparison
        // is false, so the express list is loaded.
        if (Caches.driverInfo?.driverBusinessType == "3") {
            viewModel.taxiGrabOrderList()
        } else {
            viewModel.getNearOrderList()
        }
    }

    override fun observerData() {
        //附近订单
        viewModel.getNearOrderList.observe(this, Observer { resultState ->
            parseState(resultState, {
                val time = LogUtils.getDateTime()
                // For example, 5 orders at time T gives "T 更新，搜索到5个订单". A null list prints "null"
                // in place of the count.
                binding.tvInfo.text = time + " 更新，搜索到" + it?.size + "个订单"
                binding.tvInfo.visibility = View.VISIBLE
                //成功
                reservationFormAdapter.setList(it)
                // Set after the list, so an empty result shows the item_empty_all layout instead
                // of a blank area.
                reservationFormAdapter.setEmptyView(R.layout.item_empty_all)
            }, {
                //失败
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                // On failure the earlier rows stay in the adapter, but the status line is hidden.
                binding.tvInfo.visibility = View.GONE
            })
        })

        //抢单
        viewModel.expressGrabOrderState.observe(this, Observer { resultState ->
            parseState(resultState, {
                //普通订单需要查询抢单状态
                if (orderType == "") {
                    // The overlay stays up until the "mtOrder" observer or a getOrderStatusInfo
                    // failure hides it, because that observer's success branch does nothing.
                    binding.llLoading.visibility = View.VISIBLE
                    viewModel.getOrderStatus(it)
                } else {
                    refreshOrder()
                    Toast.makeText(requireActivity(), "抢单成功", Toast.LENGTH_SHORT).show()
                }
            }, {
                refreshOrder()
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        //出租车抢单
        viewModel.taxiGrabOrderState.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The taxi grab result is then awaited through onMessageReceived. The timer bounds
                // the wait at 8 seconds, after which the overlay hides and the list reloads.
                binding.llLoading.visibility = View.VISIBLE
                //开启倒计时
                if (!isTimerRunning) {
                    startTimer()
                }
            }, {
                binding.llLoading.visibility = View.GONE
                refreshOrder()
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        //处理接机送机订单状态
        viewModel.getOrderStatusInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
            }, {
                // Only failures of the status query are handled here. Success leaves the overlay
                // to the "mtOrder" observer.
                binding.llLoading.visibility = View.GONE
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }

    //倒计时 8秒
    var isTimerRunning = false
    private lateinit var countDownTimer: CountDownTimer

    fun startTimer() {
        // The flag is set before the timer starts, so another taxi grab result during the 8 s does
        // not start a second timer.
        isTimerRunning = true
        //每秒倒计时  8秒
        countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding.llLoading.visibility == View.VISIBLE) {
                }

            }

            // Fires about 8000 ms after start. Clearing the flag lets the next taxi grab start a
            // fresh timer.
            override fun onFinish() {
                isTimerRunning = false
                binding.llLoading.visibility = View.GONE
                refreshOrder()
            }
        }.start()
    }

    //接收订单推送消息
    override fun onMessageReceived(msg: Message?) {
        // Pushes are ignored unless driverBusinessType is "3". A null message gives a null event
        // and falls to the empty else branch.
        if (Caches.driverInfo?.driverBusinessType == "3") {
            when (msg?.event) {
                200 -> {
                    // navigateUp runs before navi, so this screen is popped before
                    // taxiTravelFragment opens with the pushed orderId. That id is null when the
                    // body is null.
                    navigateUp()
                    val sharedOrderMessageBody = msg.body
                    navi(
                        R.id.taxiTravelFragment,
                        bundleOf("orderId" to sharedOrderMessageBody?.orderId)
                    )
                }
                510 -> {
                    // Hides the overlay and reloads, then toasts the pushed info only when it is
                    // present. A running timer keeps going and reloads again when it finishes.
                    binding.llLoading.visibility = View.GONE
                    refreshOrder()
                    msg.body?.info?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.instance.removeOrderListener(this)
        // countDownTimer is lateinit, and reading it before startTimer has ever run would throw.
        // The flag guards the cancel and also skips a timer that has already finished.
        if (isTimerRunning) {
            countDownTimer.cancel()
        }
    }
}
