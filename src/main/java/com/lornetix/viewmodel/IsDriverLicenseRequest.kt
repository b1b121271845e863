package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 驾驶证信息请求
 */
suspend fun isDriverLicenseRequest() =
  APP_SERVICE.isDriverLicense()
