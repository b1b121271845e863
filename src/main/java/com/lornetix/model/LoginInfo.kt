package com.lornetix.model

/**
 * 登录/注册结果
 */
data class LoginInfo(
    var accessToken: String? = null,
    var userId: String? = null,
    var queryVersion: Int? = null
)
