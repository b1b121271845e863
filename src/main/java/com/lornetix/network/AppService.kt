/*
 * Defines the driver app's HTTP API as a Retrofit interface: each method maps to one request,
 * built from its annotated path, query parameters, headers and JSON body. Most methods are suspend
 * functions that return the ApiResponse envelope directly inside a coroutine. The non-suspend ones
 * return a Call that the caller must execute or enqueue itself: location upload, service phone
 * lookup, pay status, the payment requests, token refresh and one withdrawal detail. Several
 * driverId parameters default to Caches.userId, which is read at each call, so callers can leave
 * them out. Methods that share a path differ only in which query parameters they send.
 */
package com.lornetix.network

import com.lornetix.model.AccountBalanceInfo
import com.lornetix.model.ActivitiesOrder
import com.lornetix.model.AddCarVerify
import com.lornetix.model.AdvertList
import com.lornetix.model.AppletShare
import com.lornetix.model.BankCardInfo
import com.lornetix.model.BankNameInfo
import com.lornetix.model.BannerUrl
import com.lornetix.model.BusinessInfo
import com.lornetix.model.CarExamineInfo
import com.lornetix.model.CarManageList
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.DetectionInfo
import com.lornetix.model.DriverAlipayInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverCancelInfo
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.DriverLicense
import com.lornetix.model.FaceToFace
import com.lornetix.model.FeedbackInfo
import com.lornetix.model.HelpExplainInfo
import com.lornetix.model.HitchChangeStatus
import com.lornetix.model.HitchCityList
import com.lornetix.model.HitchGrabDriverRule
import com.lornetix.model.HitchHomeOrderList
import com.lornetix.model.HitchPhone
import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.model.HitchStatusNumber
import com.lornetix.model.HotOrderInfo
import com.lornetix.model.InterCityCityInfo
import com.lornetix.model.IntercityHotRouteInfo
import com.lornetix.model.IntercityRouteInfo
import com.lornetix.model.IntercityUnOrderInfo
import com.lornetix.model.JoinCharteredInfo
import com.lornetix.model.MessageInfo
import com.lornetix.model.NewAwardModel
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.OrderScoreInfo
import com.lornetix.model.PayChannelInfo
import com.lornetix.model.ProblemType
import com.lornetix.model.ProductInfo
import com.lornetix.model.ReassignmentInfo
import com.lornetix.model.RewardDetailsModel
import com.lornetix.model.RewardInfo
import com.lornetix.model.RewardModel
import com.lornetix.model.RewardUserListInfo
import com.lornetix.model.SelfOrderInfo
import com.lornetix.model.SendBody
import com.lornetix.model.TaxiCancelRisk
import com.lornetix.model.TaxiImMessageList
import com.lornetix.model.TaxiSendBody
import com.lornetix.model.TodayInfo
import com.lornetix.model.UserInfo
import com.lornetix.model.WalletDetails
import com.lornetix.model.WeChatRQInfo
import com.lornetix.model.WechatResult
import com.lornetix.model.WithdrawalDetailInfo
import com.lornetix.model.params.AlarmRecordParams
import com.lornetix.model.params.BankCardParams
import com.lornetix.model.params.ChangePrice
import com.lornetix.model.params.CharterOneselfParams
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.model.params.CharteredOrderParams
import com.lornetix.model.params.CreateProductParams
import com.lornetix.model.params.DriverAcceptRegionList
import com.lornetix.model.params.DriverNavigation
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.DriverSetModel
import com.lornetix.model.params.FeedbackParams
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.HitchBalance
import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.model.params.IntercitySendParams
import com.lornetix.model.params.IntercityStartTravelParams
import com.lornetix.model.params.LoginParams
import com.lornetix.model.params.OrderCancelParams
import com.lornetix.model.params.OrderMileagePhotoParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.model.params.PayParams
import com.lornetix.model.params.PointParam
import com.lornetix.model.params.SendBodyParams
import com.lornetix.model.params.TaxiOrderCancelParams
import com.lornetix.model.params.TravelSoundParam
import com.lornetix.model.params.VerifyPhoneParams
import com.lornetix.model.params.WalletInfo
import com.lornetix.model.params.WithdrawParams

