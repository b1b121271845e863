/*
 * Groups one order's chat details with its messages and read flag.
 */
package com.lornetix.model

data class MessageInfo(
    var orderId:String?,
    var nickName:String?,
    var readFlag:Int?,
    var createTime:Long = 0L,
    var hitchOrder: OrderInfo,
    var messageList:MutableList<ImMessageList>
)
