/*
 * Suspending pass-through to APP_SERVICE's code check; a null sendType is forwarded as null.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun validateCode(phone: String, sendType: Int?, code: String) =
    APP_SERVICE.validateCode(phone, sendType, code)
