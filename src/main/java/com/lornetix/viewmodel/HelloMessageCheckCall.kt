/*
 * Passes orderId to APP_SERVICE's helloMessageCheck from a coroutine and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun helloMessageCheckCall(orderId: String) =
    APP_SERVICE.helloMessageCheck(orderId)
