/*
 * Holds a resultData typed for a Boolean, built by lazy only when first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

private val carIsInsertCarInfo by lazy { resultData<Boolean>() }
