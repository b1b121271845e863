/*
 * Suspending call that fetches cancelled hitch orders for a date type and page number.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchOrderCancelList(dateType : String, pageNum: Int) = APP_SERVICE.hitchOrderCancelList(dateType, pageNum)
