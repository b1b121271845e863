/*
 * Shows pending express orders and sends in-progress order ids to TrackManager. It also requests
 * permissions once for a late-status order and fills the bottom tab with every order id.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo

class ExpressDriverUnOrderListHandler(private val fragment: ExpressDriverFragment) : (List<OrderInfo>?) -> Unit {
    override fun invoke(list: List<OrderInfo>?) {
        if (list != null && list.size > 0) {
            fragment.binding.layoutExpressUnOrder.visibility = View.VISIBLE
        }
        // Null or empty input only resets the adapter. The stored orders, the count text and the
        // tab list keep their earlier values.
        if (list.isNullOrEmpty()) {
            fragment.unExpressAdapter?.setList(list)
            return
        }
        fragment.unExpressOrder = list
        val trackOrderIdList = fragment.unExpressOrder?.filter {
            // The range excludes 301, so statuses 201 through 300 are tracked. For example, 250 is
            // sent but 301 is not.
            it.orderStatus in 201 until 301
        }?.map { it.id } as MutableList<String?>
        if (trackOrderIdList.isNotEmpty()) {
            TrackManager.updateOrder(trackOrderIdList)
        }
        fragment.binding.tvUnOrderNum.text = "${list.size}单"
        val pickLocationIdList = arrayListOf<String?>()
        list.forEach {
            pickLocationIdList.add(it.id)
            if (it.orderStatus >= 210) {
                // The flag limits the request to the first order with status 210 or more, once per
                // fragment.
                if (!fragment.hasTipLocation) {
                    fragment.hasTipLocation = true
                    fragment.requestRequiredPermissions(ExpressDriverTipLocationHandler(fragment, it))
                }
            }
        }
        fragment.unExpressAdapter?.setList(list)
        fragment.tabBottomAdapter?.setList(pickLocationIdList)
    }
}
