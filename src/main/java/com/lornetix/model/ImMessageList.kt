package com.lornetix.model

/**
 * All fields are non-null, so every value has to be present when an instance is built.
 */
data class ImMessageList(
    var sendType:String,//发送者类型
    var type:String,  //消息类型
    var readFlag:String, //是否已读
    var content:String, //  发送消息具体内容
    var audioDuration:String,//音频的时长，单位：秒
    var audioUrl:String,
    var mapLatitude:String,  //纬度
    var mapLongitude:String,  //经度
    var mapLongAddress:String,  //详细地址
    var mapShortAddress:String, //简要地址
    var createTime:Long  //创建时间，对应13位时间戳
)
