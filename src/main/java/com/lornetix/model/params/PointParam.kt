package com.lornetix.model.params

/** 轨迹点上报: 订单、位置("lng,lat")与车速 */
data class PointParam(var orderId: String? = null, var point: String? = null, var speed: Float? = null)
