/*
 * Suspending call that fetches one hitch order's details by its id.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchOrderDetails(orderId: String) = APP_SERVICE.hitchOrderDetails(orderId)
