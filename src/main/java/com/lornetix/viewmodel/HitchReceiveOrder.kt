/*
 * Suspending pass-through that hands the HitchOrderDetails body to APP_SERVICE.hitchReceiveOrder
 * and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HitchOrderDetails
import com.lornetix.network.APP_SERVICE

suspend fun hitchReceiveOrder(body: HitchOrderDetails) =
        APP_SERVICE.hitchReceiveOrder(body)
