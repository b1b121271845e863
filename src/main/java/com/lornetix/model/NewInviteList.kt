package com.lornetix.model

/**
 * 邀请活动
 */
data class NewInviteList(
    var activeId: String? = null,
    var activeType: String? = null,
    var activeName: String? = null,
    var progressDesc: String? = null, //进度
    var endTime: Long? = null
)
