package com.lornetix.ui.dialog

import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.ApiResponse

/** Cancels a chartered order for the driver; the answer tells success and the server's message. */
suspend fun cancelOrderResult(params: OrderTravelParams): ApiResponse<Any> = APP_SERVICE.charterCancelOrder(params)
