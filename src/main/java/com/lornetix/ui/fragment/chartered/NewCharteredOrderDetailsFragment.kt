/*
 * Shows the details of one charter order to a driver. It loads the order by the driverOrderId
 * argument, renders its status, route, price and passenger data, and wires the call, help, report,
 * police and order-number buttons. Requests go out through OrderViewModel from initialize and the
 * button handlers. Results come back through the LiveData observed in observerData, and
 * updateOrderInfo rebinds the views and click listeners each time an order result arrives. The
 * fragment registers with MessageManager in initialize and unregisters in onDestroy, and the back
 * field decides where both back handlers go.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentNewCharteredOrderDetailsBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubLast4
import com.lornetix.model.CharterOrderInfo
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.dialog.CharterCancelDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.OrderViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

class NewCharteredOrderDetailsFragment :
    AppFragment<FragmentNewCharteredOrderDetailsBinding, OrderViewModel>(),
    OrderMessageListener {

    var list: MutableList<String>? = null
    /**
     * True means back does a plain navigateUp. It starts from the "back" argument (default true)
     * and becomes false once a cancelled order (status 500) is shown.
     */
    private var back = true
    private var orderStatus: String? = null
    /**
     * Passenger number saved when the phone button is tapped, used as the dial target when the
     * orderCall result is empty or fails.
     */
    private var userPhone: String? = null
    private val title by lazy { arguments?.getString("title") }
    private val driverOrderId by lazy { arguments?.getString("driverOrderId") }
    /**
     * Nullable Boolean, because arguments may be null. The back handlers test it with != true, so
     * only an explicit true skips the pop-to-home path.
     */
    private val orderList by lazy { arguments?.getBoolean("orderList", false) }
    override fun initialize() {
        // Read eagerly rather than lazily, because updateOrderInfo may overwrite it later.
        back = arguments?.getBoolean("back") ?: true
        // Stays registered until onDestroy removes it, so onMessageReceived can reload the order
        // while the fragment exists.
        MessageManager.getInstance().addOrderListener(this)
        // The toolbar and the system back callback below share one rule. When back is false and
        // orderList is not true, it pops to taxiDriverFragment if the cached driverBusinessType is
        // "3", otherwise to expressDriverFragment. Every other case navigates up.
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title.toString()) {
            if (!back && orderList != true) {
                if (Caches.getDriverInfo()?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
            } else {
                navigateUp()
            }
        }
        //侧滑回退
        mActivity.onBackPressedDispatcher.addCallback(this) {
            if (!back && orderList != true) {
                if (Caches.getDriverInfo()?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
            } else {
                navigateUp()
            }
        }
        // First load. The result is handled by the charterOrderInfo observer in observerData.
        viewModel.charterOrderInfo(driverOrderId)

        binding.btnCancel.notFastClick {
            // The cancel dialog opens only after this reason list comes back.
            viewModel.driverReasonList("5")
        }
    }


    override fun observerData() {
        //取消原因列表
        viewModel.driverReasonListState.observe(this) {
            // Maps each reason to its cancelReason text, so a null reason becomes the string
            // "null". It then opens CharterCancelDialog, and when the dialog reports true the
            // order is reloaded to show its cancelled state.
            parseState(it, {
                val stringList = mutableListOf<String>()
                it?.forEach { stringList.add(it.cancelReason.toString()) }
                CharterCancelDialog.newInstance(driverOrderId, stringList)
                    .setOnCancelOrder {
                        if (it) {
                            viewModel.charterOrderInfo(driverOrderId)
                        }
                    }
                    .show(childFragmentManager)
            })
        }
        //详情
        viewModel.charterOrderInfo.observe(this) {
            parseState(it, {
                // Every successful load goes through here, including reloads after a cancel or a
                // socket event.
                updateOrderInfo(it)
            })
        }
        //电话
        viewModel.orderCallInfo.observe(this) {
            // Dials the number returned by orderCall when it is non-empty. An empty result or an
            // error falls back to the passenger number in userPhone.
            parseState(it, {
                if (it.isNotNullAndEmpty()) {
                    callPhone(it)
                } else {
                    callPhone(userPhone)
                }
            }, {
                callPhone(userPhone)
            })
        }
    }

    //更新订单详情
    private fun updateOrderInfo(orderInfo: CharterOrderInfo?) {
        // A null orderInfo takes the else branch: the cancel area is shown and the price hidden.
        when (orderInfo?.orderStatus) {
            400 -> { //已结束
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已完成"
                binding.btnPhone.visibility = View.GONE
                binding.llCancel.visibility = View.GONE
                binding.tvMoney.visibility = View.GONE
            }
            500 -> {
                // From now on both back handlers pop to a driver home screen instead of navigating
                // up.
                back = false
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已取消"
                binding.btnPhone.visibility = View.GONE
                binding.layoutCancelInfo.visibility = View.VISIBLE
                binding.llCancel.visibility = View.GONE
                binding.tvMoney.visibility = View.GONE
                // cancelType "1" and "2" choose passenger or driver text. Any other value,
                // including null, shows the system text.
                val tipCancelTips = when (orderInfo?.cancelType) {
                    "1" -> "乘客取消"
                    "2" -> "司机取消"
                    else -> "系统取消"
                }
                binding.tvCancelType.text = tipCancelTips
                binding.tvCancelReason.text = orderInfo?.cancelReason
            }
            else -> {
                binding.llCancel.visibility = View.VISIBLE
                binding.layoutPrice.visibility = View.GONE
            }
        }
        orderInfo?.let {
            orderStatus = it.orderStatus.toString()
            binding.tvTime.text = stampToMonthDay(it.startPretime)
            // Only charterCrossCityStatus 1 shows tvHighSpeed.
            binding.tvHighSpeed.visibility = if (it.charterCrossCityStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Fills H5Config.PRICE_DETAIL_H5 with the order id, "5" and the access token, then opens
        // the result in BrowserActivity.
        binding.tvPriceDetails.notFastClick {
            val h5Url = java.lang.String.format(
                H5Config.PRICE_DETAIL_H5,
                orderInfo?.orderId,
                "5",
                Caches.getAccessToken()
            )
            BrowserActivity.open(mActivity, h5Url, "费用明细")
        }
        // Shows the last four digits from toSubLast4. A null phone makes the template print
        // "null".
        binding.tvNick.text = "尾号${orderInfo?.userPhone?.toSubLast4()}"
        // productType 1 shows hours and kilometres. Any other value, or a null orderInfo, is shown
        // as a daily charter in days. The == 1 check smart-casts orderInfo to non-null inside this
        // branch.
        if (orderInfo?.productType == 1) {//小时包车
            binding.tvType.text = "小时包车"
            binding.tvContent.text =
                "${orderInfo.productCount}小时 | ${orderInfo.kilometer}公里"
        } else {//按天包车
            binding.tvType.text = "按天包车"
            binding.tvContent.text = "${orderInfo?.productCount}天"
        }
        binding.tvStart.text = orderInfo?.startLocation
        binding.tvEnd.text = orderInfo?.endLocation
        binding.tvPrice.text = orderInfo?.totalFee.toString()
        binding.tvMoney.text = "${orderInfo?.totalFee}元"
        // Listeners are reassigned on every update, so they capture the latest orderInfo.
        binding.btnPhone.notFastClick {
            // Saved before the request so the orderCallInfo observer has a fallback number.
            userPhone = orderInfo?.userPhone
            viewModel.orderCall(orderInfo?.orderId, orderInfo?.userPhone)
        }
        binding.btnReport.notFastClick {
            // Sends the order's id, route and start time to the feedback screen, with business id
            // "5" and back "travel".
            navi(
                R.id.feedbackFragment, bundleOf(
                    "orderId" to orderInfo?.orderId,
                    "startLocation" to orderInfo?.startLocation,
                    "endLocation" to orderInfo?.endLocation,
                    "businessId" to "5",
                    "startPretime" to orderInfo?.startPretime,
                    "back" to "travel"
                )
            )
        }
        binding.btnHelp.notFastClick {
            // Dials the returned number only when the lookup succeeds and the value passes
            // isDialedNumber. Otherwise it toasts the returned text, or a fixed failure message
            // when that text is null.
            serviceTelPhone("") { success, phone ->
                if (success) {
                    val isPhone = phone?.isDialedNumber()
                    if (isPhone == true) {
                        callPhone(phone)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            phone ?: "获取客服电话失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        phone ?: "获取客服电话失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Uses plain onClick rather than notFastClick. It records an alarm entry for driverOrderId
        // before dialing.
        binding.btnPolice.onClick {
            insertAlarmRecord("110", driverOrderId)
            callPhone("110")
        }
        binding.btnOrderNum.notFastClick {
            // Shows the order id in a dialog whose button copies it, shows a toast and dismisses
            // the dialog.
            requireActivity().alert {
                title = "订单号"
                message = " ${orderInfo?.orderId}"
                positiveButton("复制") {
                    requireContext().copyToClipboard(orderInfo?.orderId)
                    Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }
            }.show()
        }
        binding.tvPriceDetails.notFastClick {
            val h5Url = java.lang.String.format(
                H5Config.PRICE_DETAIL_H5,
                orderInfo?.orderId,
                "5",
                Caches.getAccessToken()
            )
            BrowserActivity.open(mActivity, h5Url, "费用明细")
        }
    }

    override fun onMessageReceived(msg: Message?) {
        // Only event 200 reloads the order. Null messages and other events are ignored.
        if (msg?.event == 200) {
            viewModel.charterOrderInfo(driverOrderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initialize.
        MessageManager.getInstance().removeOrderListener(this)
    }

}
