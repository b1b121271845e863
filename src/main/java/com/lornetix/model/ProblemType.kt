package com.lornetix.model

/**
 * 反馈问题分类；nextList 为二级分类
 */
data class ProblemType(
    var id: String? = null,
    var name: String? = null,
    var nextList: List<Next>? = null
) {
    data class Next(
        var id: String? = null,
        var name: String? = null
    )
}