import com.lornetix.util.Caches
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppService {
    // 发送短信验证码
    @POST("verifyCode/sendVerifyCode")
    suspend fun sendVerifyCode(@Body body: SendBodyParams, @Header("isEncrypt") isEncrypt: Boolean? = true): ApiResponse<Any>

    // 校验验证码
    @GET("verifyCode/checkCode")
    suspend fun validateCode(@Query("phone") phone: String?, @Query("type") type: Int?,
                             @Query("verifyCode") verifyCode: String?): ApiResponse<Boolean>

    /**
     * Sends a LoginParams body, serialized to JSON by the converter set on the Retrofit instance.
     * The method is suspend and returns the envelope type directly. For a non-2xx status Retrofit
     * throws HttpException, and for a network failure it throws an IOException, so callers must
     * catch both. A 2xx reply still needs its Boolean payload read from ApiResponse to know the
     * outcome. This method has no verification-code parameter, so whatever the server checks has
     * to come from fields inside LoginParams.
     */
    @POST("user/forgetPassword")
    suspend fun userForgetPassword(@Body body: LoginParams): ApiResponse<Boolean>

    /**
     * Posts the whole DriverParams object as the JSON body. Whether null fields are written out or
     * skipped depends on the converter's settings, not on this interface. DriverParams is also the
     * body of brickMoving and the result type of driverBrickMovingStatus. Adding, removing or
     * renaming one of its fields therefore changes what all three endpoints exchange. The reply is
     * typed Any, so callers get no typed payload and must not assume the data has a particular
     * shape.
     */
    @POST("driver/updateDriver")
    suspend  fun updateDriver(@Body body: DriverParams): ApiResponse<Any>

    // 查询司机信息
    @GET("driver/center/getCenterHome")
    suspend fun driverUserInfo(@Query("driverId") driverId: String? = Caches.userId): ApiResponse<DriverInfo>

    // 查询个人信息
    @GET("driver/center/getCenterInfo")
    suspend fun userInfo(@Query("driverId") driverId: String? = Caches.userId): ApiResponse<UserInfo>

    // 查询司机认证信息
    @GET("driver/auth/getDriverAuthInfoById")
    suspend fun driverAuth(@Query("driverId") driverId: String?): ApiResponse<DriverAuthInfo>

    // 司机听单检测
    @GET("driver/center/listenOrder")
    suspend fun detection(): ApiResponse<DetectionInfo>

    // 司机验证手机号码
    @GET("driver/verifyPhone")
    suspend fun verifyPhone(@Query("phone") phone: String?): ApiResponse<String>

    // 司机更新手机号码
    @GET("driver/updatePhone")
    suspend fun updatePhone(@Query("phone") phone: String?, @Query("verifyCode") verifyCode: String?): ApiResponse<String>

    // 查询司机驾驶证信息
    @GET("driver/isDriverLicense")
    suspend fun isDriverLicense(): ApiResponse<DriverLicense>

    // 查询司机车安检测状态
    @GET("driver/isCarVerify")
    suspend fun isCarVerify(@Query("certifyId") certifyId: String?, @Query("deviceInfo") deviceInfo: String?): ApiResponse<CarExamineInfo>

    //司机提交车辆审核
    @POST("driver/addCarVerifyAudit")
    suspend fun addCarVerifyAudit(@Body body: AddCarVerify): ApiResponse<Any>

    // 司机健康打卡
    @POST("driver/healthPunch")
    suspend fun healthPunch(@Body body: HealthySign): ApiResponse<String>

    // 司机端模式设置
    @POST("driver/modelConfig")
    suspend fun modelConfig(@Body body: DriverSetModel): ApiResponse<Any>

    // 司机端获取当前模式
    @GET("driver/getDriverModelConfig")
    suspend fun getDriverModelConfig(@Query("driverId") driverId: String?): ApiResponse<DriverSetModel>

    // 司机端查询绑定中的车辆
    @GET("car/isInsertCar")
    suspend fun carIsInsertCar(): ApiResponse<Boolean>

    // 司机端车辆列表
    @GET("car/carList")
    suspend fun carList(): ApiResponse<List<CarManageList>>

    // 司机端绑定车辆
    @GET("car/binding")
    suspend fun carBinding(@Query("carId") carId: String?): ApiResponse<Any>

    // 司机端获取提现设置
    @GET("withdrawAmount/withdrawCondition")
    suspend fun getpublicSetting(): ApiResponse<WalletInfo>

    /**
     * Reads the driver's Alipay details as DriverAlipayInfo. Unlike driverUserInfo or
     * bankCardList, it passes no driver id, so the server must identify the driver from the
     * request itself. The matching write is driverAlipayUpdate, which sends the identity and name
     * as GET query parameters. A null argument there is dropped from the URL rather than sent
     * empty, so calling this method again is how a caller can see what the server now holds.
     */
    @GET("driver/getDriverPay")
    suspend fun driverAlipay(): ApiResponse<DriverAlipayInfo>

    // 司机端修改支付宝
    @GET("driver/driverAliPayUpdate")
    suspend fun driverAlipayUpdate(@Query("aliPayiDentity") aliPayiDentity : String?,
                             @Query("aliPayName") aliPayName: String?): ApiResponse<Any>

    // 司机端提现状态
    @GET("driver/withdrawStatus")
    suspend fun withdrawStatus(): ApiResponse<String>

    // 司机提现
    @POST("aliPay/getAlipayWithdrawal")
    suspend fun driverWithdraw(@Body body: WithdrawParams): ApiResponse<Int>

    // 司机上传位置信息
    @POST("driver/point/add")
    fun updateTrace(@Body pointParam: PointParam): Call<Any?>

    // 司机上传jpushId
    @POST("driver/updateJpushId")
    suspend fun uploadJpushId(@Body body: Map<String, String>): ApiResponse<Any>

    // 司机查询订单
    @GET("order/driverOrderList")
    suspend fun orderList(@Query("pageNum")pageNum: Int?, @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>

    //查询用户的客服电话
    @GET("app/phone/getServicePhone")
    fun serviceTelPhone(@Query("cityCode") cityCode: String?,
                               @Query("routeId") routeId: String?,
                               @Query("targetType") type: String? = "1"): Call<ApiResponse<String>>

    // 顺风车申请司机
    @POST("driver/applyHitch")
    suspend fun applyHitch(): ApiResponse<Any>

    // 顺风车司机开始接单
    @POST("workDriver/startReceive")
    suspend fun hitchStartReceive(): ApiResponse<String>

    // 顺风车司机停止接单
    @POST("workDriver/endReceive")
    suspend fun hitchEndReceive(): ApiResponse<String>

    // 司机注销账号
    @POST("driverLogoff/logoff")
    suspend fun logoff(): ApiResponse<String>



    // 查询附近顺风车订单
    @GET("hitchOrder/orderList")
    suspend fun hitchVicinityOrderList(@Query("dateType")dateType: String?,
                                       @Query("sortType")sortType: String?,
                                   @Query("pageNum")pageNum: Int?, @Query("startCityCode")startCityCode: String?,
                                   @Query("startAdCode")startAdCode: String?,
                                   @Query("endCityCode")endCityCode: String?,
                                   @Query("endAdCode")endAdCode: String?,
                                   @Query("startPretime")startPretime: Long?,
                                   @Query("endPretime")endPretime: Long?,
                                   @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>

    // 获取顺风车中心订单数量
    @GET("hitchOrder/orderCount")
    suspend fun hitchOrderCount(): ApiResponse<Int>

    // 查询服务中订单
    @GET("hitchOrder/serviceList")
    suspend fun hitchOrderServiceList(@Query("dateType")dateType: String?): ApiResponse<List<HitchHomeOrderList>>

    // 查询已完成状态的顺风车订单
    @GET("hitchOrder/completeList")
    suspend fun hitchOrderCompleteList(@Query("dateType")dateType: String?,
                                       @Query("pageNum")pageNum: Int?,
                                       @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>
    // 查询已取消状态的顺风车订单
    @GET("hitchOrder/cancelList")
    suspend fun hitchOrderCancelList(@Query("dateType")dateType: String?, @Query("pageNum")pageNum: Int?,
                                     @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>
    // 顺风车司机我的订单
    @GET("hitchOrder/myOrderList")
    suspend fun hitchGrabDriverMyOrderList(@Query("pageNum")pageNum: Int?,
                                           @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>

    // 顺风车司机确认到达起点
    @POST("hitchOrderProcess/startPoint")
    suspend fun hitchStartPoint(@Body body: HitchOrderDetails): ApiResponse<Any>

    // 获取顺风车司机接单状态
    @GET("workDriver/receiveOrderStatus")
    suspend fun hitchReceiveOrderStatus(): ApiResponse<Boolean>

    // 开始服务
    @POST("hitchOrderProcess/startService")
    suspend fun hitchStartService(@Body body: HitchOrderDetails): ApiResponse<Any>

    // 开始接单
    @POST("hitchOrderProcess/receiveOrder")
    suspend fun hitchReceiveOrder(@Body body: HitchOrderDetails): ApiResponse<Any>

    // 查询顺风车订单详情
    @GET("hitchOrder/orderDetails")
    suspend fun hitchOrderDetails(@Query("orderId") orderId: String?): ApiResponse<OrderInfo>

    // 结束服务
    @POST("hitchOrderProcess/endService")
    suspend fun hitchEndService(@Body body: HitchOrderDetails): ApiResponse<Any>

    // 开始行程
    @POST("hitchOrderProcess/startOrder")
    suspend fun hitchStartOrder(@Body body: HitchOrderDetails): ApiResponse<Any>

    // 查询订单状态
    @GET("order/orderStatus")
    suspend fun getOrderStatus(@Query("orderId") cityCode: String?): ApiResponse<Int>

    // 查询订单支付状态
    @GET("order/orderPayStatus")
    fun orderPayStatus(@Query("orderId") orderId: String?): Call<ApiResponse<String>>

    //司机端播报语音
    @POST("orderSound/setSound")
    suspend fun notifyTravelSoundUrl(@Body body: TravelSoundParam): ApiResponse<Any>

    // 专车订单列表
    @GET("taxiOrder/orderList")
    suspend fun taxiOrderList(@Query("pageNum")pageNum: Int?, @Query("pageSize")pageSize: Int = 10): ApiResponse<List<OrderInfo>>

    // 顺风车接单订单撤单
    @POST("hitchOrder/cancelHitchOwnOrder")
    suspend fun cancelHitchOwnOrder(@Body body: OrderCancelParams): ApiResponse<Any>

    // 检测是否需要人脸识别
    @GET("driverVerify/needRecognizeFace")
    suspend fun needDetectFace(@Query("metaInfo") metaInfo: String?): ApiResponse<String>

    // 检测登录是否需要人脸识别
    @GET("driverVerify/loginNeedRecognizeFace")
    suspend fun loginNeedRecognizeFace(@Query("metaInfo") metaInfo: String?): ApiResponse<String>

    // 意见反馈
    @POST("workOrder/addWorkOrder")
    suspend fun feedback(@Body body: FeedbackParams): ApiResponse<Any>

    // 意见反馈问题类型列表
    @GET("workOrder/workOrderTypeList")
    suspend fun workOrderTypeList(@Query("modelType") modelType: String?): ApiResponse<List<ProblemType>>

    // 订单评价
    @GET("orderScore/{orderId}")
    suspend fun orderScore(@Path("orderId")orderId: String?): ApiResponse<OrderScoreInfo>

    // 支付渠道
    @GET("payChannel/getPayChannel")
    suspend fun payChannel(): ApiResponse<List<PayChannelInfo>>

    // 聚合支付
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType") payType: Int?,
                     @Query("isXcx") isXcx: Int?,
                     @Query("orderId") orderId: String?): Call<ApiResponse<Any>>

    /**
     * Overload of the three-argument aggregatePay on the same unionPay/appPay path that never
     * sends isXcx. For example, payType = 2 and orderId = "A1" requests
     * unionPay/appPay?payType=2&orderId=A1. Calling the other overload with isXcx = null gives the
     * same URL, because Retrofit omits null query values. Like the other payment calls, it returns
     * a Call instead of suspending. The caller must execute or enqueue it, and since a Call
     * instance runs only once, a retry needs clone().
     */
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType") payType: Int?,
                     @Query("orderId") orderId: String?): Call<ApiResponse<Any>>

    // 云闪付支付
    @GET("unionPayYSF/unionPay/{orderId}")
    fun payUnionPay(@Path("orderId") orderId :String?): Call<ApiResponse<String>>

    // 支付宝支付
    @GET("aliPay/appPay/{orderId}")
    fun paymentAlipay(@Path("orderId") orderId :String?): Call<ApiResponse<String>>

    // 微信支付
    @GET("wechatPay/appPay/{orderId}")
    fun paymentWechat(@Path("orderId") orderId :String?): Call<ApiResponse<WechatResult>>

    // 获取专车驾驶员余额
    @GET("driverBalance/driverAmount")
    suspend fun driverBalance(): ApiResponse<WalletInfo>

    // 获取专车驾驶员今日信息
    @GET("driverBalance/todayInfo")
    suspend fun driverBalanceToday(): ApiResponse<TodayInfo>

    // 获取专车明细列表
    @GET("driverBalance/list")
    suspend fun driverBalanceList(@Query("type")type: Int?): ApiResponse<List<AccountBalanceInfo>>

    // 查询司机结算银行卡列表
    @GET("driver/bank/list")
    suspend fun bankCardList(@Query("driverId")driverId: String? = Caches.userId): ApiResponse<List<BankCardInfo>>

    // 查询要填写的银行名字
    @GET("driver/bank/bankNamelist")
    suspend fun bankNameList(): ApiResponse<BankNameInfo>

    // 删除银行卡
    @GET("driver/bank/delete")
    suspend fun bankCardDelete(@Query("id")id: Int?): ApiResponse<Any>

    // 添加银行卡
    @POST("driver/bank/add")
    suspend fun addBankCard(@Body pointParam: BankCardParams): ApiResponse<Any>

    // 乘客发起验证司机手机尾号
    @GET("speedOrder/verify")
    suspend fun phoneVerify(@Query("orderId") orderId: String?): ApiResponse<Boolean>

    // 专车发起验证司机手机尾号
    @GET("taxiOrder/verify")
    suspend fun taxiPhoneVerify(@Query("orderId") orderId: String?): ApiResponse<Boolean>

    // 快车司机抢单
    @GET("speedOrder/grabOrder/{orderId}")
    suspend fun expressGrabOrder(@Path("orderId") orderId: String?): ApiResponse<String>

    // 专车司机抢单
    @GET("taxiOrder/grabOrder/{orderId}")
    suspend fun taxiGrabOrder(@Path("orderId") orderId: String?): ApiResponse<String>

    // 专车可抢订单列表
    @GET("taxiOrder/grabOrderList")
    suspend fun taxiGrabOrderList(@Query("cityCode") cityCode: String?): ApiResponse<List<OrderInfo>>

    // 快车司机忽略订单
    @GET("speedOrder/ignoreOrder/{orderId}")
    suspend fun expressIgnoreOrder(@Path("orderId") orderId: String?): ApiResponse<Any>

    // 专车司机忽略订单
    @GET("taxiOrder/ignoreOrder/{orderId}")
    suspend fun taxiIgnoreOrder(@Path("orderId") orderId: String?): ApiResponse<Any>

    // 抢单页面数据
    @GET("speedOrder/grabOrderInfo")
    suspend fun grabOrderInfo(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap>

    // 快车附近订单列表
    @GET("speedOrder/getNearOrderList")
    suspend fun getNearOrderList(): ApiResponse<List<OrderInfo>>

    // 快车热门订单
    @GET("speedOrder/hotOrder")
    suspend fun hotOrder(): ApiResponse<List<HotOrderInfo>>

    // 抢单-取消-驾驶员取消原因列表
    @GET("speedOrder/driverReasonList")
    suspend fun driverReasonList(@Query("businessId") businessId: String?): ApiResponse<List<DriverCancelReasonInfo>>

    // 抢单-取消
    @POST("speedOrder/driverCancelOrder")
    suspend fun driverCancelOrder(@Body body: OrderCancelParams): ApiResponse<Any>

    //专车-取消-驾驶员取消原因列表
    @GET("taxiOrder/driverReasonList")
    suspend fun taxiDriverReasonList(): ApiResponse<List<DriverCancelReasonInfo>>

    // 专车-取消
    @POST("taxiOrder/cancelOrder")
    suspend fun taxiCancelOrder(@Body body: TaxiOrderCancelParams): ApiResponse<Any>

    //提交验证手机号尾号
    @POST("speedOrder/verifyPhoneSuffix")
    suspend fun verifyPhoneSuffix(@Body body: VerifyPhoneParams): ApiResponse<Any>

    //专车验证手机号尾号
    @POST("taxiOrder/verifyPhoneSuffix")
    suspend fun taxiVerifyPhoneSuffix(@Body body: VerifyPhoneParams): ApiResponse<Any>

    // 快车订单详情
    @GET("order/orderDetail")
    suspend fun expressOrderDetail(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap>

    // 专车订单详情
    @GET("taxiOrder/orderDetail")
    suspend fun taxiOrderDetail(@Query("orderId") orderId: String?): ApiResponse<OrderInfo>

    // 专车司机端-获取取消行程风险预测
    @GET("taxiOrder/cancelRisk/{orderId}")
    suspend fun taxiCancelRisk(@Path("orderId") orderId: String?): ApiResponse<TaxiCancelRisk>

    // 专车司机端-导航上报
    @POST("taxiOrder/driverNavigation")
    suspend fun driverNavigation(@Body body: DriverNavigation): ApiResponse<Any>

    // 专车司机端-获取当前模式
    @GET("driverTaxi/getDriverTaxiMode")
    suspend fun getTaxiDriverModelConfig(): ApiResponse<DriverSetModel>

    // 专车司机端-模式设置
    @POST("driverTaxi/driverTaxiModeSetUp")
    suspend fun driverTaxiModeSetUp(@Body body: DriverSetModel): ApiResponse<Any>

    // 司机端专车接单区域列表
    @GET("driverTaxi/taxiDriverAcceptRegionList")
    suspend fun taxiDriverAcceptRegionList(): ApiResponse<List<DriverAcceptRegionList>>

    // 司机端专车接单区域保存
    @POST("driverTaxi/saveTaxiDriverAcceptRegion")
    suspend fun saveTaxiDriverAcceptRegion(@Body body: List<String>): ApiResponse<Any>

    // 专车订单消息列表
    @GET("orderMessage/list")
    suspend fun taxiOrderMessageList(@Query("orderId") orderId: String?): ApiResponse<List<TaxiImMessageList>>

    // 专车订单消息已读
    @GET("orderMessage/read")
    suspend fun taxiOrderMessageRead(@Query("orderId") orderId: String?): ApiResponse<Boolean>

    // 专车订单消息未读标记
    @GET("orderMessage/unReadFlag")
    suspend fun taxiOrderMessageReadFlag(@Query("orderId") orderId: String?): ApiResponse<Boolean>

    // 专车发送订单消息
    @POST("orderMessage/add")
    suspend fun taxiMessageAdd(@Body body: TaxiSendBody): ApiResponse<String>

    // 意见反馈详情
    @GET("workOrder/getworkOrderInfo")
    suspend fun feedbackInfo(@Query("id") id: Int?): ApiResponse<FeedbackInfo>

    // 意见反馈进度列表
    @GET("workOrder/workOrderList")
    suspend fun feedbackProgress(@Query("userType") userType: Int = 1): ApiResponse<List<FeedbackInfo>>

    // 首页顾问信息
    @GET("helloMessage/homeRead")
    suspend fun helloMessageHomeRead(): ApiResponse<Boolean>

    // 司机消息顾问详情
    @GET("helloMessage/detail")
    suspend fun helloMessageDetail(@Query("orderId") orderId: String?): ApiResponse<MessageInfo>

    // 司机消息顾问列表
    @GET("helloMessage/list")
    suspend fun helloMessageList(): ApiResponse<List<MessageInfo>>

    // 司机提示服务顾问可以进行聊天
    @GET("helloMessage/check")
    suspend fun helloMessageCheck(@Query("orderId") orderId: String?): ApiResponse<Boolean>

    // 发送顾问消息
    @POST("helloMessage/send")
    suspend fun helloMessageSend(@Body body: SendBody): ApiResponse<String>

    // 司机端快车接到乘客
    @POST("speedOrder/receivePassenger")
    suspend fun expressReceivePassenger(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端专车接到乘客
    @POST("taxiOrder/receivePassenger")
    suspend fun taxiReceivePassenger(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端快车开始行程
    @POST("speedOrder/startTravel")
    suspend fun expressStartTravel(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端专车开始服务
    @POST("taxiOrder/startTravel")
    suspend fun taxiStartTravel(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端快车由于原因更改订单
    @POST("speedOrder/updateDispatchOrder")
    suspend fun expressChangeOrder(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端城际由于原因更改订单
    @POST("orderProcess/changeOrder")
    suspend fun intercityChangeOrder(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端快车结束行程
    @POST("speedOrder/arriveEnd")
    suspend fun expressArriveEnd(@Body body: OrderTravelParams): ApiResponse<String>

    // 司机端专车结束行程
    @POST("taxiOrder/arriveEnd")
    suspend fun taxiArriveEnd(@Body body: OrderTravelParams): ApiResponse<String>

    // 司机端快车到达起点
    @POST("speedOrder/arriveStart")
    suspend fun expressArriveStart(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端专车到达起点
    @POST("taxiOrder/arriveStart")
    suspend fun taxiArriveStart(@Body body: OrderTravelParams): ApiResponse<Any>

    // 司机端快车结束服务-准备支付
    @POST("speedOrder/preparePayment")
    suspend fun expressPreparePayment(@Body body: PayParams): ApiResponse<Any>

    // 司机刷新token
    @POST("auth/refreshAuth")
    fun refreshToken(@Header("refreshToken") refreshToken: String): Call<ApiResponse<Token>>

    // 司机端活动奖励订单列表
    @GET("driverRewardActive/orderList")
    suspend fun getActivityReward(@Query("activeId")activeId: String?): ApiResponse<List<OrderInfo>>

    // 获取公司业务列表
    @GET("driverBusiness/getCompanyBusiness")
    suspend fun getBusiness(): ApiResponse<List<BusinessInfo>>

    // 获取司机端广告列表
    @GET("advert/getDriverAdvertList")
    suspend fun getDriverAdvertList(): ApiResponse<List<AdvertList>>

    // 首页公告列表
    @GET("noticeDriver/homePageNoticeList")
    suspend fun homePageNoticeList(): ApiResponse<List<ActivitiesOrder>>

    // 司机端首页-训练课程轮播图
    @GET("driverTrainCourse/homePageTrainList")
    suspend fun homePageTrainList(): ApiResponse<List<ActivitiesOrder>>

    // 司机端车老板定时接单
    @POST("driver/brickMoving")
    suspend fun brickMoving(@Body body: DriverParams): ApiResponse<Any>

    // 司机端获取定时接单状态
    @GET("driver/getDriverBrickMovingStatus")
    suspend fun driverBrickMovingStatus(): ApiResponse<DriverParams>

    // 司机点击确认已读
    @GET("noticeDriver/isRead")
    suspend fun homePageIsRead(@Query("noticeDriverId")noticeDriverId: Int?): ApiResponse<Any>

    // 通知列表明细
    @GET("noticeDriver/list")
    suspend fun noticeDriverList(@Query("noticeType")noticeType: String?): ApiResponse<List<ActivitiesOrder>>

    //  首页-通知-首页-看是否存在未读的消息
    @GET("noticeDriver/homeNoticeUnread")
    suspend fun homeNoticeUnread(): ApiResponse<Boolean>

    //  司机端获取邀请二维码
    @GET("driver/invitation/qRCodeShare")
    suspend fun invitationQRCodeShare(): ApiResponse<String>

    // 司机端邀请微信分享
    @GET("driver/invitation/weChatShare")
    suspend fun invitationWeChatShare(@Query("cityCode")cityCode: String?): ApiResponse<AppletShare>

    // 司机端邀请提现
    @POST("driver/invitation/cash")
    suspend fun invitationCash(): ApiResponse<Any>

    // 司机端邀请页信息
    @GET("driverInviteActive/homeList")
    suspend fun getDriverInviteActive(): ApiResponse<List<NewInviteList>>

    // 司机端邀请记录
    @GET("driver/invitation/selectRecord")
    suspend fun invitationSelectRecord(): ApiResponse<List<RewardUserListInfo>>

    // 司机端我的乘客
    @GET("driver/invitation/myPassenger")
    suspend fun invitationMyPassenger(): ApiResponse<List<RewardUserListInfo>>

    // 司机端报警记录
    @POST("alarm/record/insertAlarmRecord")
    suspend fun insertAlarmRecord(@Body body: AlarmRecordParams): ApiResponse<Any>

    // 司机端免佣活动列表
    @GET("activeDriverFree/list")
    suspend fun getActiveDriverFree(@Query("activeStatus")status: String?): ApiResponse<List<RewardDetailsModel>>

    // 查询司机订单下的用户订单
    @GET("order/getUserOrderListByDriverOrder")
    suspend fun getUserOrderListByDriverOrder(@Query("driverOrderId")driverOrderId: String?): ApiResponse<List<OrderInfo>>

    // 查询快车未完成订单
    @GET("speedOrder/unfinishOrder")
    suspend fun expressUnFinishOrder(): ApiResponse<List<OrderInfo>>

    // 查询专车未完成订单
    @GET("taxiOrder/unfinishOrder")
    suspend fun taxiUnFinishOrder(): ApiResponse<List<OrderInfo>>

    // 查询司机取消订单信息
    @GET("speedOrder/getDriverCancelOrder")
    suspend fun getDriverCancelOrder(@Query("orderId")orderId: String?): ApiResponse<DriverCancelInfo>

    // 订单改派原因列表
    @GET("orderReassignment/reasonList")
    suspend fun reasonList(): ApiResponse<List<String>>

    // 提交订单改派
    @POST("orderReassignment/submit")
    suspend fun reassignment(@Body body: ReassignmentInfo): ApiResponse<Any>

    // 邀请面对面红包
    @GET("user/invitation/faceToFace")
    suspend fun faceToFace(): ApiResponse<FaceToFace>

    // 顺风车支付信息
    @GET("hitch/withdraw/getHitchPayoutSettings")
    suspend fun getHitchPayoutSettings(): ApiResponse<WalletInfo>

    // 顺风车设置银行卡提现金额
    @POST("hitch/withdraw/addHitchWithdraw")
    suspend fun hitchGrabDriverAddHitchWithdraw(@Body body: WithdrawParams): ApiResponse<Int>

    // 顺风车提现详情
    @GET("hitch/withdraw/getTbHitchWithdrawVOInfo")
    suspend fun hitchGrabDriverAddHitchWithdrawV(@Query("orderId") orderId : String?): ApiResponse<WalletDetails>

    // 顺风车司机余额
    @GET("hitch/driverHitchBalance/driverBalance")
    suspend fun hitchGrabDriverBalance(): ApiResponse<HitchBalance>

    // 顺风车司机余额明细列表
    @GET("hitch/driverHitchBalance/balanceDetailList")
    suspend fun hitchGrabDriverBalanceDetailsList(@Query("type")type: Int?): ApiResponse<List<AccountBalanceInfo>>

    // 顺风车司机待入账余额说明
    @GET("hitch/driverHitchBalance/getHitchWaitBalanceInfo")
    suspend fun hitchGrabDriverBalanceFreezeMoney(): ApiResponse<String>

    // 查询乘客手机号
    @GET("hitchOrder/queryPassengerPhone")
    suspend fun queryPassengerPhone(@Query("orderId") orderId : String?): ApiResponse<HitchPhone>

    // 顺风车保存自建订单
    @POST("hitchOrder/saveHitchOwnOrder")
    suspend fun saveHitchOwnOrder(@Body body: HitchSelfOrderInfo): ApiResponse<String>

    // 微信RQ支付信息
    @GET("weChatNativePay/getNativeQR/{orderId}")
    suspend fun charterWeChatQR(@Path("orderId") orderId: String?): ApiResponse<WeChatRQInfo>

    // 支付宝二维码支付信息
    @GET("aliNativePay/getALiQR/{orderId}")
    suspend fun charterGetALiQR(@Path("orderId") orderId: String?): ApiResponse<String>

    // 拼车 特派驾驶员 获取乘车码
    @GET("charter/driver/getRideCode")
    suspend fun charterRideCode(): ApiResponse<String>

    // 拼车 特派驾驶员 配置
    @POST("charter/driver/config")
    suspend fun charterConfig(@Body body: CharteredConfigParams): ApiResponse<Any>

    // 拼车 特派驾驶员 删除产品
    @GET("charter/driver/deleteProduct")
    suspend fun deleteProduct(@Query("productId") productId: String?): ApiResponse<Any>

    // 上传里程照片
    @POST("charter/driver/mileagePhoto")
    suspend fun charterMileagePhoto(@Body body: OrderMileagePhotoParams): ApiResponse<Any>

    // 拼车 特派驾驶员 定产品列表
    @GET("charter/driver/productList")
    suspend fun charterProductList(): ApiResponse<List<ProductInfo>>

    // 拼车 特派驾驶员 改产品价格
    @POST("charter/driver/updateProductPrice")
    suspend fun charterUpdateProductPrice(@Body body: ChangePrice): ApiResponse<Any>

    // 拼车 特派驾驶员 新增产品
    @POST("charter/driver/insertProduct")
    suspend fun charterInsertProduct(@Body body: CreateProductParams): ApiResponse<Any>

    // 查询待确认订单
    @GET("charter/driver/toBeConfirmOrderList")
    suspend fun charterBeConfirmOrderList(): ApiResponse<List<CharterOrderInfo>>

    // 查询待实施订单
    @GET("charter/driver/toBeImplementOrderList")
    suspend fun charterBeImplementOrderList(): ApiResponse<List<CharterOrderInfo>>

    // 查询行程单详情
    @GET("charter/driverOrder/info")
    suspend fun charterOrderInfo(@Query("orderId") orderId: String?): ApiResponse<CharterOrderInfo>

    // 拼车 特派驾驶员 获取配置详情
    @GET("charter/driver/configInfo")
    suspend fun charterConfigDetailsInfo(): ApiResponse<CharteredConfigParams>

    // 拼车 特派驾驶员 配置是否成功
    @GET("charter/driver/configSuccess")
    suspend fun charterConfigSuccess(): ApiResponse<String>

    // 拼车 特派驾驶员 驾驶员拒绝接收订单
    @GET("charter/driver/refuseOrder")
    suspend fun charterRefuseOrder(@Query("orderId") orderId: String?): ApiResponse<String>

    // 拼车 特派驾驶员 确认行程单金额
    @POST("charter/driverOrder/receivingOrder")
    suspend fun charterReceivingOrder(@Body body: CharteredOrderParams): ApiResponse<String>

    // 拼车 特派驾驶员 驾驶员出发
    @POST("charter/driverOrder/startOrder")
    suspend fun charterStartOrder(@Body body: CharteredOrderParams): ApiResponse<String>

    // 拼车 特派驾驶员 驾驶员到达出发地点
    @POST("charter/driverOrder/arriveStartingPoint")
    suspend fun charterArriveStartingPoint(@Body body: CharteredOrderParams): ApiResponse<String>

    // 拼车 特派驾驶员 乘客上车 开始计时
    @POST("charter/driverOrder/startService")
    suspend fun charterStartService(@Body body: CharteredOrderParams): ApiResponse<String>

    // 拼车 特派驾驶员 驾驶员取消行程
    @POST("charter/driver/cancelOrder")
    suspend fun charterCancelOrder(@Body body: OrderTravelParams): ApiResponse<Any>

    // 拼车 特派驾驶员 结束行程订单
    @POST("charter/driver/finishOrder")
    suspend fun charterFinishOrder(@Body body: OrderTravelParams): ApiResponse<Any>

    // 拼车 特派驾驶员 结束服务
    @POST("charter/driverOrder/complete")
    suspend fun charterComplete(@Body body: CharteredOrderParams): ApiResponse<String>

    // 拼车 特派驾驶员 自建订单
    @POST("charter/driver/selfOrder")
    suspend fun charterSelfOrder(@Body body: CharterOneselfParams): ApiResponse<SelfOrderInfo>

    // 拼车 特派驾驶员 获取自建订单产品列表
    @GET("charter/driver/productListForSelfOrder")
    suspend fun productListForSelfOrder(): ApiResponse<List<ProductInfo>>

    // 司机申请加入顺风拼
    @GET("charter/driver/joinCharter")
    suspend fun joinCharter(): ApiResponse<Any>

    // 司机包车服务标签
    @GET("common/sysDicData/{key}")
    suspend fun driverLabel(@Path("key") key: String? = "driver_charter_service_lable"): ApiResponse<List<CharteredSerivceLabel>>

    // 司机包车标签
    @GET("common/sysDicData/{key}")
    suspend fun driverCharterLabel(@Path("key") key: String? = "driver_charter_lable"): ApiResponse<List<CharteredDriverLabel>>

    // 免佣活动首页列表
    @GET("activeDriverFree/homeList")
    suspend fun activeDriverFreeHomeList(): ApiResponse<List<NewRewardList>>

    // 免佣活动订单列表
    @GET("activeDriverFree/orderList")
    suspend fun activeDriverFreeOrderList(@Query("activeId")activeId: String?): ApiResponse<List<OrderInfo>>

    // 我的. 司机展架分享信息
    @GET("driver/recruit/getShareInfo")
    suspend fun getShareInfo(): ApiResponse<BannerUrl>

    // 我的. 教科专区课程
    @GET("driverTrainCourse/driverTrainCourseList")
    suspend fun driverTrainCourseList(): ApiResponse<List<ActivitiesOrder>>

    // 我的. 教科专区课程详情
    @GET("driverTrainCourse/selectDriverTrainCourseById")
    suspend fun selectDriverTrainCourseById(@Query("id")id: String?): ApiResponse<ActivitiesOrder>

    // 拼车 加入顺风拼的必要字段
    @GET("charter/driver/joinCharterConditions")
    suspend fun joinCharterConditions(): ApiResponse<JoinCharteredInfo>

    // 复制二维码链接
    @GET("common/tenantConfig/QR_code_url")
    suspend fun rRCodeUrl(): ApiResponse<String>

    // 顺风. 获取司机的需要接单的配置信息
    @GET("grabDriverRule/list")
    suspend fun hitchGrabDriverRuleList(): ApiResponse<List<HitchGrabDriverRule>>

    // 顺风. 获取司机接单配置状态数量
    @GET("grabDriverRule/statusNumber")
    suspend fun hitchGrabDriverStatusNumber(): ApiResponse<HitchStatusNumber>

    // 顺风. 获取司机的需要接单配置信息
    @GET("grabDriverRule/getInfo")
    suspend fun hitchGrabDriverRuleGetInfo(@Query("id")id: String?): ApiResponse<HitchGrabDriverRule>

    // 顺风. 删除司机的配置信息
    @POST("grabDriverRule/remove/{id}")
    suspend fun hitchGrabDriverRuleRemove(@Path("id")orderId: String?): ApiResponse<Any>

    // 顺风. 增加司机的配置信息
    @POST("grabDriverRule/save")
    suspend fun hitchGrabDriverRuleSave(@Body body: HitchGrabDriverRule): ApiResponse<Any>

    // 顺风. 编辑司机的配置信息
    @POST("grabDriverRule/edit")
    suspend fun hitchGrabDriverRuleEdit(@Body body: HitchGrabDriverRule): ApiResponse<Any>

    // 顺风. 修改司机的配置信息
    @POST("grabDriverRule/changeStatus")
    suspend fun hitchGrabDriverRuleChangeStatus(@Body body: HitchChangeStatus): ApiResponse<Any>

    // 顺风. 获取派单状态
    @GET("grabDriverRule/getDispatch")
    suspend fun hitchGrabDriverGetDispatch(): ApiResponse<Boolean>

    // 顺风. 设置派单状态
    @GET("grabDriverRule/dispatch")
    suspend fun hitchGrabDriverDispatch(@Query("status")status: Boolean): ApiResponse<Any>

    // 顺风. 查询城市列表
    @GET("hitchOrder/cityList")
    suspend fun hitchGrabDriverCityList(): ApiResponse<List<HitchCityList>>

    // 通知类型列表
    @GET("noticeDriver/typeList")
    suspend fun noticeDriverTypeList(): ApiResponse<List<ActivitiesOrder>>

    // 获取提现详情
    @GET("withdrawAmount/{id}")
    fun withdrawAmount(@Path("id") id: String?): Call<ApiResponse<WalletDetails>>

    // 获取提现详情
    @GET("withdrawAmount")
    suspend fun withdrawAmount1(@Query("id") id: String?): ApiResponse<WalletDetails>

    // 获取待入账余额说明
    @GET("driverBalance/getWaitBalanceInfo")
    suspend fun withdrawExplain(): ApiResponse<String>

    // 获取提现明细列表
    @GET("withdrawAmount/list")
    suspend fun withdrawAmountList(): ApiResponse<List<WithdrawalDetailInfo>>

    // 获取司机活动历史
    @GET("active/getDriverActiveHistory")
    suspend fun getDriverActiveHistory(@Query("cityCode")cityCode: String?): ApiResponse<RewardModel>

    // 获取司机分享信息
    @GET("active/getDriverSharing")
    suspend fun getDriverSharing(): ApiResponse<AppletShare>

    // 获取司机活动详情
    @GET("active/getDriverActiveDetails")
    suspend fun getDriverActiveDetails(@Query("activeId")activeId: String?,
                               @Query("activeType")activeType: String?,
    ): ApiResponse<NewAwardModel>

    // 司机抢到订单，点击服务电话的时候，调用接口获取手机号拨打
    @GET("callPhone/orderCall")
    suspend fun orderCall(@Query("orderId")orderId: String?, @Query("toNumber")toNumber: String?): ApiResponse<String>

    // 司机端-首页-判断新注册：首次相遇红包弹窗-判断是否开启
    @GET("driver/invitation/invitationSwitch")
    suspend fun invitationSwitch(): ApiResponse<RewardInfo>

    // 司机端-活动专区
    @GET("driverRewardActive/list")
    suspend fun getRewardList(@Query("cityCode")cityCode: String?,
                              @Query("activeStatus")status: String?): ApiResponse<List<RewardDetailsModel>>

    // 司机端-活动专区-完结的活动
    @GET("driverRewardActive/recordList")
    suspend fun getRecordList(): ApiResponse<List<RewardDetailsModel>>
    // 司机端-判断新注册：首次接单红包-判断是否显示
    @GET("driver/invitation/pageData")
    suspend fun invitationPageData(@Query("cityCode")cityCode: String?): ApiResponse<RewardInfo>

    // 司机端-红包引导页
    @GET("driverRewardActive/homeList")
    suspend fun getDriverActive(): ApiResponse<List<NewRewardList>>

    // 司机端-活动详情
    @GET("driverRewardActive/activeDetails")
    suspend fun driverActiveDetails(@Query("activeId")activeId: String?,
                                    @Query("activeType")activeType: String?
    ): ApiResponse<NewAwardModel>

    // 司机端-免佣活动详情
    @GET("activeDriverFree/activeDetails")
    suspend fun driverFreeCommissionDetails(@Query("activeId")activeId: String?): ApiResponse<NewAwardModel>

    // 获取健康打卡状态
    @GET("driver/getHealthyStatus")
    suspend fun getHealthyStatus(@Query("businessId")businessId: String? = null): ApiResponse<String>

    // 司机端专车结束服务-准备支付
    @POST("taxiOrder/preparePayment")
    suspend fun taxiPreparePayment(@Body body: PayParams): ApiResponse<Any>

    // 拼车 特派驾驶员 切换产品开关
    @GET("charter/driver/updateProductSwitch")
    suspend fun updateProductSwitch(@Query("productId")productId: String?): ApiResponse<Any>

    // 城际取消司机订单
    @GET("driverOrder/stopDriverOrder")
    suspend fun intercityCancelOrder(@Query("driverOrderId")driverOrderId: String?, @Query("place") place: String?,
                                     @Query("point") point: String?, @Query("phoneModel") phoneModel: String?, /* 手机型号 */
                                     @Query("appVersion") appVersion: String?/*  app版本 号 */): ApiResponse<Any>

    // 城际司机订单详情
    @GET("driverOrder/selectIntercityOrder")
    suspend fun intercityDriverOrderDetail(@Query("driverOrderId")driverOrderId: String?): ApiResponse<List<OrderInfo>>

    // 城际未完成司机订单
    @GET("driverOrder/unfinishDriverOrder")
    suspend fun intercityQueryUnOrder(): ApiResponse<IntercityUnOrderInfo>

    // 城际司机发单
    @POST("driverOrder/intercitySendOrder")
    suspend fun intercitySendOrder(@Body body: IntercitySendParams): ApiResponse<String>

    // 城际订单详情
    @GET("intercityOrder/orderDetail")
    suspend fun intercityOrderDetail(@Query("orderId")orderId: String?): ApiResponse<OrderInfoWrap>

    // 城际热门路线
    @GET("intercity/getHotRouteForDriver")
    suspend fun intercityHotRoute(@Query("driverId")driverId: String?): ApiResponse<List<IntercityHotRouteInfo>>

    // 城际查询城市列表
    @GET("intercity/selectCityListForDriver")
    suspend fun intercityQueryCity(@Query("fenceId")fenceId: String?,
                                   @Query("startCity")startCity: String?): ApiResponse<List<InterCityCityInfo>>

    /**
     * Parameterless overload of intercityQueryCity on the same path, sending neither fenceId nor
     * startCity. It produces the same request as the two-argument version called with both
     * arguments null, since null query values are omitted. By contrast, the two-argument version
     * with fenceId = "7" and startCity = null sends only ?fenceId=7. Kotlin picks between the
     * overloads by argument count, so removing either one changes which call sites compile, not
     * the URL they reach.
     */
    @GET("intercity/selectCityListForDriver")
    suspend fun intercityQueryCity(): ApiResponse<List<InterCityCityInfo>>

    // 城际查询路线
    @GET("intercity/selectTbRouteByFenceIds")
    suspend fun intercityQueryRoute(@Query("startFence")startCity: String?,
                                    @Query("endFence")endCity: String?): ApiResponse<IntercityRouteInfo>

    // 城际接到乘客
    @POST("orderProcess/receivePassenger")
    suspend fun intercityReceivePassenger(@Body body: OrderTravelParams): ApiResponse<Any>

    // 城际开始行程
    @POST("orderProcess/startTravel")
    suspend fun intercityStartTravel(@Body body: IntercityStartTravelParams): ApiResponse<Any>

    // 城际结束行程
    @POST("orderProcess/endTravel")
    suspend fun intercityEndTravel(@Body body: OrderTravelParams): ApiResponse<Any>

    // 城际准备支付
    @POST("orderProcess/preparePayment")
    suspend fun intercityPreparePayment(@Body body: PayParams): ApiResponse<Any>

    // 帮助中心问题列表
    @GET("driver/center/questionList")
    suspend fun helpCenterQuestion(@Query("businessId") businessId:String?,@Query("userType") userType :String? = "1") : ApiResponse<ArrayList<HelpExplainInfo>>
}
