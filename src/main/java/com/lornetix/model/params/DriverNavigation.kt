package com.lornetix.model.params

// 起到途中路点
data class DriverNavigation(
    var duration: Int? = 0,//行驶时间 单位时间秒
    var distance: Int? = 0,//行驶路程 单位距离米
    var orderId: String? = null,//orderId
    var routeld: String? = null,//装运 路线Id
    var routeVersion: String? = null,
    var routePoints: String? = null,//途经坐标点 经纬度用","隔开逗号拼接字符串
)
