/*
 * Suspends while forwarding helloMessageList to APP_SERVICE, with no arguments, returning its
 * result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

private suspend fun helloMessageList() =
    APP_SERVICE.helloMessageList()
