package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.CarExamineInfo

/**
 * 车辆认证
 */
val isCarVerifyInfo by lazy { resultData<CarExamineInfo?>() }
