package com.lornetix.model

/**
 * 顺风车自动抢单规则；startTime、endTime 为毫秒时间戳，不为空
 */
data class HitchGrabDriverRule(
    var id: Int? = null,
    var status: Int? = null,                     //0 开启，其他关闭
    var orderTypes: MutableList<String>? = null, //抢单类型 "1" "2" "3"
    var startTime: Long = 0,
    var endTime: Long = 0,
    var duration: Int? = null,                   //时长（分钟）
    var startScope: Int? = null,                 //起点范围 km
    var endScope: Int? = null,                   //终点范围 km
    var seatNum: Int? = null,
    var startCityCode: String? = null,
    var startAdCode: String? = null,
    var startLocation: String? = null,
    var startPoint: String? = null,              //"经度,纬度"
    var startCityName: String? = null,
    var endCityCode: String? = null,
    var endAdCode: String? = null,
    var endLocation: String? = null,
    var endPoint: String? = null,
    var endCityName: String? = null
)
