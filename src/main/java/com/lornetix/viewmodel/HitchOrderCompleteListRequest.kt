/*
 * Suspending call that fetches completed hitch orders for a date type and page number.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchOrderCompleteList(dateType : String, pageNum: Int) = APP_SERVICE.hitchOrderCompleteList(dateType, pageNum)
