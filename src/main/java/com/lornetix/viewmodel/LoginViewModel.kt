/*
 * Wraps the login, registration, verification-code and driver-profile calls behind one shared
 * pattern. Each public method builds its arguments and hands `request` two things: a lambda that
 * calls `APP_SERVICE` or `AUTH_SERVICE`, and the matching LiveData field. The screens observe
 * those fields for results. No method reads another's state, so the class itself enforces no call
 * order.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.BannerUrl
import com.lornetix.model.BusinessInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.LoginInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.LoginParams
import com.lornetix.model.params.SendBodyParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.AUTH_SERVICE

/**
 * Holds one LiveData per remote call, so several calls can run without their results sharing a
 * field.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * The `by lazy` delegate creates each LiveData on first access, so an observer and the
     * `request` call end up with the same instance.
     */
    val sendSmsState: MutableLiveData<ResultState<Any>> by lazy { resultData<Any>() }
    val authUserState: MutableLiveData<ResultState<Int>> by lazy { resultData<Int>() }
    val validateCodeState: MutableLiveData<ResultState<Boolean>> by lazy { resultData<Boolean>() }
    val userLoginInfo: MutableLiveData<ResultState<LoginInfo>> by lazy { resultData<LoginInfo>() }
    val userRegisterInfo: MutableLiveData<ResultState<LoginInfo>> by lazy { resultData<LoginInfo>() }
    val userForgetPasswordInfo: MutableLiveData<ResultState<Boolean>> by lazy { resultData<Boolean>() }
    val updateDriverInfo: MutableLiveData<ResultState<Any>> by lazy { resultData<Any>() }
    val loginNeedRecognizeFaceInfo: MutableLiveData<ResultState<String>> by lazy { resultData<String>() }
    val getShareInfoState: MutableLiveData<ResultState<BannerUrl>> by lazy { resultData<BannerUrl>() }

    val driverAuthInfo: MutableLiveData<ResultState<DriverAuthInfo>> by lazy { resultData<DriverAuthInfo>() }

    val driverInfo: MutableLiveData<ResultState<DriverInfo>> by lazy { resultData<DriverInfo>() }

    val businessInfo: MutableLiveData<ResultState<List<BusinessInfo>>> by lazy { resultData<List<BusinessInfo>>() }

    /**
     * Null `sendType` or `phone` values are copied into the body unchanged.
     */
    fun sendVerifyCode(sendType: Int?, phone: String?) {
        val params = SendBodyParams().apply {
            this.type = sendType
            this.phone = phone
        }
        request({
            APP_SERVICE.sendVerifyCode(params)
        }, sendSmsState)
    }


    /**
     * `phoneImei` is passed by name, while `phone` is passed by position.
     */
    fun authUser(
        phone: String,
        phoneImei: String
    ) {
        request({
            AUTH_SERVICE.authUser(
                phone,
                phoneImei = phoneImei
            )

        }, authUserState)
    }


    fun validateCode(sendType: Int?, phone: String?, code: String) {
        request({
            // The service takes phone first and then the type, which is the reverse of this
            // method's parameter order.
            APP_SERVICE.validateCode(phone, sendType, code)
        }, validateCodeState)
    }

    fun getShareInfo(){
        request({
             APP_SERVICE.getShareInfo()
        }, getShareInfoState)
    }
    /**
     * Registration and login take the same `LoginParams` body but publish to separate fields.
     */
    fun userRegister(body: LoginParams) {
        request({
            AUTH_SERVICE.userRegister(body)
        }, userRegisterInfo)
    }

    fun userLogin(body: LoginParams) {
        request({
            AUTH_SERVICE.userLogin(body)
        }, userLoginInfo)
    }

    fun loginNeedRecognizeFace(metaInfo: String) {
        request({
            APP_SERVICE.loginNeedRecognizeFace(metaInfo)
        }, loginNeedRecognizeFaceInfo)
    }

    /**
     * Password reset goes through `APP_SERVICE`, unlike login and register, and publishes a
     * Boolean.
     */
    fun userForgetPassword(body: LoginParams) {
        request({
            APP_SERVICE.userForgetPassword(body)
        }, userForgetPasswordInfo)
    }

    fun updateDriver(body: DriverParams) {
        request({
            APP_SERVICE.updateDriver(body)
        }, updateDriverInfo)
    }


    //查询司机认证类型接口
    fun driverAuth(id :String?){
        // A null id is forwarded to the service as is.
        request({
            APP_SERVICE.driverAuth(id)
        },driverAuthInfo)

    }

    //查询司机信息接口
    fun driverUserInfo(){
        request({
            APP_SERVICE.driverUserInfo()
        },driverInfo)

    }

    //业务类型接口
    fun getBusiness(){
        // The result is a whole list held in a single `ResultState`.
        request({
            APP_SERVICE.getBusiness()
        },businessInfo)

    }

}
