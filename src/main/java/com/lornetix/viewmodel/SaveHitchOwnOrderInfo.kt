/*
 * Lazily creates a single resultData holder for String, built once on first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

val saveHitchOwnOrderInfo by lazy { resultData<String>() }
