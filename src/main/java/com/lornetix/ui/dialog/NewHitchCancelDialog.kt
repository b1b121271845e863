package com.lornetix.ui.dialog

import android.view.Gravity
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchCancelBinding
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderCancelParams
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.launch

/**
 * 顺风车司机取消订单: the driver picks one of the platform's reasons and the order is cancelled
 * (`speedOrder/driverCancelOrder`). onPositive hears true once the platform accepted the cancel.
 */
class NewHitchCancelDialog : BaseDialogFragment<DialogHitchCancelBinding>() {

    private var onPositive: ((Boolean) -> Unit)? = null

    override fun initialize() {
        val tip = arguments?.getString("tip")
        binding.tvContent.isVisible = !tip.isNullOrEmpty()
        binding.tvContent.text = tip
        arguments?.getStringArrayList("reasons")?.forEach { reason ->
            binding.rgGroup.addView(RadioButton(requireContext()).apply { text = reason })
        }
        binding.btnCancel.notFastClick { dismiss() }
        binding.btnConfirm.notFastClick {
            val checked = binding.rgGroup.findViewById<RadioButton>(binding.rgGroup.checkedRadioButtonId)
            if (checked == null) {
                Toast.makeText(requireActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show()
            } else cancel(checked.text.toString())
        }
    }

    private fun cancel(reason: String) = lifecycleScope.launch {
        val params = OrderCancelParams(arguments?.getString("orderId"), reason,
            mmkvDecodeString("lastLocation").toSwapLatLng(), mmkvDecodeString("lastAddress"))
        val response = try {
            APP_SERVICE.driverCancelOrder(params)
        } catch (e: Exception) {
            null
        }
        if (response?.isSuccess == true) {
            onPositive?.invoke(true)
            dismiss()
        } else {
            Toast.makeText(requireActivity(), response?.msg ?: "网络异常", Toast.LENGTH_SHORT).show()
            onPositive?.invoke(false)
        }
    }

    fun onPositive(action: (Boolean) -> Unit): NewHitchCancelDialog {
        onPositive = action
        return this
    }

    override fun gravity(): Int = Gravity.BOTTOM

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation

    companion object {
        /** [tip]: an optional note shown above the reasons (e.g. what the cancel costs). */
        fun newInstance(orderId: String?, reasons: ArrayList<String>, tip: String?): NewHitchCancelDialog =
            NewHitchCancelDialog().apply { arguments = bundleOf("orderId" to orderId, "reasons" to reasons, "tip" to tip) }
    }
}
