/*
 * Returns the result of resultData typed for a String payload rather than Any like most of its
 * neighbours.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun hitchStartReceiveInfo() = resultData<String>()
