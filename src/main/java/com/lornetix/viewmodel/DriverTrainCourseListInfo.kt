/*
 * Holds a resultData typed for List<ActivitiesOrder>, built by lazy only when first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

private val driverTrainCourseListInfo by lazy { resultData<List<ActivitiesOrder>>() }
