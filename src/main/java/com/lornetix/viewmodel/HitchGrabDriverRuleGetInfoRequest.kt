/*
 * Suspending call that asks APP_SERVICE for the grab-driver status number; run it inside a
 * coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchGrabDriverRuleGetInfo() = APP_SERVICE.hitchGrabDriverStatusNumber()
