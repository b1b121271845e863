/*
 * Gives a resultData holder typed to a list of OrderInfo for unfinished orders.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

fun taxiUnFinishOrderInfo() = resultData<List<OrderInfo>>()
