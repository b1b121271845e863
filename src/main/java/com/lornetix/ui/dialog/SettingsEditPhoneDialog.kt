package com.lornetix.ui.dialog

import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogEditPhoneBinding
import com.lornetix.model.params.SendBodyParams
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip

/**
 * The new order phone: number, SMS code (type 4) and `driver/updatePhone`. onPositive gets true
 * when the platform changed the number, false when it refused (the dialog then stays open).
 */
class SettingsEditPhoneDialog : BaseDialogFragment<DialogEditPhoneBinding>() {

    private var onPositive: ((Boolean) -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.ivNo.notFastClick { dismiss() }
        binding.tvGetcode.notFastClick {
            val phone = binding.etPhone.text.toString().trim()
            if (phone.length != 11) return@notFastClick toast("请输入正确的手机号")
            call({ APP_SERVICE.sendVerifyCode(SendBodyParams(4, phone)) }) { startCountDown() }
        }
        binding.btnOk.notFastClick {
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            when {
                phone.length != 11 -> toast("请输入正确的手机号")
                code.isEmpty() -> toast("请输入验证码")
                else -> call({ APP_SERVICE.updatePhone(phone, code) }, { onPositive?.invoke(false) }) {
                    dismiss()
                    onPositive?.invoke(true)
                }
            }
        }
    }

    /** Runs a platform call; a refusal or a failed connection shows its message. */
    private fun call(block: suspend () -> com.lornetix.network.ApiResponse<*>, onFail: () -> Unit = {}, onSuccess: () -> Unit) {
        lifecycleScope.launch {
            val response = runCatching { block() }.getOrElse { toast(it.message ?: "网络连接失败"); onFail(); return@launch }
            if (response.isSuccess()) onSuccess() else {
                toast(response.msg ?: "操作失败")
                onFail()
            }
        }
    }

    private fun toast(text: String) = Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()

    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetcode.isEnabled = false
                binding.tvGetcode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvGetcode.isEnabled = true
                binding.tvGetcode.text = "重新获取验证码"
            }
        }.start()
    }

    override fun dialogWidth() = requireActivity().dip(330)

    fun onPositive(action: (Boolean) -> Unit): SettingsEditPhoneDialog {
        onPositive = action
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    companion object {
        fun newInstance() = SettingsEditPhoneDialog()
    }
}
