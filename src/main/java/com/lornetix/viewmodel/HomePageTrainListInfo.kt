package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

/**
 * 首页培训列表
 */
val homePageTrainListInfo by lazy { resultData<List<ActivitiesOrder>?>() }
