package com.lornetix.model.params

/**
 * 接单区域数据类
 */
data class DriverAcceptRegionList(
    var regionCode: String? = null, //区域编号
    var regionName: String? = null,//区域名称
    var isMatchingRegion: Int? = 1,//是否匹配典型区域 1 不匹配默认  2匹配
)
