/*
 * Passes orderId to APP_SERVICE's helloMessageDetail from a coroutine and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun helloMessageDetailCall(orderId: String) =
    APP_SERVICE.helloMessageDetail(orderId)
