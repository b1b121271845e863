package com.lornetix.model

/**
 * 司机开通的业务：1 顺风车 2 城际 3 出租车 4 快车 5 包车
 */
data class BusinessInfo(
    var businessId: String? = null
)
