package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

/**
 * 获取登录用户信息
 */
suspend fun personalUserInfoCall() = APP_SERVICE.userInfo(Caches.userId)
