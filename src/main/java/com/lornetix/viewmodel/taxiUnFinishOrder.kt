/*
 * Suspending pass-through to APP_SERVICE's unfinished-order call, which takes no arguments at all.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun taxiUnFinishOrder() = APP_SERVICE.taxiUnFinishOrder()
