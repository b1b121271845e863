package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 顺风车订单数量
 **/

suspend fun hitchOrderCountRequest() = APP_SERVICE.hitchOrderCount()
