package com.lornetix.model

/**
 * 奖励列表一项；activeType 为 "免佣" 时进免佣详情
 */
data class RewardDetailsModel(
    var activeId: String? = null,
    var activeType: String? = null,
    var activeName: String? = null,
    var progressDesc: String? = null, //进度
    var beginTime: Long? = null,
    var endTime: Long? = null
)
