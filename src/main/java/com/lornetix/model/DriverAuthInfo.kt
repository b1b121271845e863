package com.lornetix.model

/**
 * 司机认证状态
 */
data class DriverAuthInfo(
    var authStatus: Int? = null //1、4 及其他，启动页按此分流
)
