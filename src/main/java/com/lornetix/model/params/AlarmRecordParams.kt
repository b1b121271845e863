package com.lornetix.model.params

// 警报
data class AlarmRecordParams(
    var sourceType: Int = 1,// 1-司机端;11-客户站;12-商户端
    var userType: Int = 1,// '1-司机；2-乘客；3-商户',
    var alarmCityCode: String? = null,
    var alarmPoint: String? = null,
    var alarmLocation: String? = null,
    var alarmPhoneNum: String? = null,
    var orderId: String? = null,
)
