/*
 * Holds the wallet screens' server-backed state. Each public MutableLiveData wraps a ResultState
 * of one response type. Each function starts one APP_SERVICE call through the imported request
 * helper and names the LiveData that receives the outcome. Two pairs of functions share a target:
 * both withdraw calls feed withdrawState, and both settings calls feed getpublicSettingInfo, so an
 * observer cannot tell from that LiveData alone which call produced a value. No function reads
 * another's result, so they can be called in any order.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.AccountBalanceInfo
import com.lornetix.model.BankCardInfo
import com.lornetix.model.BankNameInfo
import com.lornetix.model.DriverAlipayInfo
import com.lornetix.model.WalletDetails
import com.lornetix.model.WithdrawalDetailInfo
import com.lornetix.model.params.BankCardParams
import com.lornetix.model.params.HitchBalance
import com.lornetix.model.params.WalletInfo
import com.lornetix.model.params.WithdrawParams
import com.lornetix.network.APP_SERVICE

/**
 * The class keeps no state beyond these LiveData fields, and each is built by its lazy delegate on
 * first access, whether from an observer or from the function that targets it.
 */
class WalletViewModel : BaseViewModel() {
    /**
     * 添加银行卡
     */
    val addBankCardState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    /**
     * 删除银行卡
     */
    val deleteBankCardState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    /**
     * 司机提现
     */
    val withdrawState: MutableLiveData<ResultState<Int>> by lazy { resultData() }

    /**
     * 银行卡列表
     */
    val bankCardListInfo: MutableLiveData<ResultState<List<BankCardInfo>>> by lazy {
        resultData()
    }

    /**
     * 获取司机钱包账户余额
     */
    val walletInfo: MutableLiveData<ResultState<WalletInfo>> by lazy {
        // Typed with the same WalletInfo model as getpublicSettingInfo, but only driverBalance
        // fills it.
        resultData()
    }

    /**
     * 获取司机账户余额明细列表
     */
    val accountBalanceListInfo: MutableLiveData<ResultState<List<AccountBalanceInfo>>> by lazy {
        resultData()
    }

    /**
     * 获取司机账户提现明细列表
     */
    val withdrawalDetailListInfo: MutableLiveData<ResultState<List<WithdrawalDetailInfo>>> by lazy {
        resultData()
    }

