package com.lornetix.model

/** 提现明细 */
class WithdrawalDetailInfo
