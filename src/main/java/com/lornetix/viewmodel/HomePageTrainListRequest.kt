package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 首页培训列表请求
 */
suspend fun homePageTrainListRequest() =
  APP_SERVICE.homePageTrainList()
