/*
 * Shows one taxi order to the driver and lets them act on it (cancel, reassign, call, report, seek
 * help, copy the order number, view the price breakdown). initialize reads the fragment arguments,
 * registers for socket order messages and asks the view model for the order details. Each detail
 * result comes back through the observers in observerData into updateOrderInfo, which fills the
 * views, switches sections by order status and rebinds the buttons to that order. The back flag is
 * shared state: arguments set it first, updateOrderInfo can clear it, and both the toolbar and the
 * back handler read it to choose the exit. The listener added in initialize is removed in
 * onDestroy.
 */
package com.lornetix.ui.fragment.taxi

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.stampToMonthDay
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.RemarkAdapter
import com.lornetix.ui.dialog.ExpressReassignmentDialog
import com.lornetix.ui.dialog.TaxiCancelDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.OrderViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.toast

/**
 * Also acts as an OrderMessageListener, so socket order events reach onMessageReceived while the
 * fragment is alive.
 */
class TaxiOrderDetailsFragment : AppFragment<FragmentOrderDetailsBinding, OrderViewModel>(),
    OrderMessageListener {
    private val title by lazy { arguments?.getString("title") }
    val driverOrderId by lazy { arguments?.getString("driverOrderId") }
    /**
     * Nullable Boolean, always compared with != true, so a missing value is treated as false.
     */
    private val orderList by lazy { arguments?.getBoolean("orderList", false) }
    private var orderStatus: String? = null
    var list: List<String>? = null
    /**
     * True means exits only navigate up; false means exits pop back to the driver home screen.
     * Statuses 500 and 400 with channel "2" set it to false after loading.
     */
    private var back: Boolean = true

    override fun initialize() {
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when there are no arguments at all.
        back = arguments?.getBoolean("back") ?: true
        // Must be paired with removeOrderListener in onDestroy, or the manager keeps a reference
        // to this fragment.
        MessageManager.getInstance().addOrderListener(this)
        binding.ivOrderType.visibility = View.GONE
        binding.tvNum.visibility = View.GONE

        // The toolbar exit and the back-press exit use the same rule. A driverBusinessType of "3"
        // pops to the taxi home, any other value pops to the express home. Keep the two blocks in
        // step.
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title.toString()) {
            if (!back && orderList != true) {
                if (Caches.driverInfo?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
            } else {
                navigateUp()
            }
        }

        // Passing this as the lifecycle owner ties the callback to the fragment, so it stops
        // intercepting back presses once the fragment is destroyed.
        mActivity.onBackPressedDispatcher.addCallback(this) {
            if (!back && orderList != true) {
                if (Caches.driverInfo?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
            } else {
                navigateUp()
            }
        }

        // The result arrives in the taxiOrderDetailInfo observer, which calls updateOrderInfo.
        viewModel.taxiOrderDetail(driverOrderId)

        // Cancelling is two steps. First the reasons are fetched, then the dialog opens from the
        // taxiDriverReasonListInfo observer.
        binding.btnCancel.notFastClick {
            viewModel.taxiDriverReasonList()
        }

        binding.btnRest.notFastClick {
            naviPopUpTo(R.id.taxiDriverFragment)
        }

        // On success the brickMoving observer pops to the taxi home; on error it shows the
        // errorMsg as a toast.
        binding.btnContinue.notFastClick {
            viewModel.brickMoving(
                DriverParams(
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    appViewModel.paramsLocation,
                    appViewModel.paramsAddress,
                    null,
                    null
                )
            )
        }
    }


    /**
     * The cancel-risk result drives the llCancel counter in the taxiCancelRiskInfo observer.
     */
    override fun needRefreshData() {
        viewModel.taxiCancelRisk(driverOrderId)
    }

    override fun observerData() {
        // Only the value 1 pops to the taxi home; other values are ignored.
        LiveEventBus.get("return_home", Int::class.java).observe(this) {
            if (it == 1) {
                naviPopUpTo(R.id.taxiDriverFragment)
            }
        }

        viewModel.brickMoving.observe(this) {
            parseState(it, {
                naviPopUpTo(R.id.taxiDriverFragment)
            }, {
                toast(it.errorMsg)
            })
        }

        viewModel.taxiOrderDetailInfo.observe(this) {
            parseState(it, {
                updateOrderInfo(it)
            })
        }

        viewModel.taxiDriverReasonListInfo.observe(this) { resultState ->
            parseState(resultState, { list ->
                val cancelList = mutableListOf<String>()
                list?.forEach {
                    cancelList.add(it.cancelReason.toString())
                }

                // A positive result of true reloads the details, so the cancelled state (status
                // 500) is drawn again from the server.
                TaxiCancelDialog.newInstance(
                    driverOrderId,
                    cancelList
                ).onPositive {
                    if (it) {
                        viewModel.taxiOrderDetail(driverOrderId)
                    }
                }.show(parentFragmentManager)
            })
        }

        viewModel.taxiCancelRiskInfo.observe(this) {
            // A null result or one that is not successful hides the counter; otherwise it shows
            // the remaining count, for example 2 becomes 今日还可取消2次.
            parseState(it, { key ->
                if (key != null && key.isSuccess) {
                    binding.llCancel.visibility = View.VISIBLE
                    binding.tvCancel.text = "今日还可取消${key.remaining}次"
                } else {
                    binding.llCancel.visibility = View.GONE
                }
            })
        }

        viewModel.orderCallInfo.observe(this) {
            // Dials the number the server returned when it is non-empty. An empty result or a
            // failed request falls back to userPhone, which the phone button stores just before it
            // calls orderCall.
            parseState(it, { key ->
                if (key.isNotNullAndEmpty()) {
                    callPhone(key)
                } else {
                    callPhone(userPhone)
                }
            }, {
                callPhone(userPhone)
            })
        }
    }

    /**
     * Fills the views from one detail result and rebinds every button so its handler uses this
     * orderInfo. When orderInfo is null, the first block is skipped, the text views get null, and
     * neither status switch matches.
     */
    fun updateOrderInfo(orderInfo: OrderInfo?) {
        if (orderInfo != null) {
            // This only ever makes the label visible; it is never hidden again here.
            if (orderInfo.fixedPriceType == "1") {
                binding.tvOnePrice.visibility = View.VISIBLE
            }
            binding.tvNick.text = "尾号${orderInfo.realPhoneSuffix}"
            orderStatus = orderInfo.orderStatus.toString()
            binding.tvTime.text = stampToMonthDay(orderInfo.startPretime)

            binding.tvHighSpeed.visibility = if (orderInfo.highSpeedService == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            //备注信息
            if (orderInfo.remark.isNotNullAndEmpty()) {
                // The remark is split on commas. For example "a,b" gives two items, and "a," gives
                // "a" and an empty item. A remark with no comma becomes a single item.
                val remark = orderInfo.remark!!
                val remarkList: MutableList<String> = ArrayList()
                if (remark.contains(",")) {
                    remarkList.addAll(remark.split(",").toTypedArray())
                } else {
                    remarkList.add(remark)
                }

                val remarkAdapter = RemarkAdapter(remarkList)
                binding.rvRemark.adapter = remarkAdapter
            }
        }

        // On confirmation the button is greyed out and disabled so the same reassignment cannot be
        // requested twice.
        binding.btnReassignment.notFastClick {
            ExpressReassignmentDialog
                .newInstance(
                    orderInfo?.id,
                    orderInfo?.orderStatus,
                    list,
                    orderInfo?.startLocation,
                    orderInfo?.startPoint
                )
                .onPositive {
                    if (it) {
                        binding.btnReassignment.text = "已申请改派（成功后订单将与您解绑）"
                        binding.btnReassignment.setTextColor(Color.parseColor("#999999"))
                        binding.btnReassignment.isEnabled = false
                    }
                }
                .show(childFragmentManager)
        }


        binding.tvStart.text = orderInfo?.startLocation
        binding.tvEnd.text = orderInfo?.endLocation
        // Kotlin's toString on a null fee yields the text "null".
        binding.tvPrice.text = orderInfo?.driverFee.toString()

        binding.btnPhone.notFastClick {
            // For proxy orders (isProxy == 1) the contact's phone is used instead of the
            // passenger's. The chosen number is stored in userPhone as the fallback for the
            // orderCallInfo observer.
            if (orderInfo != null && orderInfo.isProxy == 1) {
                userPhone = orderInfo.orderContacts?.contactsPhone
                viewModel.orderCall(orderInfo.id, orderInfo.orderContacts?.contactsPhone)
            } else {
                userPhone = orderInfo?.userPhone
                viewModel.orderCall(orderInfo?.id, orderInfo?.userPhone)
            }
        }

        // Types 1 and 6 both show the person icon with passengerNum, and type 3 shows the goods
        // icon with goodsNum. Any other type leaves both views unchanged.
        when (orderInfo?.orderType) {
            // 1 顺风拼单
            1 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = orderInfo.passengerNum
            }
            // 3货运
            3 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_goods)
                binding.tvNum.text = orderInfo.goodsNum.toString()
            }
            //6即时用车
            6 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = orderInfo.passengerNum
            }
        }

        // Sections are chosen by status range. Statuses 100–209 hide price and evaluation, 300–399
        // are the in-progress states, 400 is completed, and 500 is cancelled. Any other status
        // leaves the layout as it was.
        when (orderInfo?.orderStatus) {
            // 已请求，待接单
            in 100..209 -> {
                binding.layoutPrice.visibility = View.GONE
                binding.layoutEvaluate.visibility = View.GONE
            }
            //已接单，待开行，已改派，回程待开行
            in 300..399 -> {
                binding.layoutPrice.visibility =
                    if (orderInfo?.orderStatus!! >= 310) View.VISIBLE else View.GONE
                if (orderInfo?.tradeStatus == 1) {
                    binding.tvTip2.text = "已支付"
                }
                // TrackManager.removeOrder is called for statuses 301, 400 and 500, so the order
                // stops being tracked once it reaches any of them.
                if (orderInfo?.orderStatus == 301) {
                    TrackManager.removeOrder(orderInfo.id)
                }
                if (orderInfo?.orderStatus == 310) {
                    binding.btnReassignment.visibility = View.GONE
                    // The working panel is shown only when the screen was not opened from the
                    // order list.
                    if (orderList != true) {
                        binding.llWorking.visibility = View.VISIBLE
                    }
                }
                binding.layoutEvaluate.visibility = View.GONE
                binding.btnChange.visibility = View.GONE
            }

            //已完成
            400 -> {
                // Clearing back makes both exits pop to the driver home instead of just navigating
                // up.
                if (orderInfo?.channel == "2") {
                    back = false
                }
                binding.layoutPrice.visibility = View.VISIBLE
                binding.btnReassignment.visibility = View.GONE
                binding.tvTip2.text = "已支付"
                binding.btnChange.visibility = View.GONE

                binding.btnPhone.visibility = View.GONE
                binding.llWorking.visibility = View.GONE

                TrackManager.removeOrder(orderInfo?.id)

                // Fetches the score for the completed order.
                viewModel.intercityOrderScore(orderInfo?.id)
            }

            //已取消
            500 -> {
                // A cancelled order always exits to the driver home.
                back = false
                binding.layoutPrice.visibility = View.VISIBLE
                binding.btnReassignment.visibility = View.GONE
                binding.tvTip2.text = "已取消"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE

                TrackManager.removeOrder(orderInfo?.id)

                binding.layoutCancelInfo.visibility = View.VISIBLE
                binding.llCancel.visibility = View.GONE
                binding.llWorking.visibility = View.GONE

                // Cancel type "1" is shown as passenger, "2" as driver, and any other value, null
                // included, as system.
                val type = when (orderInfo?.cancleType) {
                    "1" -> "乘客取消"
                    "2" -> "司机取消"
                    else -> "系统取消"
                }

                binding.tvCancelType.text = type
                binding.tvCancelReason.text = orderInfo?.cancleReason
            }
        }

        // Passes the order's fields to the feedback screen, with "travel" as the back value.
        binding.btnReport.notFastClick {
            navi(
                R.id.feedbackFragment, bundleOf(
                    "orderId" to orderInfo?.id,
                    "startLocation" to orderInfo?.startLocation,
                    "endLocation" to orderInfo?.endLocation,
                    "businessId" to orderInfo?.businessId,
                    "startPretime" to orderInfo?.startPretime,
                    "back" to "travel"
                )
            )
        }

        binding.btnHelp.notFastClick {
            // A null routeId is sent as an empty string. The number is dialled only on success
            // with a non-null phone that passes isDialedNumber. Otherwise the returned text, or a
            // default message, is shown as a toast.
            serviceTelPhone(orderInfo?.routeId ?: "") { success, phone ->
                if (success && phone != null && isDialedNumber(phone)) {
                    callPhone(phone)
                } else {
                    toast((phone ?: "获取客服电话失败"))
                }
            }
        }

        // Uses driverOrderId from the arguments, not orderInfo.id.
        binding.btnPolice.onClick {
            navi(
                R.id.safetyDetailsFragment,
                bundleOf("driverOrderId" to driverOrderId)
            )
        }

        binding.btnOrderNum.notFastClick {
            // The dialog shows the id after a leading space, but the copy button copies the id
            // itself.
            requireActivity().alert() {
                title = "订单号"
                message = " " + orderInfo?.id
                positiveButton("复制") {
                    copyToClipboard(requireContext(), orderInfo?.id)
                    toast("复制成功")
                    it.dismiss()
                }
            }.show()
        }

        binding.tvPriceDetails.notFastClick {
            val token = Caches.accessToken
            // The order id and the cached access token fill the two placeholders in the H5
            // template. "" + id makes a null id appear as "null".
            val url = String.format(H5Config.PRICE_DETAIL_TAXI_H5, "" + orderInfo?.id, token)
            BrowserActivity.open(mActivity, url, "费用明细")
        }
    }


    override fun onMessageReceived(msg: Message?) {
        // Only event 200 reloads the details, which runs updateOrderInfo again. Other events are
        // ignored.
        if (msg?.event == 200) {
            viewModel.taxiOrderDetail(driverOrderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
    }

    /**
     * Written by the phone button and read by the orderCallInfo observer as the number to dial
     * when the server gives none.
     */
    var userPhone: String? = null
}
