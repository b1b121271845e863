/*
 * Calls APP_SERVICE's carList from a coroutine and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun carListCall() =
    APP_SERVICE.carList()