    /**
     * 提现说明
     */
    val withdrawExplainInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }

    /**
     * 获取银行名称
     */
    val bankNameListInfo: MutableLiveData<ResultState<BankNameInfo>> by lazy {
        resultData()
    }

    /**
     * 查询司机支付宝信息
     */
    val driverAlipayInfo: MutableLiveData<ResultState<DriverAlipayInfo>> by lazy {
        resultData()
    }

    /**
     * 添加/编辑支付宝
     */
    val driverAlipayUpdateInfo: MutableLiveData<ResultState<Any>> by lazy {
        resultData()
    }

    /**
     * 后台获取金额公式
     */
    val getpublicSettingInfo: MutableLiveData<ResultState<WalletInfo>> by lazy {
        // Shared target: getpublicSetting and getHitchPayoutSettings both write here, so an
        // observer attached for one also receives the other's result.
        resultData()
    }

    /**
     * 查询前置提交审核
     */
    val withdrawStatusInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    /**
     * 查询提现金额
     */
    val withdrawAmountInfo: MutableLiveData<ResultState<WalletDetails>> by lazy {
        resultData()
    }

    /**
     * Balance for the hitch variant; unlike walletInfo it carries HitchBalance.
     */
    val hitchGrabDriverBalanceInfo: MutableLiveData<ResultState<HitchBalance>> by lazy {
        resultData()
    }

    /**
     * Same element type as accountBalanceListInfo, but only hitchGrabDriverBalanceDetailsList
     * fills it.
     */
    val hitchGrabDriverBalanceDetailsListInfo: MutableLiveData<ResultState<List<AccountBalanceInfo>>> by lazy {
        resultData()
    }

    /**
     * The frozen amount arrives as a String and is not parsed to a number here.
     */
    val hitchGrabDriverBalanceFreezeMoneyInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    /**
     * Shares its name with the function at the end of the class; Kotlin allows a property and a
     * function with the same name, and that function writes here.
     */
    val hitchGrabDriverAddHitchWithdrawV: MutableLiveData<ResultState<WalletDetails>> by lazy {
        resultData()
    }

    /**
     * 查询前置提交审核
     */
    fun withdrawStatus() {
        // Takes no arguments; the result comes back as a String.
        request(
            { APP_SERVICE.withdrawStatus() },
            withdrawStatusInfo
        )
    }

    /**
     * 添加银行卡
     */
    fun addBankCard(
        body: BankCardParams
    ) {
        request(
            { APP_SERVICE.addBankCard(body) },
            addBankCardState
        )
    }

    /**
     * 银行卡列表
     */
    fun bankCardList() {
        request(
            { APP_SERVICE.bankCardList() },
            bankCardListInfo
        )
    }

    /**
     * 删除银行卡
     */
    fun bankCardDelete(
        id: Int?
    ) {
        // The id is nullable and passed through unchecked, so a null reaches bankCardDelete
        // unchanged.
        request(
            { APP_SERVICE.bankCardDelete(id) },
            deleteBankCardState
        )
    }

    /**
     * 获取司机钱包账户余额
     */
    fun driverBalance() {
        request(
            { APP_SERVICE.driverBalance() },
            walletInfo
        )
    }

    /**
     * 获取司机账户余额明细列表
     */
    fun driverBalanceList(type: Int? = null) {
        // type defaults to null, so calling driverBalanceList() with no argument sends a null
        // filter.
        request(
            { APP_SERVICE.driverBalanceList(type) },
            accountBalanceListInfo
        )
    }

    /**
     * 司机提现
     */
    fun driverWithdraw(
        body: WithdrawParams
    ) {
        // Result is an Int and lands in withdrawState, which the hitch withdrawal below also uses.
        request(
            { APP_SERVICE.driverWithdraw(body) },
            withdrawState
        )
    }

    /**
     * 司机拼车提现
     */
    fun hitchGrabDriverAddHitchWithdraw(
        body: WithdrawParams
    ) {
        // Writes to withdrawState just as driverWithdraw does, so if both run, observers cannot
        // tell from the value which withdrawal produced it.
        request(
            { APP_SERVICE.hitchGrabDriverAddHitchWithdraw(body) },
            withdrawState
        )
    }

    /**
     * 后台获取金额公式
     */
    fun getpublicSetting() {
        request(
            { APP_SERVICE.getpublicSetting() },
            getpublicSettingInfo
        )
    }

    /**
     * 获取司机拼车设置的后台公式
     */
    fun getHitchPayoutSettings() {
        // Hitch counterpart of getpublicSetting, posting into the same getpublicSettingInfo.
        request(
            { APP_SERVICE.getHitchPayoutSettings() },
            getpublicSettingInfo
        )
    }

    /**
     * 获取司机账户提现明细列表
     */
    fun withdrawAmountList() {
        request(
            { APP_SERVICE.withdrawAmountList() },
            withdrawalDetailListInfo
        )
    }

    /**
     * 查询提现说明
     */
    fun withdrawExplain() {
        request(
            { APP_SERVICE.withdrawExplain() },
            withdrawExplainInfo
        )
    }

    /**
     * 获取银行名称
     */
    fun bankNameList() {
        request(
            { APP_SERVICE.bankNameList() },
            bankNameListInfo
        )
    }

    /**
     * 查询司机支付宝信息
     */
    fun driverAlipay() {
        request(
            { APP_SERVICE.driverAlipay() },
            driverAlipayInfo
        )
    }

    /**
     * 添加/编辑支付宝
     */
    fun driverAlipayUpdate(
        aliPayiDentity: String,
        aliPayName: String
    ) {
        request(
            {
                // Arguments go in declaration order: identity first, then name.
                APP_SERVICE.driverAlipayUpdate(
                    aliPayiDentity,
                    aliPayName
                )
            },
            driverAlipayUpdateInfo
        )
    }

    /**
     * 获取司机钱包账户余额
     */
    fun hitchGrabDriverBalance() {
        request(
            { APP_SERVICE.hitchGrabDriverBalance() },
            hitchGrabDriverBalanceInfo
        )
    }

    /**
     * 获取司机账户余额明细列表
     */
    fun hitchGrabDriverBalanceDetailsList(type: Int? = null) {
        // Same null-default filter as driverBalanceList, but the result goes to the hitch list
        // LiveData.
        request(
            { APP_SERVICE.hitchGrabDriverBalanceDetailsList(type) },
            hitchGrabDriverBalanceDetailsListInfo
        )
    }

    /**
     * 获取司机账户冻结金额
     */
    fun hitchGrabDriverBalanceFreezeMoney() {
        request(
            { APP_SERVICE.hitchGrabDriverBalanceFreezeMoney() },
            hitchGrabDriverBalanceFreezeMoneyInfo
        )
    }

    /**
     * 查询提现金额
     */
    fun hitchGrabDriverAddHitchWithdrawV(id: String) {
        // Takes a String id, whereas bankCardDelete takes an Int?.
        request(
            { APP_SERVICE.hitchGrabDriverAddHitchWithdrawV(id) },
            hitchGrabDriverAddHitchWithdrawV
        )
    }

}
