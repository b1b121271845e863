/*
 * Shows one hitch order's details for the id passed in the arguments. needRefreshData asks
 * OrderViewModel to load the order, and observerData hands the result to updateOrderInfo, which
 * fills the binding and wires the cancel, help, police and order-number buttons. Pressing cancel
 * loads the cancel reasons, and their list opens NewHitchCancelDialog; a successful cancel
 * navigates back. initialize registers the fragment with MessageManager as an order listener, and
 * onDestroy removes it.
 */
package com.lornetix.ui.fragment.hitch

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.core.view.isVisible
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchEvaluateBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.stampToHour
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.OrderScoreParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.DemandedOrderAdapter
import com.lornetix.ui.dialog.NewHitchCancelDialog
import com.lornetix.viewmodel.OrderViewModel
import java.util.Date
import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

/**
 * Description: 顺风车订单详情
 */
class HitchOrderDetailsFragment : AppFragment<FragmentHitchEvaluateBinding, OrderViewModel>(),
    OrderMessageListener {
    /**
     * Read lazily from the "orderId" argument. When it is absent, needRefreshData sends no
     * request.
     */
    private val orderId by lazy {
        arguments?.getString("orderId")
    }
    /**
     * Fallback number, dialed when orderCallInfo returns an empty number or an error.
     */
    var userPhone: String? = null
    override fun initialize() {
        // Registering here lets this fragment receive order socket events through
        // onMessageReceived, until onDestroy removes it.
        MessageManager.getInstance().addOrderListener(this)
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "更多")
        remarkAdapter()
    }

    private val params = OrderScoreParams()
    /**
     * Built by remarkAdapter() during initialize. Until then, the safe call in updateOrderInfo
     * skips setList.
     */
    private var remarkAdapter: DemandedOrderAdapter? = null
    override fun needRefreshData() {
        orderId?.let { viewModel.hitchOrderDetails(it) }
    }

    override fun observerData() {
        viewModel.hitchOrderDetailsInfo.observe(
            this,
        ) { state ->
            parseState(state, {
                updateOrderInfo(it)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        // On success with a non-empty number, dials that number; on an empty number or on failure,
        // dials userPhone.
        viewModel.orderCallInfo.observe(this) { state ->  // 打给乘客
            parseState(state, { s ->
                if (s.isNotNullAndEmpty()) {
                    callPhone(this, s)
                } else {
                    callPhone(this, userPhone)
                }
            }, {
                callPhone(this, userPhone)
            })
        }

        viewModel.driverReasonListState.observe(this) { state ->
            parseState(state, {
                // Gathers each reason's cancelReason as text; the string template turns a null
                // reason into the text "null".
                val list = arrayListOf<String>()
                it?.forEach { info ->
                    list.add("${info.cancelReason}")
                }
                // The dialog gets the order id and the reasons, and pops this fragment when its
                // positive callback reports success.
                NewHitchCancelDialog.newInstance(orderId, list, null)
                    .onPositive { success ->
                        if (success) {
                            navigateUp()
                        }
                    }
                    .show(parentFragmentManager)
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateOrderInfo(orderInfo: OrderInfo?) = binding.run {
        // Text fields are filled only for a non-null order, but the buttons below are bound in
        // either case.
        orderInfo?.let { info ->
            tvPrice.text = info.orderPrice.toString()

            // "%tR" appends the 24-hour time of startPretime, such as 14:05, to the date text. The
            // end time comes from stampToHour and follows a "~".
            val calendar = Date(info.startPretime)
            val hitchDate = calendar.hitchConvert2PopularDate()
            val day = String.format(hitchDate + "%tR", calendar)
            val nick = stampToHour(info.endPretime)
            tvNick.text = day + "~" + nick

            // Codes 1 to 3 map to seat labels. Any other code gives an empty label, so tvNum shows
            // only the passenger count.
            val orderType = when (info.orderType) {
                1 -> "拼座"
                2 -> "独享"
                3 -> "舒适拼"
                else -> {
                    ""
                }
            }
            // Only statuses 200, 210 and 220 set llCancel's visibility (shown when hitchOrderType
            // is 1) and bind the cancel click. Other statuses leave llCancel as the layout had it.
            if (info.orderStatus == 200 || info.orderStatus == 210 || info.orderStatus == 220) {
                val cancelButton = info.hitchOrderType == 1
                llCancel.isVisible = cancelButton
                btnCancel.notFastClick {
                    // Requests reasons with type "1". The list comes back through
                    // driverReasonListState, which opens the dialog.
                    viewModel.driverReasonList("1")
                }
            }
            tvNum.text = "${info.passengerNum}人  $orderType"
            tvStart.text = info.startLocation
            tvSarea.text = info.startCityName
            tvEnd.text = info.endLocation
            tvEarea.text = info.endCityName
            remarkAdapter?.setList(info.message)
        }
        // A missing order sends an empty routeId. The number is dialed only when the lookup
        // succeeds and passes isDialedNumber; otherwise a toast shows the returned text or the
        // fallback message.
        btnHelp.notFastClick {
            serviceTelPhone(orderInfo?.routeId ?: "") { success, number ->
                if (success) {
                    if (number != null && number.isDialedNumber()) {
                        callPhone(this@HitchOrderDetailsFragment, number)
                    } else {
                        Toast.makeText(requireActivity(), number ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(requireActivity(), number ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        btnPolice.onClick {
            // The alarm is recorded with the order id before the 110 call is placed.
            insertAlarmRecord("110", orderId)
            callPhone(this@HitchOrderDetailsFragment, "110")
        }
        btnOrderNum.notFastClick {
            // The alert shows orderId, while its copy button puts orderInfo.id on the clipboard
            // and then confirms with a toast.
            requireActivity().alert {
                title = "订单号"
                message = " ${orderInfo?.orderId}"
                positiveButton("复制") { dialog ->
                    requireContext().copyToClipboard(orderInfo?.id)
                    Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addOrderListener in initialize, so the manager stops holding this fragment
        // once it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
    }

    /**
     * Creates the adapter with an empty list and attaches it to rvRemarks. It runs in initialize,
     * so the adapter exists before order data arrives.
     */
    private fun remarkAdapter() {
        remarkAdapter = DemandedOrderAdapter(mutableListOf()).apply {
            this.setOnItemClickListener { _, _, _ ->
            }
        }
        binding.rvRemarks.adapter = remarkAdapter
    }
}
