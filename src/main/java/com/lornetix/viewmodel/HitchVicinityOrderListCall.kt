package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 顺路拼车-附近订单，分页查询
 */
suspend fun hitchVicinityOrderListCall(
    dateType: String, sortType: String, pageNum: Int,
    startCityCode: String, startAdCode: String, endCityCode: String, endAdCode: String,
    startPretime: Long?, endPretime: Long?
) =
    APP_SERVICE.hitchVicinityOrderList(
        dateType,
        sortType,
        pageNum,
        startCityCode,
        startAdCode,
        endCityCode,
        endAdCode,
        startPretime,
        endPretime
    )
