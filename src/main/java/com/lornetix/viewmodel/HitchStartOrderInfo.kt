/*
 * Returns the result of resultData typed as Any, leaving the payload untyped for whoever reads it.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchStartOrderInfo() = resultData<Any>()
