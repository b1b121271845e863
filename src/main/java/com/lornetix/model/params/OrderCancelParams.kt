package com.lornetix.model.params

/** 取消订单 */
data class OrderCancelParams(
    var orderId: String? = null,
    var cancelReason: String? = null,
    var point: String? = null,   //"经度,纬度"
    var address: String? = null,
)
