package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTaxiBillBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.model.params.PayParams
import com.lornetix.viewmodel.ExpressViewModel

/**
 * 出租车账单: the trip's fare (argument totalFee) plus the tolls, parking and other fees the driver
 * enters; 发起收款 sends the bill to the passenger and goes back to the taxi home.
 */
class TaxiBillFragment : AppFragment<FragmentTaxiBillBinding, ExpressViewModel>() {

    private val orderId by lazy { arguments?.getString("orderId") }
    private val totalFee by lazy { arguments?.getDouble("totalFee") ?: 0.0 }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "确认账单")
        binding.etPrice.text = formatMoney(totalFee)
        listOf(binding.etBridge, binding.etParking, binding.etOther).forEach { it.doAfterTextChanged { showTotal() } }
        showTotal()
        binding.btnPay.notFastClick {
            viewModel.taxiPreparePayment(PayParams(orderId, fee(binding.etBridge.text), fee(binding.etParking.text), fee(binding.etOther.text)))
        }
    }

    private fun fee(text: CharSequence?) = text?.toString()?.toDoubleOrNull()

    private fun showTotal() {
        val extras = listOf(binding.etBridge, binding.etParking, binding.etOther).sumOf { fee(it.text) ?: 0.0 }
        binding.tvContent.text = "合计 ${formatMoney(totalFee + extras)} 元"
    }

    override fun observerData() {
        viewModel.taxiPreparePaymentState.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "已发起收款", Toast.LENGTH_SHORT).show()
                naviPopUpTo(R.id.taxiDriverFragment)
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }
}
