/*
 * Starts an order call through fragment.viewModel.orderCall and picks the number from isProxy: 1
 * uses the order's contact phone, and anything else uses userPhone. The chosen number, which may
 * be null, is also stored in fragment.userPhone.
 */
package com.lornetix.ui.fragment.express

import android.view.View

import com.lornetix.model.OrderInfoWrap

class OrderCallClick(private val info: OrderInfoWrap?,private val fragment: ExpressTravelFragment):(View)->Unit{
    override fun invoke(it: View) {
        if (info?.order?.isProxy == 1) {
            val orderContacts = info.order.orderContacts
            fragment.userPhone = orderContacts?.contactsPhone
            fragment.viewModel.orderCall(
                fragment.orderId,
                orderContacts?.contactsPhone
            )
        } else {
            fragment.userPhone = info?.order?.userPhone
            fragment.viewModel.orderCall(
                fragment.orderId,
                info?.order?.userPhone
            )
        }
    }

}
