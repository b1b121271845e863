/*
 * Gives a resultData holder typed to ActivitiesOrder for the course-by-id result.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

fun selectDriverTrainCourseByIdInfo() = resultData<ActivitiesOrder>()
