package com.lornetix.model.params

/**
 * 钱包余额与提现设置
 */
data class WalletInfo(
    var balance: String? = null,         //总余额
    var withdrawBalance: String? = null, //可提现
    var waitBalance: String? = null,     //待入账
    var minAmount: Double? = null,       //单次最小提现
    var maxAmount: Double? = null,       //单次最大提现
    var withdrawalTimeType: Int? = null, //2 限时提现
    var weekTime: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var withdrawalNumber: Int? = null    //每日提现次数
)
