/*
 * Suspending call with no arguments that returns APP_SERVICE.hitchReceiveOrderStatus's result
 * directly, so it must run inside a coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchReceiveOrderStatus() = APP_SERVICE.hitchReceiveOrderStatus()
