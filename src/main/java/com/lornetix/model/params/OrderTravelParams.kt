package com.lornetix.model.params

/**
 * 行程操作（接乘客、开始、到达、取消、结束）带上的订单和司机最后位置
 */
data class OrderTravelParams(
    var orderId: String? = null,
    var lastAddress: String? = null,
    var lastLatng: String? = null, //"经度,纬度"
    var reason: String? = null     //取消原因
)
