/*
 * Suspending pass-through that sends the HitchOrderDetails body to APP_SERVICE.hitchStartService
 * and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.network.APP_SERVICE

suspend fun hitchStartService(body : HitchOrderDetails) = APP_SERVICE.hitchStartService(body)
