/*
 * Suspending pass-through that forwards the id to APP_SERVICE's matching call; must run inside a
 * coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun selectDriverTrainCourseById(id: String) = APP_SERVICE.selectDriverTrainCourseById(id)
