package com.lornetix.ui.fragment.user

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.OrderInfo

/**
 * Opens an intercity driver order from the trip records: a finished one (310/400/500) lists its
 * passenger orders with [bundle] (driverOrderId...), one still running opens the trip screen.
 */
internal fun navigateBusinessOrder(order: OrderInfo, fragment: Fragment, bundle: Bundle) {
    if (order.orderStatus == 310 || order.orderStatus == 400 || order.orderStatus == 500) {
        navi(fragment, R.id.hitchOrderListFragment, bundle)
    } else {
        navi(fragment, R.id.intercityDetailsFragment, bundleOf("orderId" to order.id, "routeId" to order.routeId))
    }
}
