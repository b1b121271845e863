package com.lornetix.viewmodel

import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * 发布自己的顺路拼车接口
 */
suspend fun saveHitchOwnOrderCall(body:HitchSelfOrderInfo) = APP_SERVICE.saveHitchOwnOrder(body)
