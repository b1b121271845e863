/*
 * Suspending version check that calls UPDATE_SERVICE rather than APP_SERVICE, passing both
 * arguments.
 */
package com.lornetix.viewmodel

import com.lornetix.network.UPDATE_SERVICE

suspend fun updateCheckVersion(appKey: String, versionCode: Int) = UPDATE_SERVICE.updateCheckVersion(appKey,versionCode)
