/*
 * Suspending call that removes the grab-driver rule with the given id through APP_SERVICE.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchGrabDriverRuleRemove(id : String) = APP_SERVICE.hitchGrabDriverRuleRemove(id)
