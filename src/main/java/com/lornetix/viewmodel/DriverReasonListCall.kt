/*
 * Passes businessId to APP_SERVICE's driverReasonList from a coroutine and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun driverReasonListCall(businessId: String) =
    APP_SERVICE.driverReasonList(businessId)
