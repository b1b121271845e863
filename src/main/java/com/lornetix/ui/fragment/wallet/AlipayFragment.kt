/*
 * Binds, or rebinds, the driver's Alipay account and real name. Existing values passed in the
 * fragment arguments prefill the form and switch the button to rebind mode. A tap validates the
 * input, puts the button into its progress state and sends the cleaned values to the view model.
 * observerData then closes the activity on success, or shows the error and restores the button.
 */
package com.lornetix.ui.fragment.wallet

import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAlipayBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.WalletViewModel
import org.jetbrains.anko.toast

class AlipayFragment : AppFragment<FragmentAlipayBinding, WalletViewModel>() {

    /**
     * Read lazily from the arguments, and null when a key is absent.
     */
    private val aliPayiDentitys by lazy { arguments?.getString("aliPayiDentity")}
    private val aliPayName by lazy { arguments?.getString("aliPayName")}

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "绑定支付宝")
        if (aliPayiDentitys.isNotNullAndEmpty()){
            //已经绑定过了支付宝账户
            binding.etAlipay.setText(aliPayiDentitys)
            binding.etAlipayname.setText(aliPayName)
            binding.btnAdd.text = "重新绑定"
        }
        // Registers the button so the later textShowProgress and textHideProgress calls can act on
        // it.
        bindProgressButton(binding.btnAdd)
        binding.btnAdd.notFastClick {
            val aliPay = binding.etAlipay.text.toString()
            // This local shadows the lazy argument property of the same name.
            val aliPayName = binding.etAlipayname.text.toString()
            if (aliPay.isEmpty()){
                requireActivity().toast("请输入支付宝账号")
                return@notFastClick
            }
            // Checked before trimming, so "ab" is rejected while "abc" passes.
            if (aliPay.length <= 2){
                requireActivity().toast("请输入正确支付宝账号")
                return@notFastClick
            }
            if (aliPayName.isEmpty()){
                requireActivity().toast("请输入支付宝真实姓名")
                return@notFastClick
            }
            binding.btnAdd.textShowProgress()
            // Every space is removed from the account, but the name is only trimmed at its ends.
            // For example, " 138 0000 " is sent as "1380000".
            viewModel.driverAlipayUpdate(aliPay.trim().replace(" ",""),aliPayName.trim())
        }
    }

    override fun observerData() {
        viewModel.driverAlipayUpdateInfo.observe(this) {
            parseState(it, {
                // The button is left in its progress state because the activity is closed right
                // after.
                requireActivity().toast("绑定成功")
                requireActivity().finish()
            },{
                // Restoring the button lets the user correct the input and submit again.
                requireActivity().toast(it.errorMsg)
                binding.btnAdd.textHideProgress()
            })
        }
    }
}
