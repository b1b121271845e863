package com.lornetix.model

/**
 * 司机绑定的支付宝
 */
data class DriverAlipayInfo(
    var aliPayiDentity: String? = null, //支付宝账号
    var realName: String? = null        //真实姓名
)
