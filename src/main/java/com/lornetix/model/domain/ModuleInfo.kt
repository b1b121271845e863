package com.lornetix.model.domain

import androidx.annotation.DrawableRes

/**
 * 个人中心的功能入口：图标和名称
 */
data class ModuleInfo(
    @DrawableRes val icon: Int,
    val title: String
)
