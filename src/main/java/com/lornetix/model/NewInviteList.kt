package com.lornetix.model

/**
 * 邀请活动
 */
data class NewInviteList(
    var activeId: String? = null,
    var activeType: String? = null
)
