package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

/**
 * 首页通知列表
 */
val homePageNoticeListInfo by lazy { resultData<List<ActivitiesOrder>?>() }
