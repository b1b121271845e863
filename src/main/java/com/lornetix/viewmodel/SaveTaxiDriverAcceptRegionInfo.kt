package com.lornetix.viewmodel

import com.lornetix.ext.resultData

/**
 * 保存接单区域
 */
val saveTaxiDriverAcceptRegionInfo by lazy { resultData<Any?>() }
