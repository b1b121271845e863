package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 司机端查询乘客联系方式
 */
suspend fun queryPassengerPhoneCall(orderId:String) = APP_SERVICE.queryPassengerPhone(orderId)
