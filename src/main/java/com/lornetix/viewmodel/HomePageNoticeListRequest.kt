package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 首页通知列表请求
 */
suspend fun homePageNoticeListRequest() =
  APP_SERVICE.homePageNoticeList()
