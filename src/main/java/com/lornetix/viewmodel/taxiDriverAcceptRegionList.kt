/*
 * Suspending pass-through to APP_SERVICE's region list call, taking no arguments at all.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun taxiDriverAcceptRegionList() = APP_SERVICE.taxiDriverAcceptRegionList()
