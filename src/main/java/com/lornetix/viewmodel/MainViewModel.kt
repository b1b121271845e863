/*
 * Gives the driver screens one place to start backend calls and keep their results. Nearly every
 * feature pairs a lazily created result holder from resultData with a trigger method. The trigger
 * passes an apiService call and that holder to request, and screens call the trigger and read the
 * holder. A few holders are shared by several triggers. Two suspend methods skip request, switch
 * to Dispatchers.IO themselves and hand the response straight back. No state beyond the holders is
 * kept, and no call order is enforced between the triggers.
 */
package com.lornetix.viewmodel

import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.request
import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder
import com.lornetix.model.AdvertList
import com.lornetix.model.BusinessInfo
import com.lornetix.model.CarExamineInfo
import com.lornetix.model.CarManageList
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.DetectionInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.DriverLicense
import com.lornetix.model.IntercityUnOrderInfo
import com.lornetix.model.MessageInfo
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.TodayInfo
import com.lornetix.model.UpdateCheckVersion
import com.lornetix.model.UserInfo
import com.lornetix.model.params.DriverAcceptRegionList
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.DriverSetModel
import com.lornetix.model.params.HealthySign
import com.lornetix.network.ApiResponse
import com.lornetix.network.apiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each holder is declared with by lazy, so it is built on first access. That same instance then
 * serves every later trigger call and observer for the life of this ViewModel.
 */
class MainViewModel : BaseViewModel() {
    /**
     * 校验验证码
     */
    val validateCodeState by lazy { resultData<Boolean?>() }
    /**
     * Filled only by homePageIsRead near the end of the class; it is declared here, apart from its
     * trigger.
     */
    val homePageIsReadInfo by lazy { resultData<Any?>() }
    //更新版本
    val updateCheckVersionInfo by lazy { resultData<com.lornetix.model.UpdateCheckVersion?>() }
    //广告列表
    val getDriverAdvertListInfo by lazy { resultData<List<com.lornetix.model.AdvertList>?>() }

    /*
     * 查询车辆是否通过审核
     */
    val isCarVerifyInfo by lazy { resultData<com.lornetix.model.CarExamineInfo?>() }

    /**
     * 获取健康码
     */
    suspend fun getHealthyStatus(businessId: String?): ApiResponse<String>? = try {
        // The service call runs on the IO dispatcher and the caller resumes with its result, so
        // this can be awaited from a main-thread coroutine.
        withContext(Dispatchers.IO) {
            apiService.getHealthyStatus(businessId)
        }
    } catch (e: Exception) {
        // Any Exception becomes null, and in coroutines that also covers a CancellationException,
        // so the caller must treat null as failed or cancelled.
        null
    }

