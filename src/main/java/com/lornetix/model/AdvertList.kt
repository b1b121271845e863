package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
* 广告
* */
@Parcelize
data class AdvertList(
    var advertType: String?, //类型
    var id: String?,
    var linkAddress: String?, //链接地址
    var pictureAddress: String?, //图片地址
    var showNum: String?
): Parcelable
