/*
 * Gives a resultData holder typed to a list of OrderInfo for grab orders.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

fun taxiGrabOrderListInfo() = resultData<List<OrderInfo>>()
