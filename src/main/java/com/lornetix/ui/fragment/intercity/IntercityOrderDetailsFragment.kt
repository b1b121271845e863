package com.lornetix.ui.fragment.intercity

import android.view.View
import androidx.core.os.bundleOf
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.notFastProgressClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.navi
import com.lornetix.ext.toSubLast4
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.util.Caches
import com.lornetix.viewmodel.OrderViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.alert
import org.jetbrains.anko.toast
import unnamed.insertAlarmRecord

/**
 * Shows one intercity order built only from values passed in the fragment arguments. initialize
 * fills the views and wires the buttons once. observerData turns the view model's results for
 * scoring, order change and call requests into UI changes or phone calls.
 */
class IntercityOrderDetailsFragment : AppFragment<FragmentOrderDetailsBinding, OrderViewModel>() {
    private val title: String by lazy { arguments?.getString("title") ?: "" }
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }
    /**
     * Bundle.getInt returns 0 when the key is absent, so this and the other Int, Long and Double
     * fields are null only when the fragment has no arguments at all.
     */
    private val isProxy: Int? by lazy { arguments?.getInt("isProxy") }
    private val contactsPhone: String? by lazy { arguments?.getString("contactsPhone") }
    private val userName: String? by lazy { arguments?.getString("userName") }
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }
    private val orderUserPhone: String? by lazy { arguments?.getString("userPhone") }
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime") }
    private val endPretime: Long? by lazy { arguments?.getLong("endPretime") }
    private val remark: String? by lazy { arguments?.getString("remark") }
    private val orderId: String? by lazy { arguments?.getString("orderId") }
    private val passengerNum: String? by lazy { arguments?.getString("passengerNum") }
    private val orderType: Int? by lazy { arguments?.getInt("orderType") }
    private val goodsNum: Int? by lazy { arguments?.getInt("goodsNum") }
    private val orderStatus: Int? by lazy { arguments?.getInt("orderStatus") }
    private val tradeStatus: Int? by lazy { arguments?.getInt("tradeStatus") }
    private val routeId: String? by lazy { arguments?.getString("routeId") }
    private val businessId: String? by lazy { arguments?.getString("businessId") }


    //本次拨打的电话号码
    private var userPhone: String? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title)
        // Shows the month-day of the start time and the hour of the end time. A missing timestamp
        // falls back to 0.
        binding.tvTime.text = "${stampToMonthDay(startPretime ?: 0)} - ${stampToHour(endPretime ?: 0)}"
        if (remark.isNotNullAndEmpty()) {
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = "备注：${remark}"
        } else {
            binding.tvRemark.visibility = View.GONE
        }
        binding.tvStart.text = startLocation
        binding.tvEnd.text = endLocation
        // An isProxy value of 1 marks a proxy order. The contact is then shown only by the last
        // four digits of the contact phone instead of the passenger's name.
        if (isProxy?.equals(1) == true) {
            binding.tvNick.text = "尾号${contactsPhone?.toSubLast4()}"
        } else {
            binding.tvNick.text = userName
        }
        // Double.toString is used as is, so a fee of 35 shows as "35.0".
        binding.tvPrice.text = driverFee.toString()
        binding.btnPhone.notFastClick {
            //代呼时，传联系人电话，否则传乘人电话
            if (isProxy?.equals(1) == true) { //是代呼
                // userPhone is assigned before the request goes out, because the reply arrives
                // later in observerData and may need this number.
                userPhone = contactsPhone
                viewModel.orderCall(orderId, contactsPhone)
            } else {
                userPhone = orderUserPhone.toString()
                viewModel.orderCall(orderId, userPhone)
            }
        }
        // Types 1 (carpool with passenger count) and 2 (charter) use the person icon, and 3
        // (parcel) uses the goods icon. Any other type leaves the icon and count as laid out.
        when (orderType) {
            1 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = "拼车:${passengerNum}人"
            }
            2 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = "包车"
            }
            3 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_goods)
                // Only goodsNum 1 counts as small. Every other value, including 0 from a missing
                // key or null, is shown as large.
                val goodNums = when(goodsNum){
                    1 -> "小件"
                    else -> "大件"
                }
                binding.tvNum.text = "寄件:${goodNums}"
            }
        }

        // Statuses 100 to 209 hide price and evaluation, 300 to 399 show the price, 400 shows it
        // as paid and asks for a score, and 500 shows it as cancelled. A value such as 250 or 210
        // matches no branch and keeps the layout defaults.
        when (orderStatus) {
            in 100 until 210 -> {
                binding.layoutPrice.visibility = View.GONE
                binding.layoutEvaluate.visibility = View.GONE
            }
            in 300 until 400 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                // Within 300 to 399, the paid label is set only when tradeStatus is 1. Otherwise
                // tvTip2 keeps its layout text.
                if (tradeStatus?.equals(1) == true) {
                    binding.tvTip2.text = "已支付"
                }
                binding.layoutEvaluate.visibility = View.GONE
                binding.btnChange.visibility = View.GONE
            }
            400 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已支付"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
                // The evaluation layout stays hidden here. The orderScoreInfo observer shows it
                // only if this request succeeds.
                viewModel.intercityOrderScore(orderId)
            }
            500 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已取消"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
            }
        }

        // The button is bound before its progress click is set. The intercityChangeOrderState
        // observer ends the progress with textHideProgress after every result, success or failure.
        bindProgressButton(binding.btnChange)
        binding.btnChange.notFastProgressClick {
            viewModel.intercityChangeOrder(orderId)
        }

        binding.btnReport.notFastClick {
            // The "back" value of "travel" is passed along with the trip details to the feedback
            // screen.
            bundleOf(
                "startPretime" to startPretime,
                "orderId" to orderId,
                "startLocation" to startLocation,
                "endLocation" to endLocation,
                "businessId" to businessId,
                "back" to "travel"
            ).apply {
                navi(this@IntercityOrderDetailsFragment, R.id.feedbackFragment, this)
            }
        }

        binding.btnHelp.notFastClick {
            // The callback gets a flag and a phone string. A call is placed only when the flag is
            // true and the phone is non-null and passes isDialedNumber. Every other case shows the
            // phone string as a toast, or the fallback text when it is null.
            serviceTelPhone(routeId.orEmpty()) {
                    isSys, phone ->
                when {
                    isSys && phone != null && phone.isDialedNumber() -> {//拨打客服电话
                        callPhone(this, phone)
                    }
                    isSys -> {
                        requireActivity()
                            .toast( phone ?: "获取客服电话失败")
                    }

                    else -> {
                        requireActivity()
                            .toast( phone ?: "获取客服电话失败")
                    }

                }
            }
        }
        binding.btnPolice.onClick {
            // The alarm record is inserted with the order id before the emergency number is
            // dialed.
            insertAlarmRecord("110", orderId)
            callPhone(this@IntercityOrderDetailsFragment, "110")
        }
        binding.btnOrderNum.notFastClick {
            // Shows the order id in a dialog. The copy button writes it to the clipboard, confirms
            // with a toast and closes the dialog.
            alert {
                title = "订单号"
                message = orderId ?: ""
                positiveButton("复制"){
                    requireContext().copyToClipboard(orderId)
                    requireActivity().toast("复制成功")
                    it.dismiss()
                }
            }.show()
        }
        binding.tvPriceDetails.notFastClick {
            // The order id, "2" and the access token fill H5Config.PRICE_DETAIL_H5 in that order,
            // so they must match the order of its placeholders.
            BrowserActivity.open(mActivity,String.format(H5Config.PRICE_DETAIL_H5, orderId,"2", Caches.accessToken), "费用明细")
        }
    }

    override fun observerData() {
        // Only the success callback is given, so a failed score request leaves the evaluation
        // layout hidden.
        viewModel.orderScoreInfo.observe(this){
            parseState(it, {
                binding.layoutEvaluate.visibility = View.VISIBLE
            })
        }
        viewModel.intercityChangeOrderState.observe(this){
            parseState(it, {
                requireActivity().toast("操作成功")
            }, {
                requireActivity().toast("操作失败")
            })
            // Runs after either callback, so the change button leaves its progress state on every
            // result.
            binding.btnChange.textHideProgress()
        }
        viewModel.orderCallInfo.observe(this){
            // On success, the number returned by the view model is dialed.
            parseState(it, { phone ->
                callPhone(this, phone)
            }, {
                //虚拟号获取失败时直接拨打本次选择的号码
                userPhone?.let { phone -> callPhone(this, phone) }
            })
        }
    }
}
