/*
 * Suspending call that hands the given rule to APP_SERVICE to be saved.
 */
package com.lornetix.viewmodel

import com.lornetix.model.HitchGrabDriverRule
import com.lornetix.network.APP_SERVICE

suspend fun hitchGrabDriverRuleSave(rule: HitchGrabDriverRule) = APP_SERVICE.hitchGrabDriverRuleSave(rule)
