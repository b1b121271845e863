/*
 * Turns a list of cancel reasons into their cancelReason strings and opens a NewHitchCancelDialog
 * for the fragment's current order, passing the dialog's result on to HitchCancelResultHandler.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.ui.dialog.NewHitchCancelDialog

internal class HitchCancelReasonsHandler(
  private val fragment: HitchTravelFragment
) : Function1<List<DriverCancelReasonInfo>?, Unit> {
  override fun invoke(reasons: List<DriverCancelReasonInfo>?) {
    val arrayList = arrayListOf<String>()
                // A null list leaves arrayList empty, so the dialog still opens, just with no
                // reasons.
                reasons?.forEach { item ->
                    arrayList.add(item.cancelReason.toString())
                }
                NewHitchCancelDialog.newInstance(fragment.orderId, arrayList, null)
                        .onPositive(HitchCancelResultHandler(fragment))
                        .show(fragment.parentFragmentManager)
  }
}
