/*
 * Suspending pass-through that sends the dateType string unchanged to
 * APP_SERVICE.hitchOrderServiceList and returns whatever it gives back.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchOrderServiceList(dateType: String) =
    APP_SERVICE.hitchOrderServiceList(dateType)
