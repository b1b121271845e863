package com.lornetix.model

/** 帮助中心说明：一个问题（组）和它的解答（子项） */
data class HelpExplainInfo(
    var title: String? = null,   //问题
    var content: String? = null  //解答
)
