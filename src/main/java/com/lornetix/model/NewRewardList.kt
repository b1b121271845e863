package com.lornetix.model

/**
 * 奖励/免佣活动
 */
data class NewRewardList(
    var activeId: String? = null,
    var activeType: String? = null,
    var activeName: String? = null,
    var progressDesc: String? = null, //进度
    var activeStatus: String? = null, //"0" 预告
    var beginTime: Long? = null,
    var endTime: Long? = null
)
