/*
 * Handles a chartered order row callback by reading the order at the captured position from the
 * adapter and navigating with its id; the Boolean argument is ignored.
 */
package com.lornetix.ui.fragment.main

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.CharterOrderInfo
import com.lornetix.ui.adapter.CharteredUnOrderAdapter

internal class ExpressDriverCharteredOrderLambda(
    private val adapter: CharteredUnOrderAdapter,
    private val position: Int,
    private val fragment: ExpressDriverFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // Orders at status 400 or above open the details page, earlier ones the travel page
        if (adapter.data[position].orderStatus >= 400) {
            // The details page gets the id as driverOrderId, plus a title and back and orderList
            // flags, while the travel page gets it as orderId; position must still index
            // adapter.data when this runs.
            fragment.navi(
                R.id.newCharteredOrderDetailsFragment, bundleOf(
                    "driverOrderId" to adapter.data[position].orderId,
                    "title" to "订单详情",
                    "back" to true,
                    "orderList" to true
                )
            )
        } else {
            fragment.navi(
                R.id.charteredTravelFragment, bundleOf(
                    "orderId" to adapter.data[position].orderId
                )
            )
        }
    }
}
