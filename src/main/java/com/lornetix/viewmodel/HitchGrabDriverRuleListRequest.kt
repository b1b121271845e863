/*
 * Suspending wrapper that fetches the grab-driver rule list from APP_SERVICE.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchGrabDriverRuleList() = APP_SERVICE.hitchGrabDriverRuleList()
