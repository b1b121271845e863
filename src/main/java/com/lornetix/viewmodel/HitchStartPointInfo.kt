/*
 * Returns the result of resultData typed as Any, so readers must cast any payload they use.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchStartPointInfo() = resultData<Any>()
