/*
 * Click callback that refuses the order, passing the fragment's orderId converted to a string.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View

class RefuseOrderClick(private val fragment: CharteredTravelFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.viewModel.charterRefuseOrder(fragment.orderId.toString())
    }
}
