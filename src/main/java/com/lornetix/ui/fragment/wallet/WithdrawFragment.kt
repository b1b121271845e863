/*
 * Drives a wallet withdrawal screen where the driver picks Alipay or a bank card, enters an amount
 * and submits it through `WalletViewModel`. `needRefreshData` requests the Alipay binding and the
 * withdrawal settings. The observers in `observerData` store the returned limits and account
 * details in fields and in the shared `param`. The submit button checks those fields in order,
 * then sends the request. Hitch withdrawals go straight to `hitchGrabDriverAddHitchWithdraw`;
 * other withdrawals first collect a phone code in a dialog. A successful result opens the wallet
 * details screen.
 */
package com.lornetix.ui.fragment.wallet

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.delay
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWithdrawBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.replaceAction
import com.lornetix.model.BankCardInfo
import com.lornetix.model.params.WithdrawParams
import com.lornetix.ui.dialog.WithdrawalPhoneCodeDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.WalletViewModel
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.support.v4.toast

class WithdrawFragment : AppFragment<FragmentWithdrawBinding, WalletViewModel>() {

    private val allAmount by lazy { arguments?.getString("allAmount") ?: "0.00" }
    val param = WithdrawParams()
    /**
     * 1 selects the Alipay checks and 2 the bank card checks in the submit handler. The radio
     * group listener keeps this in step with `param.withdrawType`.
     */
    private var withdrawType = 1
    /**
     * These are filled only by the `driverAlipayInfo` observer. They are forwarded to the Alipay
     * screen, and `aliPayName` must be non-empty before an Alipay withdrawal.
     */
    private var aliPayiDentity: String? = null
    private var aliPayName: String? = null

    val jump by lazy { arguments?.getString("jump") }

    /**
     * Both limits are 0.0 until the settings response sets them. With 0.0 any amount passes the
     * minimum and no maximum is enforced.
     */
    private var minAmount = 0.0
    private var maxAmount = 0.0

