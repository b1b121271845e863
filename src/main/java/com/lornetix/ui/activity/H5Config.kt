/*
 * Holds the H5 page URLs used by the driver screens. Most are templates with positional %s
 * placeholders for String.format. The agreement and agreement-list URLs instead embed
 * Caches.accessToken, and the business type, directly. Those values are captured once when the
 * object initialises and do not follow later cache changes.
 */
package com.lornetix.ui.activity

import com.lornetix.util.Caches

object H5Config {
    var DRIVER_AUTH = "https://h5.taxi.example/#/pages/index/list?userId=%s&tenantId=47&phoneType=2&accessToken=%s&isShow=%s"
    var DRIVER_IN_AUTH = "https://h5.taxi.example/#/pages/join/succus?userId=%s&tenantId=47&phoneType=2&accessToken=%s&isShow=%s"
    var HELP_EXPLAIN_H5 = "https://h5.taxi.example/#/pages/question/index?id=%s&userType=1&tenantId=47&accessToken=%s"
    var AGREEMENT_H5 = "https://h5.taxi.example/#/pages/agreement/index?userType=1&agreementType=2&tenantId=47&accessToken=${Caches.accessToken}"
    var USER_H5 ="https://h5.taxi.example/#/pages/agreement/index?userType=1&agreementType=1&tenantId=47&accessToken=${Caches.accessToken}"
    var AGREEMENT2_H5 = "https://h5.taxi.example/#/pages/agreement/index?userType=1&agreementType=1&tenantId=47&accessToken=${Caches.accessToken}"
    lateinit var AGREEMENT_LIST_H5: String
    lateinit var PRICE_DETAIL_H5: String
    lateinit var PRICE_DETAIL_TAXI_H5: String
    lateinit var TAXI_NOTICE_H5: String

    init {
        // Evaluated once at object initialisation. If Caches.driverInfo is null at that point, the
        // template writes the literal text null as businessId.
        AGREEMENT_LIST_H5 = "https://h5.taxi.example/#/pages/agreement/agreelist?userType=1&tenantId=47&businessId=${Caches.driverInfo?.driverBusinessType}&accessToken=${Caches.accessToken}"
        PRICE_DETAIL_H5 = "https://h5.taxi.example/#/pages/rule/index?orderId=%s&userType=1&businessId=%s&accessToken=%s"
        PRICE_DETAIL_TAXI_H5 = "https://h5.taxi.example/#/pages/taxi/taxi?orderId=%s&userType=1&tenantId=47&accessToken=%s"
        TAXI_NOTICE_H5 = "https://h5.taxi.example/#/pages/taxi/notice/notice?tenantId=47&accessToken=%s"
    }
}
