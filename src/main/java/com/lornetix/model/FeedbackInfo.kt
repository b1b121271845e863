package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 反馈工单（随 "feedbackInfo" 放进 Bundle）
 */
@Parcelize
data class FeedbackInfo(
    var id: Int? = null,
    var orderTypeName: String? = null, //问题分类
    var workContent: String? = null,   //反馈内容
    var workStatus: Int? = null,       //0 待处理 1 处理中 2 已完成
    var createTime: Long? = null
) : Parcelable
