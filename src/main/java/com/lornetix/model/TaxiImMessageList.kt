package com.lornetix.model

/**
 * 打车消息列表model
 */
data class TaxiImMessageList(var id: Int,
                             var orderId: String,
                             var channelOrder: String,
                             var msgId: String,
                             var driverId: String,
                             var userId: String,
                             var sendType: String,
                             var msgType: String,
                             var msgContent: String,
                             var readFlag: String,
                             var createTime: Long)
