/*
 * Returns the result of resultData typed as Any, so the payload carries no compile-time type.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchStartServiceInfo() = resultData<Any>()
