/*
 * On click, builds a new HitchDetailsNaviDialog whose choice is handled by NaviTypeSelectListener
 * and shows it through the child fragment manager.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import com.lornetix.model.OrderInfo
import com.lornetix.ui.dialog.HitchDetailsNaviDialog

internal class NaviClickListener(
  private val fragment: HitchTravelFragment,
  private val info: OrderInfo
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // The dialog is kept on the fragment so NaviTypeSelectListener can dismiss it after
    // navigating.
    fragment.naviDialog = HitchDetailsNaviDialog.newInstance()
                            .onPositive(NaviTypeSelectListener(fragment, info))
                        fragment.naviDialog?.show(fragment.childFragmentManager)
  }
}
