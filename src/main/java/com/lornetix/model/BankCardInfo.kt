package com.lornetix.model

/**
 * 银行卡；bankAccountNum 与 accountName 不为空（提现页直接取尾号、长度）
 */
data class BankCardInfo(
    var bankAccountNum: String = "", //卡号
    var bankName: String? = null,    //银行名称
    var bankBranch: String? = null,  //开户支行
    var accountName: String = ""     //持卡人
)
