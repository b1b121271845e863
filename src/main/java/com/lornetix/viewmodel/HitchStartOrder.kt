/*
 * Suspending pass-through that sends the HitchOrderDetails body to APP_SERVICE.hitchStartOrder, so
 * it must run inside a coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.network.APP_SERVICE

suspend fun hitchStartOrder(body: HitchOrderDetails) = APP_SERVICE.hitchStartOrder(body)
