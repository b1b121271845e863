package com.lornetix.socket

/**
 * A push from the platform's socket: {"event": 100, "body": {"businessId": "4", "orderId": "...",
 * "info": "...", "orderStatus": 200}}. Events: 100 new order, 200 order status, 500/600 chat,
 * 510 grab failed.
 */
data class Message(val event: Int? = null, val body: MessageBody? = null)

data class MessageBody(
    val businessId: String? = null,
    val orderId: String? = null,
    val info: String? = null,
    val orderStatus: Int? = null
)
