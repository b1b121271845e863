/*
 * Returns the result of resultData typed as Any, so nothing about the payload's shape is checked
 * at compile time.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchReceiveOrderInfo() = resultData<Any>()
