package com.lornetix.model.params

/** 添加银行卡 */
class BankCardParams
