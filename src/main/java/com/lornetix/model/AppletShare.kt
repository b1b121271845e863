package com.lornetix.model

/**
 * 小程序分享，字段与 ShareUtils.appletShare(path, title, imgUrl) 对应
 */
data class AppletShare(
    var path: String? = null,   //小程序页面路径
    var title: String? = null,  //分享标题
    var imgUrl: String? = null  //分享图片
)
