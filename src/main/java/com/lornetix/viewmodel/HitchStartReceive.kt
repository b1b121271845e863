/*
 * Suspending call with no arguments that returns APP_SERVICE.hitchStartReceive's result directly,
 * so it must run inside a coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchStartReceive() = APP_SERVICE.hitchStartReceive()
