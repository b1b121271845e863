/*
 * Mutable data holder pairing an order id with location and photo details; every field defaults to
 * null.
 */
package com.lornetix.model.params

data class CharteredOrderParams(
    var orderId: String? = null,
    var address: String? = null,
    var point: String? = null,
    var photoUrl: String? = null,
    var photoType: String? = null // 管发车上报照片为"1"接驾上报照片为"2"
)
