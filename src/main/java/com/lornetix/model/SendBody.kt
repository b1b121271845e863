package com.lornetix.model

/**
 * 发送消息bean
 */
data class SendBody(var orderId: String? = "", var content: String? = "")
