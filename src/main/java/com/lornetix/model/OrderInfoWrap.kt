package com.lornetix.model

/**
 * 订单详情外层；order 不为空，content 为订单列表
 */
data class OrderInfoWrap(
    var order: OrderInfo,
    var content: List<OrderInfo>? = null
)
