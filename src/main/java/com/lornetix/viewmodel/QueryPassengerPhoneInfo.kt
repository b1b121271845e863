/*
 * Lazily creates a single resultData holder for HitchPhone, built once on first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.HitchPhone

val queryPassengerPhoneInfo by lazy { resultData<HitchPhone>() }
