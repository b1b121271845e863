package com.lornetix.ui.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.os.bundleOf
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.network.AppException
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentLoginBinding
import com.lornetix.ext.navi
import com.lornetix.util.Caches
import com.lornetix.viewmodel.LoginViewModel

/**
 * 手机号登录/注册: asks the platform whether the phone is known on this device and goes on to the
 * password (known device), or to the SMS code (new phone: register, type 1; new device: type 6).
 */
class LoginFragment : AppFragment<FragmentLoginBinding, LoginViewModel>() {

    private var sendType = 1

    private val phone: String
        get() = binding.etPhone.text.toString().trim()

    override fun initialize() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnNext.isEnabled = s?.length == 11
            }
        })
        binding.btnNext.notFastClick {
            viewModel.authUser(phone, phoneImei = Caches.phoneId ?: "")
        }
    }

    override fun observerData() {
        viewModel.authUserState.observe(this) { state ->
            parseState(state, { status ->
                when (status) {
                    //已注册且为本机: 密码登录
                    1 -> navi(R.id.passwordFragment, bundleOf("pwd_type" to "login", "phone" to phone))
                    //新设备登录: 先验证短信
                    2 -> sendVerifyCode(6)
                    //未注册: 短信验证后设置密码
                    else -> sendVerifyCode(1)
                }
            }, ::showError)
        }
        viewModel.sendSmsState.observe(this) { state ->
            parseState(state, {
                navi(R.id.verifyFragment, bundleOf("send_type" to sendType, "phone" to phone))
            }, {
                showError(it)
                //触发分钟级流控时同样进入验证码页面
                if (it.errorMsg.contains("触发分钟级流控")) {
                    navi(R.id.verifyFragment, bundleOf("send_type" to sendType, "phone" to phone))
                }
            })
        }
    }

    private fun sendVerifyCode(type: Int) {
        sendType = type
        viewModel.sendVerifyCode(type, phone)
    }

    private fun showError(e: AppException) {
        Toast.makeText(requireActivity(), e.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
