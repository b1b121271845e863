package com.lornetix.model.params

/**
 * 意见反馈
 */
data class FeedbackParams(
    var orderId: Int? = null,
    var pictureUrls: MutableList<String>? = null, //图片地址
    var cityCode: String? = null,
    var createUserPhone: String? = null,
    var workContent: String? = null,              //反馈内容
    var orderTypeId: String? = null               //问题分类（二级）
)
