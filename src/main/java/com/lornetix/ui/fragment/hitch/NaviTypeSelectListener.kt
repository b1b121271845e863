/*
 * Handles the navigation dialog's choice by navigating to hitchNaviFragment and then dismissing
 * fragment.naviDialog. Each bundle carries the location string stored in MMKV under lastLocation
 * as startPoint, and the destination depends on the chosen type.
 */
package com.lornetix.ui.fragment.hitch

import androidx.core.os.bundleOf
import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.OrderInfo

internal class NaviTypeSelectListener(
  private val fragment: HitchTravelFragment,
  private val info: OrderInfo
) : Function1<String, Unit> {
  override fun invoke(type: String) {
    // Only the exact string start routes to the order's startPoint; any other value, such as end,
    // routes to its endPoint with type set to end.
    if (type == "start") {
                        fragment.navi(
                                R.id.hitchNaviFragment, bundleOf(
                                "type" to "start",
                                "startPoint" to mmkvDecodeString("lastLocation"),
                                "endLocation" to info.startPoint
                        )
                        )
                        // Dismissal comes after navi; the ?. call does nothing when no dialog is
                        // stored.
                        fragment.naviDialog?.dismiss()
                    } else {
                        fragment.navi(
                                R.id.hitchNaviFragment, bundleOf(
                                "type" to "end",
                                "startPoint" to mmkvDecodeString("lastLocation"),
                                "endLocation" to info.endPoint
                        )
                        )
                        fragment.naviDialog?.dismiss()
                    }
  }
}
