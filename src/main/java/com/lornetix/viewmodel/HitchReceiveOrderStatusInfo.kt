/*
 * Returns the result of resultData typed for a Boolean payload, the narrowest type among these
 * result helpers.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchReceiveOrderStatusInfo() = resultData<Boolean>()
