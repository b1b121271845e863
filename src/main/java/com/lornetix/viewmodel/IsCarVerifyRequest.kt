package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 车辆认证请求
 */
suspend fun isCarVerifyRequest(certifyId: String, deviceInfo: String) =
  APP_SERVICE.isCarVerify(certifyId, deviceInfo)
