package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogBottomReassignmentBinding
import com.lornetix.model.ReassignmentInfo
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.launch

/**
 * 申请改派: the driver picks a reason (the given ones, else the platform's list) and the request is
 * posted; onPositive gets true once the platform took it (the dialog then closes), false otherwise.
 */
class ExpressReassignmentDialog : BaseDialogFragment<DialogBottomReassignmentBinding>() {

    private var onPositive: (Boolean) -> Unit = {}
    private val adapter = CancelReasonsAdapter()

    override fun initialize() {
        val args = requireArguments()
        binding.tvReassignmentTop.text = "上车点：${args.getString("startLocation").orEmpty()}"
        binding.rvReasons.adapter = adapter
        val reasons = args.getStringArrayList("reasons")
        if (reasons != null) adapter.setList(reasons) else lifecycleScope.launch {
            val response = try { APP_SERVICE.reasonList() } catch (e: Exception) { null }
            adapter.setList(response?.data)
        }
        binding.btnCancel.notFastClick { dismiss() }
        binding.btnConfirm.notFastClick {
            val reason = adapter.checkedReason
            if (reason == null) {
                Toast.makeText(requireActivity(), "请选择改派原因", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            val info = ReassignmentInfo(args.getString("orderId"), args.get("orderStatus") as Int?, reason,
                args.getString("startLocation"), args.getString("startPoint"))
            lifecycleScope.launch {
                val response = try { APP_SERVICE.reassignment(info) } catch (e: Exception) { null }
                if (response?.isSuccess == true) {
                    onPositive(true)
                    dismiss()
                } else {
                    Toast.makeText(requireActivity(), response?.msg ?: "网络异常", Toast.LENGTH_SHORT).show()
                    onPositive(false)
                }
            }
        }
    }

    override fun gravity() = Gravity.BOTTOM

    override fun dialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    fun onPositive(action: (Boolean) -> Unit): ExpressReassignmentDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(orderId: String?, orderStatus: Int?, reasons: List<String>?, startLocation: String?,
                        startPoint: String?) = ExpressReassignmentDialog().apply {
            arguments = bundleOf("orderId" to orderId, "orderStatus" to orderStatus, "reasons" to reasons?.let(::ArrayList),
                "startLocation" to startLocation, "startPoint" to startPoint)
        }
    }
}
