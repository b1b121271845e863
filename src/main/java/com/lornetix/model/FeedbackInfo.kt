package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 反馈工单（随 "feedbackInfo" 放进 Bundle）
 */
@Parcelize
data class FeedbackInfo(
    var id: Int? = null
) : Parcelable
