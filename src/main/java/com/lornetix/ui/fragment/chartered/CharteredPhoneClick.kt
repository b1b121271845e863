/*
 * Click callback that asks the view model to place the order call, passing the order's user phone,
 * or null when no order info exists.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.model.CharterOrderInfo

class CharteredPhoneClick(private val fragment: CharteredTravelFragment, private val info: CharterOrderInfo?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.viewModel.orderCall(fragment.orderId, info?.userPhone)
    }
}
