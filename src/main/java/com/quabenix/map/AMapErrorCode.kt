package com.quabenix.map

/** Messages for the codes the map services report (AMapException codes; 1000 is success). */
private val aMapErrorMessages = mapOf(
    1000 to "请求正常",
    1001 to "开发者签名未通过",
    1002 to "用户Key不正确或过期",
    1003 to "没有权限使用相应的服务",
    1008 to "MD5安全码未通过验证",
    1009 to "请求Key与绑定平台不符",
    1012 to "权限不足，服务请求被拒绝",
    1013 to "该Key已被删除",
    1100 to "引擎服务响应错误",
    1101 to "引擎返回数据异常",
    1102 to "服务端请求链接超时",
    1103 to "读取服务结果超时",
    1200 to "请求参数非法",
    1201 to "请求条件中缺少必填参数",
    1202 to "服务请求协议非法",
    1203 to "服务端未知错误",
    1800 to "服务端新增错误",
    1801 to "协议解析错误",
    1802 to "连接超时",
    1803 to "URL异常",
    1804 to "未知主机",
    1806 to "网络连接失败，请检查网络",
    1900 to "未知错误",
    1901 to "参数无效",
    1902 to "没有查询到相关数据",
)

/** The message for an error code of the map services. */
fun aMapErrorCode(code: Int): String = aMapErrorMessages[code] ?: "未知错误（$code）"

@JvmName("aMapErrorCodeOf")
fun Int.aMapErrorCode(): String = aMapErrorCode(this)
