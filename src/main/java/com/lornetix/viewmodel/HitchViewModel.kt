/*
 * Exposes the hitch driver's network calls to screens. Each public method wraps one service call
 * in a lambda and hands it to the shared request helper together with one of the lazily created
 * MutableLiveData fields. A screen observes a field, calls the matching method, and reads a
 * ResultState that carries the typed response. The fields are the only state here, and every
 * method except userInfo is tied to one fixed field, so calling a method again replaces the value
 * its observers last saw.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.model.CarManageList
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.HitchChangeStatus
import com.lornetix.model.HitchCityList
import com.lornetix.model.HitchGrabDriverRule
import com.lornetix.model.HitchHomeOrderList
import com.lornetix.model.HitchPhone
import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.model.HitchStatusNumber
import com.lornetix.model.HitchTripQuery
import com.lornetix.model.MessageInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.SendBody
import com.lornetix.model.UserInfo
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.HitchOrderDetails

class HitchViewModel : BaseViewModel() {
    /**
     * Each field is created on first access through lazy, so a field that no screen observes and
     * no method fills is never allocated. Each field belongs to this ViewModel instance.
     */
    val driverInfo by lazy { MutableLiveData<ResultState<DriverInfo>>() }

    val getHealthyStatusInfo by lazy { MutableLiveData<ResultState<String>>() }

    val healthPunchInfo by lazy { MutableLiveData<ResultState<String>>() }

    val homeNoticeUnreadInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    /**
     * The Any type leaves the response body untyped, so an observer can react to the ResultState
     * outcome but has no typed payload to read; the order-step and rule fields below work the same
     * way.
     */
    val applyHitchInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGetDriverOrderInfo by lazy { MutableLiveData<ResultState<HitchTripQuery>>() }

    val getUserOrderListByDriverOrderInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    val hitchOrderServiceListInfo by lazy { MutableLiveData<ResultState<List<HitchHomeOrderList>>>() }

    val hitchVicinityOrderListInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    val hitchOrderCompleteListInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    val hitchOrderCancelListInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    val hitchOrderDetailsInfo by lazy { MutableLiveData<ResultState<OrderInfo>>() }

    val hitchReceiveOrderInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchStartOrderInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchStartPointInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchStartServiceInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchEndServiceInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverRuleRemoveInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverRuleChangeStatusInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverRuleSaveInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverRuleEditInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverRuleListInfo by lazy { MutableLiveData<ResultState<List<HitchGrabDriverRule>>>() }

    /**
     * Shares its name with the two hitchGrabDriverRuleGetInfo methods. A bare reference in
     * argument position resolves to this property, and the one-argument method relies on that.
     */
    val hitchGrabDriverRuleGetInfo by lazy { MutableLiveData<ResultState<HitchGrabDriverRule>>() }

    /**
     * Filled by the no-argument hitchGrabDriverRuleGetInfo, not by a method named after status
     * numbers.
     */
    val hitchGrabDriverStatusNumberInfo by lazy { MutableLiveData<ResultState<HitchStatusNumber>>() }

    val hitchGrabDriverGetDispatchInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    val hitchGrabDriverDispatchInfo by lazy { MutableLiveData<ResultState<Any>>() }

    val hitchGrabDriverCityListInfo by lazy { MutableLiveData<ResultState<List<HitchCityList>>>() }

    val personalUserInfo by lazy { MutableLiveData<ResultState<UserInfo>>() }

    val hitchReceiveOrderStatusInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    val hitchStartReceiveInfo by lazy { MutableLiveData<ResultState<String>>() }

    val hitchEndReceiveInfo by lazy { MutableLiveData<ResultState<String>>() }

    val carListInfo by lazy { MutableLiveData<ResultState<List<CarManageList>>>() }

    val helloMessageDetailInfo by lazy { MutableLiveData<ResultState<MessageInfo>>() }

    val helloMessageSendInfo by lazy { MutableLiveData<ResultState<String>>() }

    val saveHitchOwnOrderInfo by lazy { MutableLiveData<ResultState<String>>() }

    val helloMessageCheckInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    val helloMessageHomeReadInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    val queryPassengerPhoneInfo by lazy { MutableLiveData<ResultState<HitchPhone>>() }

    /**
     * Unlike the Info fields, this one has a State suffix; driverReasonList is its only writer.
     */
    val driverReasonListState by lazy { MutableLiveData<ResultState<List<DriverCancelReasonInfo>>>() }


    /**
     * The function and the property share the name personalUserInfo; inside the call, the bare
     * name resolves to the property. userInfo uses the same personalUserInfoCall.
     */
    fun personalUserInfo() {
        request(
            { personalUserInfoCall() },
            personalUserInfo
        )
    }

    fun homeNoticeUnread() {
        request(
            { ApiManager.service.homeNoticeUnread() },
            homeNoticeUnreadInfo
        )
    }

    /**
     * A null businessId is passed to the service unchanged, and nothing here substitutes a
     * default.
     */
    fun getHealthyStatus(businessId:String?) {
        request(
            { ApiManager.service.getHealthyStatus(businessId) },
            getHealthyStatusInfo
        )
    }

    /**
     * The driverOrderId selects which driver trip's passenger orders are listed; the result is a
     * plain list with no paging parameter.
     */
    fun getUserOrderListByDriverOrder(driverOrderId:String) {
        request(
            { ApiManager.service.getUserOrderListByDriverOrder(driverOrderId) },
            getUserOrderListByDriverOrderInfo
        )
    }

    fun healthPunch(body: HealthySign) {
        request(
            { ApiManager.service.healthPunch(body) },
            healthPunchInfo
        )
    }

    /**
     * The empty lambda takes the place of a LiveData, so none of this class's fields receives the
     * result of this call, unlike personalUserInfo.
     */
    fun userInfo() {
        request(
            { personalUserInfoCall() },
            { }
        )
    }


    fun driverUserInfo() {
        request(
            { ApiManager.service.driverUserInfo() },
            driverInfo
        )
    }

    fun carList() {
        request(
            { ApiManager.service.carList() },
            carListInfo
        )
    }

    fun applyHitch() {
        request(
            { ApiManager.service.applyHitch() },
            applyHitchInfo
        )
    }

    /**
     * The dateType string is forwarded unchanged, and each call overwrites the previous list in
     * hitchOrderServiceListInfo.
     */
    fun hitchOrderServiceList(dateType: String) {
        request(
            { ApiManager.service.hitchOrderServiceList(dateType) },
            hitchOrderServiceListInfo
        )
    }

    /**
     * Every filter is forwarded in this exact order to the service; the city, area and time bounds
     * are nullable, and a null is passed through as-is. This class keeps no page counter, so the
     * caller must supply pageNum on every call.
     */
    fun hitchVicinityOrderList(
        dateType: String,
        sortType: String,
        pageNum: Int,
        startCityCode: String?,
        startAdCode: String?,
        endCityCode: String?,
        endAdCode: String?,
        startPretime: Long?,
        endPretime: Long?
    ) {
        request(
            { ApiManager.service.hitchVicinityOrderList(dateType, sortType, pageNum, startCityCode, startAdCode, endCityCode, endAdCode, startPretime, endPretime) },
            hitchVicinityOrderListInfo
        )
    }

    /**
     * Like hitchOrderCancelList, this method takes dateType and pageNum, and each page arrives as
     * a separate emission on its own field.
     */
    fun hitchOrderCompleteList(dateType: String, pageNum: Int) {
        request(
            { ApiManager.service.hitchOrderCompleteList(dateType, pageNum) },
            hitchOrderCompleteListInfo
        )
    }

    fun hitchOrderCancelList(dateType: String, pageNum: Int) {
        request(
            { ApiManager.service.hitchOrderCancelList(dateType, pageNum) },
            hitchOrderCancelListInfo
        )
    }

    fun hitchOrderDetails(orderId: String) {
        request(
            { ApiManager.service.hitchOrderDetails(orderId) },
            hitchOrderDetailsInfo
        )
    }

    /**
     * The five order-step methods from here to hitchEndService all take the same HitchOrderDetails
     * body, but each writes a separate field, so an observer can tell which step produced a
     * response.
     */
    fun hitchReceiveOrder(body: HitchOrderDetails) {
        request(
            { ApiManager.service.hitchReceiveOrder(body) },
            hitchReceiveOrderInfo
        )
    }

    fun hitchStartOrder(body: HitchOrderDetails) {
        request(
            { ApiManager.service.hitchStartOrder(body) },
            hitchStartOrderInfo
        )
    }

    fun hitchStartPoint(body: HitchOrderDetails) {
        request(
            { ApiManager.service.hitchStartPoint(body) },
            hitchStartPointInfo
        )
    }

    fun hitchStartService(body: HitchOrderDetails) {
        request(
            { ApiManager.service.hitchStartService(body) },
            hitchStartServiceInfo
        )
    }

    fun hitchEndService(body: HitchOrderDetails) {
        request(
            { ApiManager.service.hitchEndService(body) },
            hitchEndServiceInfo
        )
    }

    /**
     * Save and edit both take a HitchGrabDriverRule body, but they report to separate fields.
     */
    fun hitchGrabDriverRuleSave(body: HitchGrabDriverRule) {
        request(
            { ApiManager.service.hitchGrabDriverRuleSave(body) },
            hitchGrabDriverRuleSaveInfo
        )
    }

    fun hitchGrabDriverRuleEdit(body: HitchGrabDriverRule) {
        request(
            { ApiManager.service.hitchGrabDriverRuleEdit(body) },
            hitchGrabDriverRuleEditInfo
        )
    }

    /**
     * The status change takes its own HitchChangeStatus body rather than a full rule.
     */
    fun hitchGrabDriverRuleChangeStatus(body: HitchChangeStatus) {
        request(
            { ApiManager.service.hitchGrabDriverRuleChangeStatus(body) },
            hitchGrabDriverRuleChangeStatusInfo
        )
    }

    /**
     * The rule is identified only by id; the result lands in hitchGrabDriverRuleRemoveInfo, and
     * the rule list is not refreshed here.
     */
    fun hitchGrabDriverRuleRemove(id: String) {
        request(
            { ApiManager.service.hitchGrabDriverRuleRemove(id) },
            hitchGrabDriverRuleRemoveInfo
        )
    }

    fun hitchGrabDriverRuleList() {
        request(
            { ApiManager.service.hitchGrabDriverRuleList() },
            hitchGrabDriverRuleListInfo
        )
    }

    /**
     * The id is forwarded unchanged, and the single rule is written to the
     * hitchGrabDriverRuleGetInfo property.
     */
    fun hitchGrabDriverRuleGetInfo(id: String) {
        request(
            { ApiManager.service.hitchGrabDriverRuleGetInfo(id) },
            hitchGrabDriverRuleGetInfo
        )
    }

    /**
     * The package-qualified name is needed because an unqualified hitchGrabDriverRuleGetInfo()
     * inside this class would resolve to this member itself. The result goes to
     * hitchGrabDriverStatusNumberInfo.
     */
    fun hitchGrabDriverRuleGetInfo() {
        request(
            { com.lornetix.viewmodel.hitchGrabDriverRuleGetInfo() },
            hitchGrabDriverStatusNumberInfo
        )
    }

    /**
     * Reads the current dispatch setting as a Boolean; hitchGrabDriverDispatch below sends a new
     * value.
     */
    fun hitchGrabDriverGetDispatch() {
        request(
            { ApiManager.service.hitchGrabDriverGetDispatch() },
            hitchGrabDriverGetDispatchInfo
        )
    }

    /**
     * The status flag is sent as given, and its outcome is reported on a field separate from the
     * read above.
     */
    fun hitchGrabDriverDispatch(status: Boolean) {
        request(
            { ApiManager.service.hitchGrabDriverDispatch(status) },
            hitchGrabDriverDispatchInfo
        )
    }

    /**
     * The city list has no filter parameters.
     */
    fun hitchGrabDriverCityList() {
        request(
            { ApiManager.service.hitchGrabDriverCityList() },
            hitchGrabDriverCityListInfo
        )
    }

    /**
     * Reads the receiving state as a Boolean; hitchStartReceive and hitchEndReceive each report a
     * String on their own fields.
     */
    fun hitchReceiveOrderStatus() {
        request(
            { ApiManager.service.hitchReceiveOrderStatus() },
            hitchReceiveOrderStatusInfo
        )
    }

    fun hitchStartReceive() {
        request(
            { ApiManager.service.hitchStartReceive() },
            hitchStartReceiveInfo
        )
    }

    fun hitchEndReceive() {
        request(
            { ApiManager.service.hitchEndReceive() },
            hitchEndReceiveInfo
        )
    }

    /**
     * The message methods keyed by orderId, detail and check, write separate fields, so checking
     * an order does not replace its loaded detail.
     */
    fun helloMessageDetail(orderId: String) {
        request(
            { ApiManager.service.helloMessageDetail(orderId) },
            helloMessageDetailInfo
        )
    }

    fun helloMessageCheck(orderId: String) {
        request(
            { ApiManager.service.helloMessageCheck(orderId) },
            helloMessageCheckInfo
        )
    }

    /**
     * Sending takes a SendBody rather than an orderId; the String result goes to
     * helloMessageSendInfo.
     */
    fun helloMessageSend(body: SendBody) {
        request(
            { ApiManager.service.helloMessageSend(body) },
            helloMessageSendInfo
        )
    }

    /**
     * Takes no order id, unlike detail and check.
     */
    fun helloMessageHomeRead() {
        request(
            { ApiManager.service.helloMessageHomeRead() },
            helloMessageHomeReadInfo
        )
    }

    /**
     * The HitchSelfOrderInfo body is forwarded unchanged, and the String response is written to
     * saveHitchOwnOrderInfo.
     */
    fun saveHitchOwnOrder(body:HitchSelfOrderInfo) {
        request(
            { ApiManager.service.saveHitchOwnOrder(body) },
            saveHitchOwnOrderInfo
        )
    }

    /**
     * The phone lookup is keyed by orderId, and its result arrives as a HitchPhone in
     * queryPassengerPhoneInfo.
     */
    fun queryPassengerPhone(orderId:String) {
        request(
            { ApiManager.service.queryPassengerPhone(orderId) },
            queryPassengerPhoneInfo
        )
    }

    /**
     * As in getHealthyStatus, a null businessId is forwarded to the service unchanged.
     */
    fun driverReasonList(businessId: String?) {
        request(
            { ApiManager.service.driverReasonList(businessId) },
            driverReasonListState
        )
    }


}
