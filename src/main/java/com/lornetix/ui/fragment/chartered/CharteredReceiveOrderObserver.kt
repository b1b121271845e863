/*
 * Reloads the fragment's order info through its viewModel for orderId; the received string is
 * ignored, even if null.
 */
package com.lornetix.ui.fragment.chartered


internal class CharteredReceiveOrderObserver(private val owner: CharteredTravelFragment) :
    Function1<String?, Unit> {
    override fun invoke(s: String?) {
        owner.viewModel.charterOrderInfo(owner.orderId)
    }
}
