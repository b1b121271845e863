/*
 * Lazily creates a single resultData holder for a List of OrderInfo on first access.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

val hitchVicinityOrderListInfo by lazy { resultData<List<OrderInfo>>() }
