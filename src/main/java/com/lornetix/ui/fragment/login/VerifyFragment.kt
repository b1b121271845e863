/*
 * Runs the SMS verification screen: it reads send_type and phone from the arguments, shows a
 * matching prompt, and starts a one-minute countdown that locks the resend button. Taps and a
 * completed code go to LoginViewModel. Replies arrive through sendSmsState and validateCodeState,
 * and parseState routes each one to a success or error lambda. A good code leads on to the
 * password screen, and the countDownTimer field is shared by initialize, startCountDown and
 * onDestroy.
 */
package com.lornetix.ui.fragment.login

import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.network.AppException
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentVerifyBinding
import com.lornetix.ext.navi
import com.lornetix.viewmodel.LoginViewModel
import java.util.concurrent.TimeUnit

class VerifyFragment : AppFragment<FragmentVerifyBinding, LoginViewModel>() {

    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
     * arguments, and 0 falls into every else branch.
     */
    private val sendType: Int? by lazy { arguments?.getInt("send_type") }

    private val phone: String? by lazy { arguments?.getString("phone") }

    private var countDownTimer: CountDownTimer? = null

    override fun initialize() {
        // Only the first run starts a timer; later runs leave the existing one running.
        if (countDownTimer == null) startCountDown()
        binding.tv1.text = when (sendType) {
            //6: 新设备登录
            6 -> "使用新设备登录\n请输入短信验证码"
            else -> "输入短信验证码"
        }
        binding.tvSendTo.text = String.format(getString(R.string.send_to), phone)
        binding.btnUp.notFastClick {
            when (sendType) {
                // Type 6 returns to loginFragment and any other type to passwordFragment; false
                // keeps that destination on the stack.
                6 -> findNavController().popBackStack(R.id.loginFragment, false)
                else -> findNavController().popBackStack(R.id.passwordFragment, false)
            }
        }
        binding.tvRequestCode.notFastClick {
            viewModel.sendVerifyCode(
                sendType = sendType,
                phone = phone
            )
        }
        // The result of this check comes back later through validateCodeState, not from this call.
        binding.verifyCode.setOnCodeCompletedListener { code ->
            viewModel.validateCode(
                sendType = sendType,
                phone = phone,
                code = code
            )
        }
    }

    override fun observerData() {
        viewModel.sendSmsState.observe(this@VerifyFragment) { state ->
            parseState(state, sendSmsSuccess(), sendSmsError())
        }
        // Without this guard, a repeated observerData call would add a second observer, so each
        // result would be handled twice and navigation would run twice.
        if (!viewModel.validateCodeState.hasObservers()) {
            viewModel.validateCodeState.observe(this@VerifyFragment) { state ->
                parseState(state, validateCodeSuccess(), validateCodeError())
            }
        }
    }

    //验证验证码
    private fun validateCodeSuccess(): (Boolean?) -> Unit {
        return { t ->
            if (t == true) {
                binding.verifyCode.clearCode()
                //登录、注册、修改密码 需要到密码界面
                val pwdType = when (sendType) {
                    1 -> "register"
                    2 -> "forgetPassword"
                    else -> "login"
                }
                val bundle = bundleOf("pwd_type" to pwdType, "phone" to phone)
                navi(R.id.passwordFragment, bundle)
            } else {
                // A false or null result both count as a wrong code.
                Toast.makeText(requireActivity(), "验证码有误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun validateCodeError(): (AppException) -> Unit {
        return {
            Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendSmsSuccess(): (Any?) -> Unit {
        // A successful send shows nothing; only failures produce a toast.
        return {}
    }

    private fun sendSmsError(): (AppException) -> Unit {
        return {
            Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer =
                object : CountDownTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvRequestCode.isEnabled = false
                        binding.tvRequestCode.text =
                            String.format("%ss", (millisUntilFinished / 1000))
                    }

                    // When the countdown ends, the button is enabled again and shows the retrieve
                    // text.
                    override fun onFinish() {
                        binding.tvRequestCode.isEnabled = true
                        binding.tvRequestCode.text = getString(R.string.retrieve_code)
                    }
                }
        }
        countDownTimer?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep writing to the binding after
        // destruction.
        countDownTimer?.cancel()
    }
}
