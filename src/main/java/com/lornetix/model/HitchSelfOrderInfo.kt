package com.lornetix.model

//带班下单信息
data class HitchSelfOrderInfo(
    var userPhone: String? = null,
    var startLatitude: String? = null,
    var startLongitude: String? = null,
    var startCityName: String? = null,
    var startAdName: String? = null,
    var startLongAddr: String? = null,
    var startShortAddr: String? = null,
    var startCityCode: String? = null,
    var startAdCode: String? = null,
    var endLatitude: String? = null,
    var endLongitude: String? = null,
    var endCityName: String? = null,
    var endAdName: String? = null,
    var endLongAddr: String? = null,
    var endShortAddr: String? = null,
    var endCityCode: String? = null,
    var endAdCode: String? = null,
    var remark: String? = null,
    var userPrice: String? = null,
    var orderType: Int? = null,
    var passengerNum: String? = null,
    var startPretime: Long? = null,
    var waitTime: Int? = null
)
