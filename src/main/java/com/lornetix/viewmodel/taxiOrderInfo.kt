/*
 * Gives a resultData holder typed to a single OrderInfo for order details.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

fun taxiOrderInfo() = resultData<OrderInfo>()
