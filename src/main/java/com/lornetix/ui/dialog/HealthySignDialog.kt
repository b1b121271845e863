package com.lornetix.ui.dialog

import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogHealthySignBinding
import com.lornetix.model.params.HealthySign
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip

/**
 * 上班前健康打卡: the driver confirms the health pledge, the punch is posted, and only a punch the
 * platform accepted calls onPositive. Cancel calls onCancel; both then dismiss.
 */
class HealthySignDialog : BaseDialogFragment<DialogHealthySignBinding>() {

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.notFastClick { punch() }
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    private fun punch() = lifecycleScope.launch {
        val response = try {
            APP_SERVICE.healthPunch(HealthySign())
        } catch (e: Exception) {
            null
        }
        if (response?.isSuccess == true) {
            onPositive?.invoke()
            dismiss()
        } else {
            Toast.makeText(requireActivity(), response?.msg ?: "网络异常", Toast.LENGTH_SHORT).show()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(320)

    override fun gravity(): Int = Gravity.CENTER

    fun onPositive(action: () -> Unit): HealthySignDialog {
        onPositive = action
        return this
    }

    fun onCancel(action: () -> Unit): HealthySignDialog {
        onCancel = action
        return this
    }

    companion object {
        fun newInstance(): HealthySignDialog = HealthySignDialog()
    }
}
