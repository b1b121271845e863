/*
 * Suspends while forwarding getTaxiDriverModelConfig to APP_SERVICE, with no arguments, returning
 * its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

private suspend fun getTaxiDriverModelConfig() =
    APP_SERVICE.getTaxiDriverModelConfig()
