package com.lornetix.viewmodel

import com.lornetix.ext.resultData

/**
 * 顺风车订单数量
 **/
val hitchOrderCountInfo by lazy { resultData<Int?>() }
