package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 保存接单区域
 * saveTaxiDriverAcceptRegion
 */
suspend fun saveTaxiDriverAcceptRegionRequest(body: List<String>) =
  APP_SERVICE.saveTaxiDriverAcceptRegion(body)
