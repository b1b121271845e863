package com.lornetix.model

/** 银行名称列表 */
class BankNameInfo
