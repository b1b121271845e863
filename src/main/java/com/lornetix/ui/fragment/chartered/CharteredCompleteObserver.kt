/*
 * Dismisses the photo dialog if one is set, then reloads the fragment's order info; the received
 * string is ignored.
 */
package com.lornetix.ui.fragment.chartered


internal class CharteredCompleteObserver(private val owner: CharteredTravelFragment) :
    Function1<String?, Unit> {
    override fun invoke(s: String?) {
        owner.charteredUpdatePhotoDialog?.dismiss()
        owner.viewModel.charterOrderInfo(owner.orderId)
    }
}
