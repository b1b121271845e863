package com.lornetix.model

/**
 * 城际未完成订单
 */
data class IntercityUnOrderInfo(
    var id: String? = null,
    var orderStatus: String? = null,
    var orderIds: MutableList<String?>? = null,
    var startFenceName: String? = null, //起点围栏
    var endFenceName: String? = null,   //终点围栏
    var routeId: String? = null
)
