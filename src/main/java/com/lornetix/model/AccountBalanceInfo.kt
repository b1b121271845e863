package com.lornetix.model

/**
 * 账户余额明细（钱包列表的一行）
 */
data class AccountBalanceInfo(
    var payTypeId: Int? = null,      //类型，11 提现（可查看详情）
    var orderId: Int? = null,        //详情页按 "id" 取 Int
    var payTypeName: String? = null, //名目
    var amount: String? = null,      //金额，支出带负号
    var createTime: String? = null
)
