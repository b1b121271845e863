package com.lornetix.model

/**
* 消息
* */
data class ActivitiesOrder(
    var id: String? = null,
    var noticeTitle: String? = null,
    var describe: String? = "",//描述
    var noticeContent: String? = null,//内容
    var publishTime: String? = null,//时间
    var title: String? = null,
    var top: String? = null,
    var content: String? = null,
    var noticeDriverId: Int? = null,
    var isForce: Int? = null,
    var state: Int? = null,
    var noticeType: String? = null,//通知类型
    var noticeTypeName: String? = null,
    var isRead: String? = null//是否已阅读
) {
    // Read as isForce() by some callers; the JVM name keeps it apart from the property getter.
    @JvmName("isForceValue")
    fun isForce(): Int? = isForce
}
