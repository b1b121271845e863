/*
 * Calls APP_SERVICE's helloMessageHomeRead from a coroutine and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun helloMessageHomeReadCall() =
    APP_SERVICE.helloMessageHomeRead()
