/*
 * Sends order-related server calls for two order kinds, named express and taxi here, and reports
 * their results to the UI. Each public method wraps one APP_SERVICE call in a lambda and hands it,
 * together with a target MutableLiveData, to the request helper. No method returns a value, so a
 * screen observes a field and then calls the method that writes to it. Several methods write into
 * the same field, so an observer of a shared field receives results from every method that targets
 * it. The trip-step methods read the last address and location saved in MMKV, so whatever was last
 * stored under those keys is what gets sent.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.HotOrderInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.TaxiImMessageList
import com.lornetix.model.TaxiSendBody
import com.lornetix.model.params.DriverNavigation
import com.lornetix.model.params.PayParams
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.model.params.VerifyPhoneParams
import com.lornetix.network.APP_SERVICE

/**
 * The only state held here is the lazily created LiveData fields; each field is built on first
 * access, whether that comes from an observer or from a request method.
 */
class ExpressViewModel : BaseViewModel() {

    // 快跑订单详情
    val expressOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy {
        // The express detail carries OrderInfoWrap while the taxi detail below carries plain
        // OrderInfo, so the two detail screens read different shapes.
        resultData()
    }

    // 打车订单详情
    val taxiOrderInfo: MutableLiveData<ResultState<OrderInfo>> by lazy {
        resultData()
    }

    // 实时导航上报
    val driverNavigationInfo: MutableLiveData<ResultState<Any>> by lazy {
        resultData()
    }

    // 开始行程
    val orderTravelState: MutableLiveData<ResultState<Any>> by lazy {
        // Shared by expressStartTravel, taxiStartTravel, expressArriveStart and taxiArriveStart,
        // so a value here does not say which of those four steps produced it; the caller must
        // remember which one it called last.
        resultData()
    }

    // 接到乘客
    val orderReceiveTravelState: MutableLiveData<ResultState<Any>> by lazy {
        // Written by both expressReceivePassenger and taxiReceivePassenger.
        resultData()
    }

    // 到达终点
    val arriveEndState: MutableLiveData<ResultState<String>> by lazy {
        // Written by both expressArriveEnd and taxiArriveEnd.
        resultData()
    }

    // 快跑抢单
    val expressGrabOrderState: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 打车抢单
    val taxiGrabOrderState: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 拒单
    val expressIgnoreOrderState: MutableLiveData<ResultState<Any>> by lazy {
        // Despite the express prefix, taxiIgnoreOrder also posts its result here.
        resultData()
    }

    // 获取附近订单列表
    val getNearOrderList: MutableLiveData<ResultState<List<OrderInfo>>> by lazy {
        // This property shares its name with the getNearOrderList() method, which Kotlin permits.
        // Both getNearOrderList() and taxiGrabOrderList() write to it, so the latest call replaces
        // the list.
        resultData()
    }
    // 热门订单列表
    val hotOrderInfo: MutableLiveData<ResultState<List<HotOrderInfo>>> by lazy {
        resultData()
    }
    // 订单通话记录上报
    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 获取健康码状态
    val getHealthyStatusInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 健康码打卡
    val healthPunchInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 确认订单
    val taxiConfirmOrderOrderInfo: MutableLiveData<ResultState<Any>> by lazy {
        resultData()
    }

    // 查询订单状态
    val getOrderStatusInfo : MutableLiveData<ResultState<Int>> by lazy {
        // Nothing in this class repeats the call, so each poll is a separate getOrderStatus call
        // made by the caller.
        resultData()
    }

    // 校验手机号后四位
    val verifyPhoneSuffixState : MutableLiveData<ResultState<Any>> by lazy {
        // Shared by verifyPhoneSuffix and taxiVerifyPhoneSuffix.
        resultData()
    }

    // 手机号脱敏
    val phoneVerifyState : MutableLiveData<ResultState<Boolean>> by lazy {
        // Shared by phoneVerify and taxiPhoneVerify.
        resultData()
    }

    // 订单聊天消息列表
    val taxiOrderMessageListState : MutableLiveData<ResultState<List<TaxiImMessageList>>> by lazy {
        resultData()
    }

    // 存在未读接口
    val taxiOrderMessageReadFlagState : MutableLiveData<ResultState<Boolean>> by lazy {
        resultData()
    }

    // 消息已读
    val taxiOrderMessageReadState : MutableLiveData<ResultState<Boolean>> by lazy {
        resultData()
    }

