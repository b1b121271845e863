/*
 * Holds a resultData typed for List<MessageInfo>, built by lazy only when first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.MessageInfo

private val helloMessageListInfo by lazy { resultData<List<MessageInfo>>() }
