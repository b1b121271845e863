package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 首页通知已读请求
 */
suspend fun homePageIsReadRequest( noticeDriverId:Int ) =
  APP_SERVICE.homePageIsRead(noticeDriverId)
