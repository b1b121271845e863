package com.lornetix.model

/**
 * 今日数据
 */
data class TodayInfo(
    var todayIncome: String? = null,          //今日收入
    var todayUnsettledIncome: String? = null, //待结算
    var fee: Double? = null,                  //流水
    var orderCount: String? = null,           //单数
    var time: Long? = null                    //在线时长（秒）
)
