/*
 * Edits or creates an hourly charter product. The form is prefilled from an optional ProductInfo
 * argument and checked when confirm is pressed. It is then sent as CreateProductParams through
 * charterInsertProduct. One params instance lives as long as the fragment, so the productId set in
 * initialize is carried into every submission. The observer closes the screen on success and stops
 * the button's progress however the request ends.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredHourBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.inputDouble2
import com.lornetix.ext.initToolbar
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.CreateProductParams
import com.lornetix.viewmodel.CharteredViewModel

class CharteredHourFragment : AppFragment<FragmentCharteredHourBinding, CharteredViewModel>() {
    private val productInfo by lazy { arguments?.getParcelable<ProductInfo>("productInfo") }
    private val params = CreateProductParams()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "小时包车")
        binding.etPrice.inputDouble2()

        productInfo?.let {
            binding.etPrice.setText(formatMoney(it.price))
            binding.switchIntercity.isOpened = it.crossCityStatus == 1
            // Set only when productInfo exists; otherwise params keeps whatever productId
            // CreateProductParams starts with.
            params.productId = it.productId
        }
        // authStatus 3 shows the rejection banner with the server's remark; any other status, or
        // no productInfo, leaves the banner as laid out.
        if (productInfo?.authStatus == 3) {
            binding.llExamine.visibility = View.VISIBLE
            binding.tvExamineTitle.text = "审核失败，请修改后重新提交"
            binding.tvExamine.visibility = View.VISIBLE
            binding.tvExamine.text = "原因：${productInfo?.authRemark}"
        }

        // Registers the button for progress text before any click can call textShowProgress on it.
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            val price = binding.etPrice.text.toString()
            if (price.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入金额", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Text that parses to zero, such as "0" or "0.00", is refused; "0.01" passes.
            if (price.toDouble() == 0.0){
                Toast.makeText(requireActivity(), "单价不能为0元", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            binding.btnConfirm.textShowProgress()
            params.productType = 1
            params.price = price.toDouble()
            // The switch maps to 1 when open and 2 when closed, the same encoding that
            // crossCityStatus == 1 was read with above.
            params.crossCityStatus = if (binding.switchIntercity.isOpened){1}else{2}
            viewModel.charterInsertProduct(params)
        }
    }

    override fun observerData() {
        viewModel.charterInsertProductState.observe(this, Observer {
            parseState(it, {
                findNavController().navigateUp()
            }, {
            })
            // Runs after both branches, so the progress is cleared on failure too and the user can
            // submit again.
            binding.btnConfirm.textHideProgress()
        })
    }
}
