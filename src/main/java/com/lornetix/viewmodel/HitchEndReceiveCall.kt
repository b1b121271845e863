/*
 * Calls APP_SERVICE's hitchEndReceive from a coroutine and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchEndReceiveCall() =
    APP_SERVICE.hitchEndReceive()
