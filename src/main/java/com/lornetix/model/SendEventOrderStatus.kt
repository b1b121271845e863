package com.lornetix.model

/**
 * 抢单结果事件（LiveEventBus "mtOrder"）
 */
data class SendEventOrderStatus(
    var orderId: String? = null,
    var info: String? = null
)
