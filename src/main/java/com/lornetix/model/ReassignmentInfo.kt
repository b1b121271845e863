package com.lornetix.model

/** 改派申请: the order, the reason chosen and the pickup the order had when it was asked for. */
data class ReassignmentInfo(
    var orderId: String?,
    var orderStatus: Int?,
    var reason: String?,
    var startLocation: String?,
    var startPoint: String?,
)