    /**
     * auth-sdk,实名认证中去搜脸判断
     */
    suspend fun needDetectFace(metaInfo: String?): ApiResponse<String>? = try {
        // Same shape as getHealthyStatus: metaInfo is passed through unchanged on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            apiService.needDetectFace(metaInfo)
        }
    } catch (e: Exception) {
        // As above, every thrown Exception is turned into a null return instead of reaching the
        // caller.
        null
    }

    /**
     * 健康打卡
     */
    val healthPunchInfo by lazy { resultData<String?>() }
    fun healthPunch(body: HealthySign) {
        // body is sent as given and the outcome lands in healthPunchInfo.
        request({ apiService.healthPunch(body) }, healthPunchInfo)
    }

    fun validateCode(sendType: Int?, phone: String?, code: String) {
        // The service takes phone before sendType, so the argument order here differs from this
        // method's own parameter order; code is the only non-null parameter.
        request({ apiService.validateCode(phone, sendType, code) }, validateCodeState)
    }

    /**
     * 快车未完成订单
     */
    val expressUnFinishOrder by lazy { resultData<List<com.lornetix.model.OrderInfo>?>() }

    fun expressUnFinishOrder() {
        // Inside this function, the bare name expressUnFinishOrder without parentheses refers to
        // the property of the same name. The result therefore goes to that holder rather than
        // calling this method again.
        request({ apiService.expressUnFinishOrder() }, expressUnFinishOrder)
    }


    /**
     * 出租车未完成订单
     */
    val taxiUnFinishOrder by lazy { resultData<List<com.lornetix.model.OrderInfo>?>() }

    fun taxiUnFinishOrder() {
        request({ apiService.taxiUnFinishOrder() }, taxiUnFinishOrder)
    }

    /**
     * 获取当前司机接单状态
     */
    val getDriverModelConfig by lazy { resultData<DriverSetModel?>() }
    fun getDriverModelConfig(driverId: String) {
        // driverId is passed straight through; the taxi variant below takes no id.
        request({ apiService.getDriverModelConfig(driverId) }, getDriverModelConfig)
    }

     /**
     * 获取司机出租车数据
     */
    val getTaxiDriverModelConfig by lazy { resultData<DriverSetModel?>() }
    fun getTaxiDriverModelConfig() {
        request({ apiService.getTaxiDriverModelConfig() }, getTaxiDriverModelConfig)
    }

    /**
     * 司机出租车接受范围列表
     */
    val taxiDriverAcceptRegionListInfo by lazy { resultData<List<DriverAcceptRegionList>?>() }
    fun taxiDriverAcceptRegionList() {
        request({ apiService.taxiDriverAcceptRegionList() }, taxiDriverAcceptRegionListInfo)
    }

    /**
     * 保存出租车接单范围
     */
    val saveTaxiDriverAcceptRegionInfo by lazy { resultData<Any?>() }
    fun saveTaxiDriverAcceptRegion(body: List<String>) {
        // The list of region strings is sent as is, and an empty list is passed through unchanged.
        request({ apiService.saveTaxiDriverAcceptRegion(body) }, saveTaxiDriverAcceptRegionInfo)
    }


    /**
     * 包车待执行订单列表
     */
    val charterBeImplementOrderListInfo by lazy { resultData<List<CharterOrderInfo?>?>() }
    fun charterBeImplementOrderList() {
        request({ apiService.charterBeImplementOrderList() }, charterBeImplementOrderListInfo)
    }

    /**
     * 包车待确认订单列表
     */
    val charterBeConfirmOrderListInfo by lazy { resultData<List<CharterOrderInfo?>?>() }

    /**
     * 设置当前司机接单状态
     */
    val modelConfig by lazy { resultData<Any?>() }
    fun modelConfig(body: DriverSetModel) {
        // Shares the modelConfig holder with driverTaxiModeSetUp. An observer sees results of both
        // the general and the taxi mode change in one place and cannot tell them apart by holder.
        request({ apiService.modelConfig(body) }, modelConfig)
    }

    /**
     * 修改出租车接单模式
     */
    fun driverTaxiModeSetUp(body: DriverSetModel) {
        // Writes to the same modelConfig holder as modelConfig(), not to a taxi-specific one.
        request({ apiService.driverTaxiModeSetUp(body) }, modelConfig)
    }

    /**
     * 开始接单
     */
    val brickMoving by lazy { resultData<Any?>() }
    fun brickMoving(body: DriverParams) {
        // DriverParams is sent as given, and driverBrickMovingStatus later reads the state back as
        // DriverParams into its own holder.
        request({ apiService.brickMoving(body) }, brickMoving)
    }

    /**
     * 更新极光推送ID
     */
    fun uploadJpushId(pushId: String) {
        // Sends a single-entry map keyed "jpushId". A fresh holder is created on each call and not
        // stored, so no field of this class keeps the result.
        request({ apiService.uploadJpushId(mapOf("jpushId" to pushId)) }, resultData<Any?>())
    }

    /**
     * 查询审核状态
     */
    val driverAuthInfo by lazy { resultData<DriverAuthInfo?>() }
    fun driverAuth(id: String?) {
        request({ apiService.driverAuth(id) }, driverAuthInfo)
    }

    /**
     * 获取用户信息
     */
    fun userInfo() {
        // An empty lambda takes the place of a holder, so this class keeps none of the returned
        // user info; personalUserInfo is the variant that does.
        request({ apiService.userInfo() }, { })
    }

    /**
     * 查询司机入住状态并获取个人信息
     */
    val personalUserInfo by lazy { resultData<com.lornetix.model.UserInfo?>() }
    fun personalUserInfo() {
        // Goes through personalUserInfoCall, a function outside this class, rather than calling
        // apiService directly.
        request({ personalUserInfoCall() }, personalUserInfo)
    }

    /**
     * 司机今日接单金额和单量
     */
    val driverBalanceTodayInfo by lazy { resultData<com.lornetix.model.TodayInfo>() }
    fun driverBalanceToday() {
        request({ apiService.driverBalanceToday() }, driverBalanceTodayInfo)
    }

    /**
     * 首页通知是否有未读
     */
    val homeNoticeUnreadInfo by lazy { resultData<Boolean>() }
    fun homeNoticeUnread() {
        request({ apiService.homeNoticeUnread() }, homeNoticeUnreadInfo)
    }

    /**
     * 查询司机通知类型列表
     */
    val noticeDriverTypeListInfo by lazy { resultData<List<com.lornetix.model.ActivitiesOrder>?>() }
    fun noticeDriverTypeList() {
        request({ apiService.noticeDriverTypeList() }, noticeDriverTypeListInfo)
    }
    /**
     * 根据类型查询司机通知
     */
    val noticeDriverListInfo by lazy { resultData<List<com.lornetix.model.ActivitiesOrder>?>() }
    fun noticeDriverList(noticeType: String) {
        request({ apiService.noticeDriverList(noticeType) }, noticeDriverListInfo)
    }

    /**
     * 查询司机端获取培训列表
     */
    val driverTrainCourseListInfo by lazy { resultData<List<com.lornetix.model.ActivitiesOrder>?>() }
    fun driverTrainCourseList() {
        request({ apiService.driverTrainCourseList() }, driverTrainCourseListInfo)
    }
    /**
     * 培训详情
     */
    val selectDriverTrainCourseByIdInfo by lazy { resultData<com.lornetix.model.ActivitiesOrder?>() }
    fun selectDriverTrainCourseById(id:String) {
        request({ apiService.selectDriverTrainCourseById(id) }, selectDriverTrainCourseByIdInfo)
    }


    /**
     * 订单列表
     */
    val orderListInfo by lazy { resultData<List<com.lornetix.model.OrderInfo>>() }
    fun orderList(page: Int) {
        // page is passed through unchanged. orderList, taxiOrderList and
        // hitchGrabDriverMyOrderList all write to orderListInfo, so a screen mixing them must
        // track which one it last called.
        request({ apiService.orderList(page) }, orderListInfo)
    }
    /**
     * 出租车订单列表
     */
    fun taxiOrderList(page: Int) {
        // Taxi orders land in the same orderListInfo holder as orderList.
        request({ apiService.taxiOrderList(page) }, orderListInfo)
    }

    /**
     * 顺风车司机我的订单列表
     */
    fun hitchGrabDriverMyOrderList(page: Int) {
        // Hitch orders also land in orderListInfo, next to the express and taxi lists.
        request({ apiService.hitchGrabDriverMyOrderList(page) }, orderListInfo)
    }
    /**
     * 司机检测信息
     */
    val detectionInfo by lazy { resultData<com.lornetix.model.DetectionInfo>() }
    fun detection() {
        request({ apiService.detection() }, detectionInfo)
    }
    /**
     * 查询城际未完成订单
     */
    val intercityUnFinishOrderInfo by lazy { resultData<com.lornetix.model.IntercityUnOrderInfo?>() }
    fun intercityQueryUnOrder() {
        request({ apiService.intercityQueryUnOrder() }, intercityUnFinishOrderInfo)
    }

    /**
     * 支付通道
     */
    fun payChannel() {
        // Like userInfo, the result goes to an empty lambda and is not kept in this class.
        request({ apiService.payChannel() }, { })
    }


    /**
     * 查询司机接单模式状态
     */
    val driverBrickMovingStatus by lazy { resultData<DriverParams?>() }
    fun driverBrickMovingStatus() {
        // The bare name without call parentheses picks the property, so the status fills the
        // holder rather than recursing.
        request({ apiService.driverBrickMovingStatus() }, driverBrickMovingStatus)
    }

    /**
     * 获取订单详情
     */
    val expressOrderInfo by lazy { resultData<com.lornetix.model.OrderInfoWrap?>() }
    fun expressOrderDetail(orderId: String?) {
        // Express details come back as an OrderInfoWrap, while taxiOrderDetail below yields a
        // plain OrderInfo, so the two holders carry different types.
        request({ apiService.expressOrderDetail(orderId) }, expressOrderInfo)
    }
    val taxiOrderInfo by lazy { resultData<com.lornetix.model.OrderInfo?>() }
    fun taxiOrderDetail(orderId: String?) {
        // orderId may be null and is passed through without a check.
        request({ apiService.taxiOrderDetail(orderId) }, taxiOrderInfo)
    }

    /**
     * 获取附近订单列表
     */
    val getNearOrderListInfo by lazy { resultData<List<com.lornetix.model.OrderInfo?>?>() }
    fun getNearOrderList() {
        request({ apiService.getNearOrderList() }, getNearOrderListInfo)
    }

    /**
     * 出租车抢单列表
     */
    val taxiGrabOrderListInfo by lazy { resultData<List<com.lornetix.model.OrderInfo?>?>() }
    fun taxiGrabOrderList() {
        // mmkvDecodeString("lastAdCode") is evaluated each time the lambda runs, so every call
        // uses the latest stored value rather than one captured earlier.
        request({ apiService.taxiGrabOrderList(mmkvDecodeString("lastAdCode")) }, taxiGrabOrderListInfo)
    }

    /**
     * 司机订单未完成单量
     */
    val hitchOrderCountInfo by lazy { resultData<Int?>() }
    fun hitchOrderCount() {
        request({ apiService.hitchOrderCount() }, hitchOrderCountInfo)
    }
    /**
     * 司机新人福利
     */
    val getDriverActiveInfo by lazy { resultData<List<com.lornetix.model.NewRewardList>>() }
    fun getDriverActive() {
        request({ apiService.getDriverActive() }, getDriverActiveInfo)
    }
    /**
     * 司机活动奖励列表
     */
    val activeDriverFreeHomeListInfo by lazy { resultData<List<com.lornetix.model.NewRewardList>>() }
    fun activeDriverFreeHomeList() {
        request({ apiService.activeDriverFreeHomeList() }, activeDriverFreeHomeListInfo)
    }
    /**
     * 司机邀新入住奖励
     */
    val getDriverInviteActiveInfo by lazy { resultData<List<com.lornetix.model.NewInviteList?>?>() }
    fun getDriverInviteActive() {
        request({ apiService.getDriverInviteActive() }, getDriverInviteActiveInfo)
    }
    /**
     * 获取司机信息
     */
    val driverInfo by lazy { resultData<com.lornetix.model.DriverInfo?>() }
    fun driverUserInfo() {
        request({ apiService.driverUserInfo() }, driverInfo)
    }

    /**
     * 抢单订单详情
     */
    val grabOrderInfo by lazy { resultData<com.lornetix.model.OrderInfoWrap?>() }
    fun grabOrderInfo(orderId: String?) {
        // grabOrderInfo names both the holder and this method; used without parentheses it
        // resolves to the holder.
        request({ apiService.grabOrderInfo(orderId) }, grabOrderInfo)
    }

    /**
     * 获取邀请二维码地址
     */
    val rRCodeUrlInfo by lazy { resultData<String?>() }
    fun rRCodeUrl() {
        request({ apiService.rRCodeUrl() }, rRCodeUrlInfo)
    }

    /**
     * 查询入驻商家
     */
    val businessInfo by lazy { resultData<List<com.lornetix.model.BusinessInfo?>>() }
    fun getBusiness() {
        // The list itself is declared non-null, but its items may be null, so readers must skip
        // null entries.
        request({ apiService.getBusiness() }, businessInfo)
    }

    /**
     * 查询司机驾驶证信息
     */
    val isDriverLicenseInfo by lazy { resultData<com.lornetix.model.DriverLicense?>() }
    fun isDriverLicense() {
        request({ apiService.isDriverLicense() }, isDriverLicenseInfo)
    }
    /**
     * 车辆列表
     */
    val carListInfo by lazy { resultData<List<com.lornetix.model.CarManageList>?>() }
    fun carList() {
        request({ apiService.carList() }, carListInfo)
    }
    /**
     * 用户绑定车辆
     */
    val carBindingInfo by lazy { resultData<Any?>() }
    fun carBinding(carId: String) {
        // carId is sent alone; carIsInsertCar is the separate query for whether a car is bound.
        request({ apiService.carBinding(carId) }, carBindingInfo)
    }

    /**
     * 用户是否绑定车辆
     */
    val carIsInsertCarInfo by lazy { resultData<Boolean?>() }
    fun carIsInsertCar() {
        request({ apiService.carIsInsertCar() }, carIsInsertCarInfo)
    }
    /**
     * 消息列表
     */
    val helloMessageListInfo by lazy { resultData<List<com.lornetix.model.MessageInfo?>?>() }
    fun helloMessageList() {
        request({ apiService.helloMessageList() }, helloMessageListInfo)
    }
    /**
     * 注销
     */
    val logoffInfo by lazy { resultData<String?>() }
    fun logoff() {
        request({ apiService.logoff() }, logoffInfo)
    }
    /**
     * 首页司机通知－司机通知
     */
    val homePageNoticeListInfo by lazy { resultData<List<com.lornetix.model.ActivitiesOrder?>?>() }
    fun homePageNoticeList() {
        request({ apiService.homePageNoticeList() }, homePageNoticeListInfo)
    }

    /**
     * 首页司机通知－培训学习
     */
    val homePageTrainListInfo by lazy { resultData<List<com.lornetix.model.ActivitiesOrder?>?>() }
    fun homePageTrainList() {
        request({ apiService.homePageTrainList() }, homePageTrainListInfo)
    }
    /**
     * 首页司机通知-阅读司机通知
     */
    fun homePageIsRead(noticeDriverId: Int) {
        // The read result goes to homePageIsReadInfo, declared at the top of the class.
        request({ apiService.homePageIsRead(noticeDriverId) }, homePageIsReadInfo)
    }

    /**
     * 更新检测版本接口
     */
    fun updateCheckVersion(appKey: String, versionCode: Int) {
        // The package qualifier is needed here. An unqualified updateCheckVersion(appKey,
        // versionCode) would resolve to this member method and call itself, not the top-level
        // function in com.lornetix.viewmodel.
        request({ com.lornetix.viewmodel.updateCheckVersion(appKey, versionCode) }, updateCheckVersionInfo)
    }


    /**
     * 广告轮播图
     */
    fun getDriverAdvertList() {
        // Fills getDriverAdvertListInfo, which is declared near the top of the class.
        request({ apiService.getDriverAdvertList() }, getDriverAdvertListInfo)
    }

    /**
     * 查询车辆是否通过审核
     */
    fun isCarVerify(certifyId: String, deviceInfo: String) {
        // certifyId and deviceInfo are passed in that order, and the result goes to
        // isCarVerifyInfo declared near the top.
        request({ apiService.isCarVerify(certifyId, deviceInfo) }, isCarVerifyInfo)
    }
}
