package com.lornetix.model

/** 加入包车 */
class JoinCharteredInfo
