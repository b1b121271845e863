/*
 * Handles an order request failure by toasting the exception's errorMsg and returning the swipe
 * button to its start state with resetView.
 */
package com.lornetix.ui.fragment.chartered

import com.lepin.common.network.AppException
import org.jetbrains.anko.support.v4.toast

internal class CharteredOrderErrorObserver(private val fragment: CharteredTravelFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.toast(it.errorMsg)
        fragment.binding.btnNext.resetView()
    }
}
