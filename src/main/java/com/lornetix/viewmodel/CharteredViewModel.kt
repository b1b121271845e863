package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.model.params.CharteredOrderParams
import com.lornetix.model.params.CreateProductParams
import com.lornetix.network.APP_SERVICE

/**
 * 包车: 服务配置、套餐、行程各步骤与订单信息
 */
class CharteredViewModel : BaseViewModel() {

    val charterInsertProductState: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }
    val charterConfigInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }
    val charterConfigDetailsInfo: MutableLiveData<ResultState<CharteredConfigParams?>> by lazy { resultData<CharteredConfigParams?>() }
    val charterConfigSuccessInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterOrderInfo: MutableLiveData<ResultState<CharterOrderInfo?>> by lazy { resultData<CharterOrderInfo?>() }
    val charterRefuseOrderInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterReceivingOrderInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterStartOrderInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterArriveStartingPointInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterStartServiceInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterCompleteInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val orderCallInfo: MutableLiveData<ResultState<String?>> by lazy { resultData<String?>() }
    val charterProductListInfo: MutableLiveData<ResultState<List<ProductInfo>?>> by lazy { resultData<List<ProductInfo>?>() }
    val driverLabelInfo: MutableLiveData<ResultState<List<CharteredSerivceLabel>?>> by lazy { resultData<List<CharteredSerivceLabel>?>() }
    val driverCharterlInfo: MutableLiveData<ResultState<List<CharteredDriverLabel>?>> by lazy { resultData<List<CharteredDriverLabel>?>() }
    val driverReasonListState: MutableLiveData<ResultState<List<DriverCancelReasonInfo>?>> by lazy { resultData<List<DriverCancelReasonInfo>?>() }

    // Observed by the chartered home; no request of the home fills them.
    val homeNoticeUnreadInfo: MutableLiveData<ResultState<Boolean?>> by lazy { resultData<Boolean?>() }
    val productListForSelfOrderInfo: MutableLiveData<ResultState<List<ProductInfo>?>> by lazy { resultData<List<ProductInfo>?>() }
    val charterBeImplementOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>?>> by lazy { resultData<List<CharterOrderInfo>?>() }

    fun charterInsertProduct(params: CreateProductParams) {
        request({ APP_SERVICE.charterInsertProduct(params) }, charterInsertProductState)
    }

    fun charterConfig(params: CharteredConfigParams) {
        request({ APP_SERVICE.charterConfig(params) }, charterConfigInfo)
    }

    fun charterConfigDetailsInfo() {
        request({ APP_SERVICE.charterConfigDetailsInfo() }, charterConfigDetailsInfo)
    }

    fun charterConfigSuccess() {
        request({ APP_SERVICE.charterConfigSuccess() }, charterConfigSuccessInfo)
    }

    fun charterOrderInfo(orderId: String?) {
        request({ APP_SERVICE.charterOrderInfo(orderId) }, charterOrderInfo)
    }

    fun charterRefuseOrder(orderId: String) {
        request({ APP_SERVICE.charterRefuseOrder(orderId) }, charterRefuseOrderInfo)
    }

    fun charterReceivingOrder(params: CharteredOrderParams) {
        request({ APP_SERVICE.charterReceivingOrder(params) }, charterReceivingOrderInfo)
    }

    fun charterStartOrder(params: CharteredOrderParams) {
        request({ APP_SERVICE.charterStartOrder(params) }, charterStartOrderInfo)
    }

    fun charterArriveStartingPoint(params: CharteredOrderParams) {
        request({ APP_SERVICE.charterArriveStartingPoint(params) }, charterArriveStartingPointInfo)
    }

    fun charterStartService(params: CharteredOrderParams) {
        request({ APP_SERVICE.charterStartService(params) }, charterStartServiceInfo)
    }

    fun charterComplete(params: CharteredOrderParams) {
        request({ APP_SERVICE.charterComplete(params) }, charterCompleteInfo)
    }

    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    fun charterProductList() {
        request({ APP_SERVICE.charterProductList() }, charterProductListInfo)
    }

    fun driverLabel() {
        request({ APP_SERVICE.driverLabel() }, driverLabelInfo)
    }

    fun driverCharterLabel() {
        request({ APP_SERVICE.driverCharterLabel() }, driverCharterlInfo)
    }

    fun driverReasonList(businessId: String) {
        request({ APP_SERVICE.driverReasonList(businessId) }, driverReasonListState)
    }

    /** Refreshes the driver's data on the server side; nothing observes the answer. */
    fun userInfo() {
        request({ APP_SERVICE.userInfo() }, { })
    }

    fun getHealthyStatus(businessId: String) {
        request({ APP_SERVICE.getHealthyStatus(businessId) }, { })
    }
}
