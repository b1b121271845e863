/*
 * Runs the password step of sign-in: in "login" mode it checks an existing password, and otherwise
 * it sets a new password for registration or password recovery. initialize fills in the page text
 * according to passwordType, enables the button for 8 to 16 characters, and sends the matching
 * view model request. observerData chains the results. A successful login caches the token, asks
 * whether face recognition is needed, and may run Authentication.verify before loginInfo. The
 * driverAuthInfo status then opens MainActivity either directly or after loading the driver
 * profile and business list. The password field is written on each click and later read by the
 * login and register observers.
 */
package com.lornetix.ui.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import cn.lehuicloud.authentication.Authentication
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.utils.ActivityStack
import com.lepin.common.utils.AppConfigUtils
import com.lepin.common.utils.ConnectNetworkManager
import com.lepin.common.utils.SoftKeyBoardUtils
import com.lepin.common.utils.SystemUtil
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentPasswordBinding
import com.lornetix.ext.isOpenedAudioPermissions
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.navi
import com.lornetix.manager.TrackManager
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.LoginParams
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.util.Caches
import com.lornetix.viewmodel.LoginViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.stopService

/**
 * 描述　:密码设置页
 */
class PasswordFragment : AppFragment<FragmentPasswordBinding, LoginViewModel>() {

    //获取传递来的pwd_type参数
    private val passwordType by lazy { arguments?.getString("pwd_type") }

    //获取传递来的手机号
    private val phone by lazy { arguments?.getString("phone") }

    /**
     * Set from the trimmed input on each button click, before any request is sent, so the login
     * and register observers can copy it into Caches.password.
     */
    private  var password: String? = null

