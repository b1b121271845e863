package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.DriverLicense

/**
 * 驾驶证信息
 */
val isDriverLicenseInfo by lazy { resultData<DriverLicense?>() }
