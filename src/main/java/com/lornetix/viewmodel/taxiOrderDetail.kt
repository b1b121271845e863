/*
 * Suspending pass-through that forwards orderId unchanged to APP_SERVICE's order detail call.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun taxiOrderDetail(orderId: String) = APP_SERVICE.taxiOrderDetail(orderId)