    override fun initialize() {
        // Only "login" gets the sign-in wording and the forgot-password link; any other value,
        // including "register", "forgetPassword" or null, gets the set-password layout.
        when(passwordType) {
            "login" -> {
                binding.tvTitle.text = "请输入登录密码"
              binding.tvSendTo.text = "请使用${getString(R.string.app_name)}账号密码登录"
               binding.tvForgetPassword.visibility = View.VISIBLE
                binding.btnLogin.text = "登录"
            }
            else -> {
                binding.tvTitle.text = "设置登录密码"
              binding.layoutPassword .isHelperTextEnabled= true
               binding.layoutPassword.helperText = "必须包含数字、字母、符号中至少2种元素"
                // With a null phone, %s formats as "null", so the sentence still renders.
                binding.tvSendTo.text = String.format("您正在设置手机号%s的密码",phone)
                binding.tvForgetPassword.visibility = View.GONE
                binding.btnLogin.text = "确定"
            }
        }
        binding.btnUp.notFastClick {
              navigateUp()
        }
        binding.etPassword.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The range is inclusive: 8 and 16 characters enable the button, while 7 or 17
                // disable it. A null s gives a null length, which is not in the range, so the
                // button is disabled.
                binding.btnLogin.isEnabled = s?.length in 8..16
            }
        })
        binding.tvForgetPassword.notFastClick {
            // The result arrives in the sendSmsState observer, which opens the verify page with
            // the same send_type 2 and phone.
            viewModel.sendVerifyCode(sendType = 2, phone = phone)
        }

        // Binds the button once, before the click handler and observers call textShowProgress and
        // textHideProgress on it.
        bindProgressButton(binding.btnLogin)

        binding.btnLogin.notFastClick {
            password = binding.etPassword.text.toString().trim()
            // The progress is cleared later by the login, register or driverInfo observers.
            binding.btnLogin.textShowProgress()
            if (SoftKeyBoardUtils.isSoftShowing(mActivity)){
                SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            } 
            // Only these three types send a request; any other passwordType sends nothing.
            when(passwordType){
                "register"-> {
                    viewModel.userRegister(LoginParams(password = password, phone = phone))
                }
                "login" -> {
                    viewModel.userLogin(LoginParams(password = password, phone = phone))
                }
                "forgetPassword" -> {
                    viewModel.userForgetPassword(LoginParams(password = password, phone = phone))
                }
            }
        }
    }

    override fun observerData() {
        // Returns early if sendSmsState is already observed, so a repeated call does not register
        // every observer below a second time. Only this one LiveData is checked, and it stands for
        // the whole group.
        if (viewModel.sendSmsState.hasObservers()){
            return
        }
        //发送验证码的回调
        viewModel.sendSmsState.observe(this, Observer { resultState ->
            parseState(resultState, {
                //验证码发送成功之后跳转到验证码页面，并且把手机号和短信验证类型传递过去
                navi(R.id.verifyFragment, bundleOf(
                    "send_type" to 2,
                    "phone" to phone
                ))
            }, {
                Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
                //触发分钟级流控时同样进入验证码页面
                if (it.errorMsg.contains("触发分钟级流控")){
                    navi(R.id.verifyFragment, bundleOf(
                        "send_type" to 2,
                        "phone" to phone
                    ))
                }
            })
            // Runs after parseState, so the progress clears on both success and failure.
            binding.btnLogin.textHideProgress()
        })
        //获取登录后回调
        viewModel.userLoginInfo.observe(this, Observer { resultState ->
            parseState(resultState, { loginInfo ->
                Caches.accessToken = loginInfo?.accessToken
                // Cached before the face check because loginInfo later reads Caches.userId for
                // driverAuth.
                Caches.userId = loginInfo?.userId
                Caches.userPhone = phone
                Caches.queryVersion = loginInfo?.queryVersion
                //记住密码
                Caches.passWord = password
               //获取需要刷脸的接口
                val metaInfo = Authentication.getMetaInfo(requireContext())
                // The answer is delivered to the loginNeedRecognizeFaceInfo observer below.
                viewModel.loginNeedRecognizeFace(metaInfo)
            }, {
                Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
            })
            binding.btnLogin.textHideProgress()
        })

        viewModel.loginNeedRecognizeFaceInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
               val needFace = it
                // A non-empty value is passed as a string to Authentication.verify; a null or
                // empty value skips face verification and continues straight to loginInfo.
                if (isNotNullAndEmpty(needFace)){
                    Authentication.verify(needFace.toString()) { result ->
                        if (result.isPass){//刷脸通过
                            loginInfo()
                        }else{//刷脸未通过
                            val errorMsg = result.reason
                            Toast.makeText(requireActivity(),errorMsg,Toast.LENGTH_SHORT).show()
                            //关闭所有页面，停止定位、录音服务和长连接服务，清空所有的缓存数据
                            ActivityStack.instance.finishAllActivity()
                            TrackManager.stopLocation()
                            requireActivity().stopService<RecordService>()
                            requireActivity().stopService<SocketService>()
                            Caches.clear()
                            startActivity(requireActivity().intentFor<MainActivity>("authStatus" to 1))
                        }
                    }
                }else{
                    loginInfo()
                }
            }, {
                // An error from the face-check request also continues to loginInfo, so a failed
                // lookup does not block login.
                loginInfo()
            })
        })
        viewModel.driverAuthInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
                val authStatus = it?.authStatus
                // Status 4 first loads the driver profile and reaches MainActivity through the
                // driverInfo and businessInfo observers. Status 1 and every other value, including
                // null, open MainActivity at once with the status as the authStatus extra.
                when(it?.authStatus) {
                    4 -> {
                        //获取司机个人信息
                        viewModel.driverUserInfo()
                    }
                    1 ->{
                        ActivityStack.instance.finishAllActivity()
                        requireActivity().startActivity<MainActivity>("authStatus" to authStatus)
                        requireActivity().overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                        mActivity.finish()
                    }
                    else ->{
                        ActivityStack.instance.finishAllActivity()
                        requireActivity().startActivity<MainActivity>("authStatus" to authStatus)
                        requireActivity().overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
                        mActivity.finish()
                    }
                }
            }, {
                Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
            })
        })

        viewModel.userRegisterInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Registration skips the face check: it caches the credentials and then reports
                // the same device details as loginInfo.
                Caches.accessToken = it?.accessToken
                Caches.userId = it?.userId
                Caches.userPhone = phone
                //记住密码
                Caches.passWord = password
                //注册成功后获取审核状态并上报设备信息
                viewModel.driverAuth(Caches.userId)
                val params =  DriverParams()
                params.netType = SystemUtil.getSimOperatorName(DriverApp.instance)
                params.appVersion =  AppConfigUtils.appVersionName(DriverApp.instance)
                params.phoneModel = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel()
                params.driverPhoneNetwork = ConnectNetworkManager.instance.getNetworkType()
                // GPS is reported as "1" when on and "2" when off; the microphone as "1" when
                // permitted and "2" when not.
                var gpsType = "2"
                if (isOpenedGps()){
                    gpsType = "1"
                }
                params.driverPhonePosition = gpsType
                var audioType = "1"
                if (!isOpenedAudioPermissions()){//录音权限未开启
                    audioType = "2"
                }
                params.driverPhoneMicrophone = audioType
                // Kotlin's toString on a null phoneId yields the text "null".
                params.phoneImei = Caches.phoneId.toString()
                viewModel.updateDriver(params)
            }, {
                Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
            })
            binding.btnLogin.textHideProgress()
        })
        viewModel.userForgetPasswordInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
                // After a password reset this activity finishes and LoginActivity starts, so the
                // user signs in again with the new password.
                mActivity.finish()
                requireActivity().startActivity<LoginActivity>()
                requireActivity().overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
            }, {
               Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show();
            })
        })
        viewModel.driverInfo.observe(this, Observer {resultState->
             parseState(resultState,{
                  // Only a success handler is given, so a failure is not shown here, yet the
                  // progress still clears below.
                  Caches.driverInfo = it
                 //获取业务类型
                 viewModel.getBusiness()
             })
            binding.btnLogin.textHideProgress()
        })

        viewModel.businessInfo.observe(this, Observer {resultState ->
            parseState(resultState,{
                // A null list adds nothing; businessInfo is shared app-wide through appViewModel,
                // and addAll appends to whatever it already holds.
                if (it != null){
                      appViewModel.businessInfo.addAll(it)
                }
            })
            //跳转首页
            ActivityStack.instance.finishAllActivity()
            requireActivity().startActivity<MainActivity>()
            requireActivity().overridePendingTransition(com.lepin.common.R.anim.slide_in_left, com.lepin.common.R.anim.slide_out_left)
            mActivity.finish()
        })
    }

    /**
     * Called from the face-recognition observer in three cases: verification passed, no
     * verification needed, or the face-check request failed. The driverAuth result drives the
     * driverAuthInfo observer; updateDriver sends the device report, and its result is not
     * observed in this class.
     */
    fun loginInfo(){
        viewModel.driverAuth(Caches.userId)
        val params =  DriverParams()
        //获取运营商
        params.netType = SystemUtil.getSimOperatorName(DriverApp.instance)
        //版本号
        params.appVersion =  AppConfigUtils.appVersionName(DriverApp.instance)
        //手机型号
        params.phoneModel = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel()
        //网络类型
        params.driverPhoneNetwork = ConnectNetworkManager.instance.getNetworkType()
        //定位状态
        var gpsType = "2"
        // "1" means location is on; "2" is the default for off.
        if (isOpenedGps()){
            gpsType = "1"
        }
        params.driverPhonePosition = gpsType
        //是否有录音权限
        var audioType = "1"
        // "2" is reported when recording permission is missing; otherwise "1" is kept.
        if (!isOpenedAudioPermissions()){//录音权限未开启
            audioType = "2"
        }
        params.driverPhoneMicrophone = audioType
        //获取硬件唯一标识
        params.phoneImei = Caches.phoneId.toString()
        viewModel.updateDriver(params)
    }
}
