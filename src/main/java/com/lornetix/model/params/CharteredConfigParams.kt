package com.lornetix.model.params

/**
 * 包车司机配置：提交时是请求体，查询配置详情时是返回结果
 */
data class CharteredConfigParams(
    var photos: MutableList<String>? = null,   //展示图片
    var driverLables: List<String>? = null,    //司机标签
    var serviceLables: List<String>? = null,   //特色服务
    var authStatus: Int? = null,               //1 审核中 3 审核失败
    var authRemark: String? = null,            //审核失败原因
    var id: String? = null
)
