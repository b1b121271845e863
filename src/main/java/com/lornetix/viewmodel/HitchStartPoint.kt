/*
 * Suspending pass-through that forwards the HitchOrderDetails body to APP_SERVICE.hitchStartPoint
 * and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.network.APP_SERVICE

suspend fun hitchStartPoint(body: HitchOrderDetails) =
        APP_SERVICE.hitchStartPoint(body)
