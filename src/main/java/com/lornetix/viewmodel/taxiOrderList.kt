/*
 * Suspending pass-through that forwards the page number unchanged to APP_SERVICE's order list.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun taxiOrderList(page: Int) = APP_SERVICE.taxiOrderList(page)