    /**
     * This is kept as a field so the `withdrawState` observer can re-enable the dialog's OK button
     * after a failure.
     */
    private var withdrawalPhoneCodeDialog: WithdrawalPhoneCodeDialog? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "提现")
        binding.apply {
            // Neither account button shows until a radio option is checked.
            btnBank.isVisible = false
            btnAlipay.isVisible = false
            btnBank.notFastClick { navi(R.id.bankCardFragment) }
            btnAlipay.notFastClick { navi(R.id.alipayFragment, bundleOf("aliPayiDentity" to aliPayiDentity, "aliPayName" to aliPayName)) }
            tvAll.text = "本次可提现金额${allAmount}元，"
            btnAll.notFastClick { etAmount.setText(allAmount) }
            rgSelector.setOnCheckedChangeListener { p0, p1 ->
                when (p1) {
                    R.id.btn_type_bank -> {
                        param.withdrawType = 2
                        withdrawType = 2
                        btnBank.isVisible = true
                        btnAlipay.isVisible = false
                    }
                    R.id.btn_type_alipay -> {
                        param.withdrawType = 1
                        withdrawType = 1
                        btnBank.isVisible = false
                        btnAlipay.isVisible = true
                    }
                }
            }
            // Checks run in this order: bound account, empty amount, balance, minimum, maximum.
            // The first failure shows a toast and stops. Example: with `allAmount` "100.00",
            // `minAmount` 10 and `maxAmount` 0, "5" fails the minimum while "50" passes every
            // check.
            btnWithdrawal.notFastClick {
                val amount = etAmount.text.toString()
                if (withdrawType == 1) {
                    if (binding.tvAlipay.text.isNullOrEmpty()) {
                        toast("请绑定支付宝帐号")
                        return@notFastClick
                    }
                    if (aliPayName.isNullOrEmpty() ) {
                        toast("支付宝账号信息填写不全")
                        return@notFastClick
                    }
                } else {
                    if (binding.tvCard.text.isNullOrEmpty()) {
                        toast("请选择银行卡")
                        return@notFastClick
                    }
                }

                if (amount.isNullOrEmpty()) {
                    toast("提现金额不可为空")
                    return@notFastClick
                }

                if (amount.toDouble()>allAmount.toDouble()){
                    toast("账户余额不足")
                    return@notFastClick
                }

                // minAmount and maxAmount stay 0.0 until the settings response arrives or when it
                // has no limits; a maxAmount of 0.0 means no upper limit is applied.
                if (amount.toDouble() < minAmount) {
                    toast("最小提现金额$minAmount")
                    return@notFastClick
                }


                if (maxAmount > 0 && amount.toDouble() > maxAmount) {
                    toast("最大提现金额$maxAmount")
                    return@notFastClick
                }


                param.withdrawAmount = amount
                param.hitchWithdrawAmount = amount.toDouble()

                // A hitch driver who opened this screen with `jump` "hitch" submits at once,
                // without the phone code dialog.
                if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
                    if (jump == "hitch") {
                        viewModel.hitchGrabDriverAddHitchWithdraw(param)
                        return@notFastClick
                    }
                }
                // A new dialog is created on each tap that passes validation. The field always
                // refers to the latest dialog.
                withdrawalPhoneCodeDialog = WithdrawalPhoneCodeDialog.newInstance("5")
                withdrawalPhoneCodeDialog?.onPositive {
                    param.verifyCode = it
                    // OK stays disabled while the request runs and is re-enabled only by the error
                    // branch of the `withdrawState` observer, so the same code is not submitted
                    // twice.
                    withdrawalPhoneCodeDialog?.getBtnOkExposed()?.isEnabled = false
                    viewModel.driverWithdraw(param)
                }
                withdrawalPhoneCodeDialog?.show(childFragmentManager)
            }

            etAmount.addTextChangedListener(object : TextWatcher {
                // The text is corrected on each change. Each `setText` call fires this watcher
                // again, but corrected text passes these checks, so it does not loop. Example:
                // "12.345" has its dot at index 2, and 6-1-2=3 is more than 2, so it is cut to
                // "12.34" with the cursor at the end.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val string = p0.toString()

                    if (string.contains(".")) {
                        if (string.length - 1 - string.indexOf(".") > 2) {
                            val subSequence = string.subSequence(
                                0,
                                string.indexOf(".") + 3
                            )
                            binding.etAmount.setText(subSequence)
                            binding.etAmount.setSelection(subSequence.length)
                        }
                    }

                    val trim = p0.toString().trim()
                    // `substring(0)` is the whole string, so this only matches when the trimmed
                    // text is exactly ".". That becomes "0." with the cursor after the dot.
                    if (trim.substring(0) == ".") {
                        //首位输入小数点的时候在首位补0
                        binding.etAmount.setText("0$p0")
                        binding.etAmount.setSelection(2)
                    }

                    // Example: "05" has "5" at index 1, so the text is reset to "0". "0.5" is
                    // kept.
                    if (p0.toString().startsWith("0") && p0.toString().trim().length > 1) {
                        //0后面如果不是小数点，就把0后前的字符删除
                        val substring = p0.toString().substring(1, 2)
                        if (substring != ".") {
                            binding.etAmount.setText(p0?.subSequence(0, 1))
                            binding.etAmount.setSelection(1)
                        }
                    }

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // The bank card details arrive through this event bus channel. The labels update after
            // a 100 ms delay, but `param` is updated at once. The submit check then reads `tvCard`
            // to see whether a card is chosen.
            LiveEventBus.get("bankInfo", BankCardInfo::class.java).observe(this@WithdrawFragment) {
                delay(100) {
                    tvCardNum.text = StringBuilder("（尾号").append(it.bankAccountNum.takeLast(4)).append("）")
                    tvCard.text = StringBuilder(it.bankName).append(it.bankAccountNum.takeLast(4).replaceAction(2, 4, "∗"))
                    tvCard.setTextColorResource(R.color.textBlackLight)
                    tvBank.text = StringBuilder(it.bankName).append("（").append(it.bankBranch).append("）")
                    tvName.text = StringBuilder(it.accountName.replaceAction(1, it.accountName.length, "∗"))
                }
                // These are the same `param` fields the Alipay observer writes, so whichever
                // result arrives last decides the account sent.
                param.account = it.bankAccountNum
                param.accountName = it.accountName
            }
        }

    }

    override fun needRefreshData() {
        // The Alipay binding is always requested. Only one of the two settings calls follows,
        // decided by the same hitch check used on submit.
        viewModel.driverAlipay()
        if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
            if (jump == "hitch") {
                viewModel.getHitchPayoutSettings()
                return
            }
        }
        viewModel.getpublicSetting()
    }

    override fun observerData() {
        // A null payload leaves both limits at 0.0. The reminder is visible only when
        // `withdrawalTimeType` is 2, and its text is built from the window, count and maximum
        // fields.
        viewModel.getpublicSettingInfo.observe(this) {
            parseState(it, { data ->
                minAmount = data?.minAmount ?: 0.0
                maxAmount = data?.maxAmount ?: 0.0
                binding.tvRemind.isVisible = data?.withdrawalTimeType==2
                binding.tvRemind.text=StringBuilder("每周").append(data?.weekTime).append(" ").append(data?.startTime).append("~").append(data?.endTime).append("为提现时间，请司机师傅在此时间段进行提现操作，每日提现不能超过").append(data?.withdrawalNumber).append("次，单次提现不能高于").append(data?.maxAmount ?: 0.0).append("元\n注意：法定节假日无法提现，将顺延到下次提现窗口期。").toString()
            }, {
                toast(it.errorMsg)
            })
        }
        viewModel.withdrawState.observe(this) {
            // On success, the returned id and the same `jump` value are passed on to the details
            // screen.
            parseState(it, { id ->
                navi(R.id.walletDetailsFragment, bundleOf("id" to id, "jump" to jump))
            }, {
                toast(it.errorMsg)
                withdrawalPhoneCodeDialog?.getBtnOkExposed()?.isEnabled = true
            })
        }

        viewModel.driverAlipayInfo.observe(this) {
            parseState(it, { data ->
                if (data?.aliPayiDentity.isNotNullAndEmpty()) {
                    aliPayiDentity = data?.aliPayiDentity
                    aliPayName = data?.realName
                    // The identity is masked from index 2 up to "@" for email-like values, or to
                    // the end otherwise. Values whose "@" sits before index 2, or that are shorter
                    // than 2 characters, are shown unchanged.
                    binding.tvAlipay.text = data?.aliPayiDentity?.let { s ->
                        if (s.contains("@")) {
                            val indexOf = s.indexOf("@")
                            if (indexOf < 2) {
                                s
                            } else {
                                s.replaceAction(2, indexOf, "∗")
                            }
                        } else if (s.length < 2) {
                            s
                        } else {
                            s.replaceAction(2, s.length, "∗")
                        }
                    }
                    binding.tvAlipay.setTextColorResource(R.color.textBlackLight)
                    param.aliPayiDentity = data?.aliPayiDentity
                    param.account = data?.aliPayiDentity
                    param.accountName = data?.realName
                }
            })
        }

    }
}