    // 发送消息接口
    val taxiMessageAddInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData()
    }

    // 打车发起收款
    val taxiPreparePaymentState: MutableLiveData<ResultState<Any>> by lazy {
        resultData()
    }

    fun taxiPreparePayment(body: PayParams) {
        // Forwards the payment parameters unchanged; the outcome arrives only through
        // taxiPreparePaymentState.
        request({ APP_SERVICE.taxiPreparePayment(body) }, taxiPreparePaymentState)
    }

    // 获取健康码健康状态
    fun getHealthyStatus(businessId: String?) {
        // A null businessId is passed through as is; no check is done here.
        request({ APP_SERVICE.getHealthyStatus(businessId) }, getHealthyStatusInfo)
    }

    // 健康码打卡
    fun healthPunch(body: HealthySign) {
        request({ APP_SERVICE.healthPunch(body) }, healthPunchInfo)
    }

    /**
     * 订单通话记录上报
     * @param orderId 订单号
     * @param toNumber 对方手机号
     */
    fun orderCall(orderId: String?, toNumber: String?) {
        // Both nullable arguments are forwarded as given, without any check.
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    /**
     * 快跑订单详情
     *
     * @param orderId 订单号
     */
    fun expressOrderDetail(orderId: String?) {
        request({ APP_SERVICE.expressOrderDetail(orderId) }, expressOrderInfo)
    }

    /**
     * 打车订单详情
     *
     * @param orderId 订单号
     *
     */
    fun taxiOrderDetail(orderId: String?) {
        request({ APP_SERVICE.taxiOrderDetail(orderId) }, taxiOrderInfo)
    }

    /**
     * 实时导航上报
     *
     * @param body 导航信息
     */
    fun driverNavigation(body: DriverNavigation) {
        request({ APP_SERVICE.driverNavigation(body) }, driverNavigationInfo)
    }

    /**
     * 快跑开始行程
     *
     * @param orderId 订单号
     */
    fun expressStartTravel(orderId: String?) {
        // OrderTravelParams is built inside the lambda, so lastAddress and lastLocation are read
        // from MMKV each time the lambda is invoked. The stored location string goes through
        // toSwapLatLng before it is sent.
        request(
            { APP_SERVICE.expressStartTravel(OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) },
            orderTravelState
        )
    }

    /**
     * 打车开始行程
     *
     * @param orderId 订单号
     */
    fun taxiStartTravel(orderId: String?) {
        request(
            {
                // Builds the same parameters as expressStartTravel but calls the taxi endpoint,
                // and writes into the same orderTravelState.
                APP_SERVICE.taxiStartTravel(
                    OrderTravelParams(orderId, mmkvDecodeString("lastAddress"),
                        mmkvDecodeString("lastLocation").toSwapLatLng()
                    )
                )
            }, orderTravelState
        )
    }

    /**
     * 快跑到达开始点
     *
     * @param orderId 订单号
     */
    fun expressArriveStart(orderId: String?) {
        request(
            {
                // Reaching the start point reports into orderTravelState, the same field that
                // starting the trip uses.
                APP_SERVICE.expressArriveStart(OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng()))
            }, orderTravelState
        )
    }

    /**
     * 打车到达开始点
     *
     * @param orderId 订单号
     */
    fun taxiArriveStart(orderId: String?) {
        request(
            {
                // The taxi counterpart of expressArriveStart, with the same parameters and the
                // same target field.
                APP_SERVICE.taxiArriveStart(
                    OrderTravelParams(
                        orderId, mmkvDecodeString("lastAddress"),
                        mmkvDecodeString("lastLocation").toSwapLatLng()
                    )
                )
            }, orderTravelState
        )
    }

    /**
     * 手机号脱密
     *
     * @param orderId 订单号
     */
    fun phoneVerify(orderId: String?) {
        request(
            {
                // The Boolean result lands in phoneVerifyState, which taxiPhoneVerify also writes.
                APP_SERVICE.phoneVerify(orderId)
            }, phoneVerifyState
        )
    }

    /**
     * 手机号脱密
     *
     * @param orderId 订单号
     */
    fun taxiPhoneVerify(orderId: String?) {
        // Uses the taxi endpoint but the same phoneVerifyState as phoneVerify.
        request({ APP_SERVICE.taxiPhoneVerify(orderId) }, phoneVerifyState)
    }

    /**
     * 校验手机号后四位
     *
     * @param body 订单号/电话后四位
     */
    fun verifyPhoneSuffix(body: VerifyPhoneParams) {
        // The result goes into verifyPhoneSuffixState, which the taxi variant below also writes.
        request({ APP_SERVICE.verifyPhoneSuffix(body) }, verifyPhoneSuffixState)
    }

    fun taxiVerifyPhoneSuffix(body: VerifyPhoneParams) {
        // The taxi variant takes the same VerifyPhoneParams body and writes into the same field as
        // verifyPhoneSuffix.
        request(
            { APP_SERVICE.taxiVerifyPhoneSuffix(body) },
            verifyPhoneSuffixState
        )
    }

    /**
     * 快跑接到乘客
     *
     * @param orderId 订单号
     */
    fun expressReceivePassenger(orderId: String?) {
        // Unlike the start and arrive-start steps, picking up the passenger reports into its own
        // field, orderReceiveTravelState.
        request(
            { APP_SERVICE.expressReceivePassenger(OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) }, orderReceiveTravelState
        )
    }

    /**
     * 打车接到乘客
     *
     * @param orderId 订单号
     */
    fun taxiReceivePassenger(orderId: String?) {
        request(
            {
                // Same MMKV-based parameters as the express version, sent to the taxi endpoint.
                APP_SERVICE.taxiReceivePassenger(
                    OrderTravelParams(
                        orderId, mmkvDecodeString("lastAddress"),
                        mmkvDecodeString("lastLocation").toSwapLatLng()
                    )
                )
            }, orderReceiveTravelState
        )
    }

    /**
     * 快跑到达终点
     *
     * @param orderId 订单号
     */
    fun expressArriveEnd(orderId: String?) {
        // The result here is typed String, whereas the earlier trip steps report Any.
        request({ APP_SERVICE.expressArriveEnd(OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) }, arriveEndState)
    }

    /**
     * 打车到达终点
     *
     * @param orderId 订单号
     */
    fun taxiArriveEnd(orderId: String?) {
        request(
            {
                // The taxi counterpart, writing into the same arriveEndState.
                APP_SERVICE.taxiArriveEnd(
                    OrderTravelParams(
                        orderId, mmkvDecodeString("lastAddress"),
                        mmkvDecodeString("lastLocation").toSwapLatLng()
                    )
                )
            }, arriveEndState
        )
    }

    /**
     * 快跑抢单
     *
     * @param orderId 订单号
     */
    fun expressGrabOrder(orderId: String?) {
        // Express and taxi grabs keep separate result fields, unlike ignore, where both share one
        // field.
        request({ APP_SERVICE.expressGrabOrder(orderId) }, expressGrabOrderState)
    }

    /**
     * 打车抢单
     *
     * @param orderId 订单号
     */
    fun taxiGrabOrder(orderId: String?) {
        // Only the order id is sent; no location is read for a grab.
        request({ APP_SERVICE.taxiGrabOrder(orderId) }, taxiGrabOrderState)
    }

    /**
     * 快跑拒单
     *
     * @param orderId 订单号
     */
    fun expressIgnoreOrder(orderId: String?) {
        // The result goes into expressIgnoreOrderState.
        request({ APP_SERVICE.expressIgnoreOrder(orderId) }, expressIgnoreOrderState)
    }

    /**
     * 打车拒单
     *
     * @param orderId 订单号
     */
    fun taxiIgnoreOrder(orderId: String?) {
        // The taxi rejection writes into the express-named field, so one observer sees rejections
        // of both kinds.
        request({ APP_SERVICE.taxiIgnoreOrder(orderId) }, expressIgnoreOrderState)
    }

    /**
     * 打车 获取订单聊天消息列表
     *
     * @param orderId 订单号
     */
    fun taxiOrderMessageList(orderId: String?) {
        // The message list for one order goes into taxiOrderMessageListState.
        request({ APP_SERVICE.taxiOrderMessageList(orderId) }, taxiOrderMessageListState)
    }

    /**
     * 打车，判断存在未读信息
     *
     * @param orderId 订单号
     */
    fun taxiOrderMessageReadFlag(orderId: String?) {
        // This only asks whether unread messages exist; taxiOrderMessageRead is the call that
        // marks them read.
        request({ APP_SERVICE.taxiOrderMessageReadFlag(orderId) }, taxiOrderMessageReadFlagState)
    }

    /**
     * 打车，标记消息已读
     *
     * @param orderId 订单号
     */
    fun taxiOrderMessageRead(orderId: String?) {
        // Marking messages read has its own Boolean field, separate from the unread-flag check.
        request({ APP_SERVICE.taxiOrderMessageRead(orderId) }, taxiOrderMessageReadState)
    }

    fun taxiMessageAdd(body: TaxiSendBody) {
        // The message body is sent as built by the caller; the result goes into
        // taxiMessageAddInfo.
        request({ APP_SERVICE.taxiMessageAdd(body) }, taxiMessageAddInfo)
    }

    /**
     * 附近订单
     */
    fun getNearOrderList() {
        // Takes no arguments, unlike taxiGrabOrderList, which sends the stored area code.
        request({ APP_SERVICE.getNearOrderList() }, getNearOrderList)
    }

    /**
     * 打车待抢单列表
     *
     */
    fun taxiGrabOrderList() {
        // Reads lastAdCode from MMKV each time the lambda runs. The result goes into the same
        // getNearOrderList field, replacing any nearby list.
        request({ APP_SERVICE.taxiGrabOrderList(mmkvDecodeString("lastAdCode")) }, getNearOrderList)
    }

    /**
     * 司机订单状态轮询
     *
     * @param orderId 订单号
     */
    fun getOrderStatus(orderId: String?) {
        // Each call writes one Int status into getOrderStatusInfo.
        request({ APP_SERVICE.getOrderStatus(orderId) }, getOrderStatusInfo)
    }

    /**
     * 热门订单列表
     *
     */
    fun hotOrder() {
        // Takes no arguments; the list arrives through hotOrderInfo.
        request({ APP_SERVICE.hotOrder() }, hotOrderInfo)
    }

}
