/*
 * Shows a centered dialog where the user requests a verification code for the cached user phone
 * and types it in before confirming a withdrawal. The type given to newInstance goes through the
 * fragment arguments into sendVerifyCode. That method calls the service off the main thread and,
 * on success, starts a 60-second countdown that locks the resend button. The confirm button only
 * passes the typed code to the onPositive callback, which callers register through onPositive or
 * setOnPositive.
 */
package com.lornetix.ui.dialog

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lepin.common.widget.text.FoolTextView
import com.lornetix.databinding.DialogWithdrawalPhoneCodeBinding
import com.lornetix.model.params.SendBodyParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *  描述：提现手机验证码Dialog
 *
 */

class WithdrawalPhoneCodeDialog : BaseDialogFragment<DialogWithdrawalPhoneCodeBinding>() {

    /**
     * Gets the entered code from the confirm button; while it is null, confirming does nothing.
     */
    private var onPositive: ((String) -> Unit)? = null

    /**
     * Created on the first successful send and reused for each resend.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun newInstance(type: String): WithdrawalPhoneCodeDialog{
            val dialog = WithdrawalPhoneCodeDialog()
            // The type is kept in the arguments bundle rather than a field, so it survives
            // fragment recreation.
            dialog.arguments = bundleOf("type" to type)
            return dialog
        }
    }

    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        val type = arguments?.getString("type","")
        binding.ivNo.onClick {
            dismiss()
        }

        binding.btnOk.notFastClick {
            if (binding.etCode.length() <=0){
                Toast.makeText(requireActivity(),"请输入验证码",Toast.LENGTH_SHORT).show()
            }else{
               onPositive?.invoke(binding.etCode.text.toString())
            }
        }


        // The anko onClick handler runs as a coroutine, which lets it call the suspend
        // sendVerifyCode directly.
        binding.tvGetcode.onClick {
            sendVerifyCode(Caches.userPhone.toString(),type.toString())
        }


        binding.etCode.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The confirm button is disabled and light blue while the field is empty, and enabled
            // and darker blue once any character is typed.
            override fun afterTextChanged(s: Editable?) {
               if (binding.etCode.text.length >0){
                   binding.btnOk.setBackgroundColor(Color.parseColor("#3493FA"))
                   binding.btnOk.isEnabled = true
               }else{
                   binding.btnOk.setBackgroundColor(Color.parseColor("#7FC7FF"))
                   binding.btnOk.isEnabled = false
               }
            }
        })


    }

    private suspend fun sendVerifyCode(phone:String,type:String){
        // Runs the request on the IO dispatcher, then handles the result back on the caller's
        // context, where views and toasts are touched.
        val response = withContext(Dispatchers.IO) {
            val body = SendBodyParams()
            body.type = type.toInt()
            body.phone = phone
            APP_SERVICE.sendVerifyCode(body)
        }
        if (response.isSuccess()) {
           startCountDown()
        } else {
            // A failure that has no message shows nothing.
            response.msg?.let {
                Toast.makeText(requireActivity(),it,Toast.LENGTH_SHORT).show()
            }
        }
    }


    private suspend fun updatePhone(phone:String,code:String){
        val response = withContext(Dispatchers.IO) {
            APP_SERVICE.updatePhone(phone,code)
        }
        if (response.isSuccess()) {
            onPositive?.invoke("true")
        } else {
            onPositive?.invoke("false")
            response.msg?.let {
                Toast.makeText(requireActivity(),it ,Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * dip turns 350 density-independent pixels into pixels for the current screen.
     */
    override fun dialogWidth() = requireActivity().dip(350)

    override fun gravity() = Gravity.CENTER



    /**
     * Returns the dialog so this call can be chained after newInstance.
     */
    fun onPositive(action: (String) -> Unit): WithdrawalPhoneCodeDialog {
        onPositive = action
        return this
    }

    /**
     * Unlike onPositive, this form accepts null to clear the callback.
     */
    fun setOnPositive(action: ((String) -> Unit)? = null) {
        onPositive = action
    }

    /**
     * 暴露主按钮
     */
    fun getBtnOkExposed(): FoolTextView {
        return binding.btnOk
    }


    private fun startCountDown() {
        if (countDownTimer == null) {
            // Ticks once a second for 60 seconds, showing whole seconds left; for example, 42500
            // ms remaining shows "42s".
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    binding.tvGetcode.isEnabled = true
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#3493FA"))
                    binding.tvGetcode.text = "重新获取验证码"
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.tvGetcode.isEnabled = false
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#7FC7FF"))
                    binding.tvGetcode.text = java.lang.String.format("%ss",millisUntilFinished/1000)
                }
            }
        }
        // Calling start again on the existing timer restarts it from the full 60 seconds.
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from updating views after the fragment is destroyed.
        countDownTimer?.cancel()
    }
}
