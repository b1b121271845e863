package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderScoreInfo
import com.lornetix.model.TaxiCancelRisk
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

/**
 * 订单详情页: 订单信息、取消原因、联系乘客、评价与改派
 */
class OrderViewModel : BaseViewModel() {

    val charterOrderInfo: MutableLiveData<ResultState<CharterOrderInfo?>> by lazy { resultData<CharterOrderInfo?>() }
    val driverReasonListState: MutableLiveData<ResultState<List<DriverCancelReasonInfo>?>> by lazy { resultData<List<DriverCancelReasonInfo>?>() }
    val orderCallInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val hitchOrderDetailsInfo: MutableLiveData<ResultState<OrderInfo?>> by lazy { resultData<OrderInfo?>() }
    val taxiOrderDetailInfo: MutableLiveData<ResultState<OrderInfo?>> by lazy { resultData<OrderInfo?>() }
    val taxiDriverReasonListInfo: MutableLiveData<ResultState<List<DriverCancelReasonInfo>?>> by lazy { resultData<List<DriverCancelReasonInfo>?>() }
    val taxiCancelRiskInfo: MutableLiveData<ResultState<TaxiCancelRisk?>> by lazy { resultData<TaxiCancelRisk?>() }
    val brickMoving: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }
    val orderScoreInfo: MutableLiveData<ResultState<OrderScoreInfo?>> by lazy { resultData<OrderScoreInfo?>() }
    val intercityChangeOrderState: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }

    fun charterOrderInfo(orderId: String?) {
        request({ APP_SERVICE.charterOrderInfo(orderId) }, charterOrderInfo)
    }

    fun driverReasonList(businessId: String) {
        request({ APP_SERVICE.driverReasonList(businessId) }, driverReasonListState)
    }

    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    fun hitchOrderDetails(orderId: String) {
        request({ APP_SERVICE.hitchOrderDetails(orderId) }, hitchOrderDetailsInfo)
    }

    fun taxiOrderDetail(orderId: String?) {
        request({ APP_SERVICE.taxiOrderDetail(orderId) }, taxiOrderDetailInfo)
    }

    fun taxiDriverReasonList() {
        request({ APP_SERVICE.taxiDriverReasonList() }, taxiDriverReasonListInfo)
    }

    fun taxiCancelRisk(orderId: String?) {
        request({ APP_SERVICE.taxiCancelRisk(orderId) }, taxiCancelRiskInfo)
    }

    fun brickMoving(body: DriverParams) {
        request({ APP_SERVICE.brickMoving(body) }, brickMoving)
    }

    fun intercityOrderScore(orderId: String?) {
        request({ APP_SERVICE.orderScore(orderId) }, orderScoreInfo)
    }

    fun intercityChangeOrder(orderId: String?) {
        request({ APP_SERVICE.intercityChangeOrder(OrderTravelParams(orderId, null, null)) }, intercityChangeOrderState)
    }
}
