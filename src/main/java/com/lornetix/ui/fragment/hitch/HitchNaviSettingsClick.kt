package com.lornetix.ui.fragment.hitch

import android.view.View

/**
 * No-op click handler; a tap on this view triggers nothing.
 */
internal object HitchNaviSettingsClick : Function1<View, Unit> {
  override fun invoke(view: View) {
    // Clicks are intentionally ignored.
  }
}
