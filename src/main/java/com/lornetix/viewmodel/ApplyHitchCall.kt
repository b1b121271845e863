/*
 * Calls APP_SERVICE's applyHitch from a coroutine and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun applyHitchCall() =
    APP_SERVICE.applyHitch()
