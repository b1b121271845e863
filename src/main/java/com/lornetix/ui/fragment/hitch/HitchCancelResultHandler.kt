/*
 * After the cancel dialog reports back, reloads the order details only when the result is
 * confirmed and the fragment holds an order id.
 */
package com.lornetix.ui.fragment.hitch

internal class HitchCancelResultHandler(
  private val fragment: HitchTravelFragment
) : Function1<Boolean, Unit> {
  override fun invoke(confirmed: Boolean) {
    if (confirmed && fragment.orderId != null) {
                        fragment.viewModel.hitchOrderDetails(fragment.orderId.toString())
                    }
  }
}
