package com.lornetix.ui.fragment.main

import com.lornetix.model.OrderInfo

/**
 * With location granted, a driver who already set off for [order] goes back into its trip.
 */
internal class ExpressDriverTipLocationHandler(
    private val fragment: ExpressDriverFragment,
    private val order: OrderInfo
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) fragment.orderStatusToJoin(order)
    }
}
