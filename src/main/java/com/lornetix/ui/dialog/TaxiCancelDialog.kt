package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogBottomCancelOrderBinding
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.TaxiOrderCancelParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.launch

/**
 * 出租车司机取消订单: the driver picks a reason and the cancel is posted from here; onPositive
 * gets true once the platform accepted it (the dialog then closes), false when it refused.
 */
class TaxiCancelDialog : BaseDialogFragment<DialogBottomCancelOrderBinding>() {

    private var onPositive: (Boolean) -> Unit = {}
    private val adapter = CancelReasonsAdapter()

    override fun initialize() {
        binding.rvReasons.adapter = adapter
        adapter.setList(arguments?.getStringArrayList("reasons"))
        binding.btnCancel.notFastClick { dismiss() }
        binding.btnConfirm.notFastClick {
            val reason = adapter.checkedReason
            if (reason == null) {
                Toast.makeText(requireActivity(), "请选择取消原因", Toast.LENGTH_SHORT).show()
            } else {
                cancel(reason)
            }
        }
    }

    private fun cancel(reason: String) = lifecycleScope.launch {
        val params = TaxiOrderCancelParams(
            arguments?.getString("orderId"),
            mmkvDecodeString("lastLocation").toSwapLatLng(),
            mmkvDecodeString("lastAddress"),
            reason
        )
        val response = try {
            APP_SERVICE.taxiCancelOrder(params)
        } catch (e: Exception) {
            null
        }
        if (response?.isSuccess == true) {
            onPositive(true)
            dismiss()
        } else {
            Toast.makeText(requireActivity(), response?.msg ?: "网络异常", Toast.LENGTH_SHORT).show()
            onPositive(false)
        }
    }

    override fun gravity() = Gravity.BOTTOM

    override fun dialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    fun onPositive(action: (Boolean) -> Unit): TaxiCancelDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(orderId: String?, reasons: MutableList<String>) = TaxiCancelDialog().apply {
            arguments = bundleOf("orderId" to orderId, "reasons" to ArrayList(reasons))
        }
    }
}
