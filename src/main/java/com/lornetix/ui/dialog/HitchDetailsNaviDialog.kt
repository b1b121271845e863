/*
 * A bottom-sheet chooser that reports which trip endpoint to navigate to through one string
 * callback, registered with onPositive.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchDetailsNaviBinding

/// <summary>
/// 行程详情界面的导航界面
/// </summary>
class HitchDetailsNaviDialog: BaseDialogFragment<DialogHitchDetailsNaviBinding>() {
  companion object {
    fun newInstance(): HitchDetailsNaviDialog {
      val fragment = HitchDetailsNaviDialog()
      return fragment
    }
  }

  private var onPositive: ((navi: String) -> Unit)? = null

  override fun initialize() {
    // Tapping start or end passes "start" or "end" but leaves the dialog open, so either button
    // can be tapped more than once; only the close icon dismisses.
    getBinding().btnStart.notFastClick {
      onPositive?.invoke("start")
    }

    getBinding().btnEnd.notFastClick {
      onPositive?.invoke("end")
    }

    getBinding().ivClose.notFastClick {
      dismiss()
    }
  }

  /**
   * Returns this so the registration can be chained onto newInstance().
   */
  fun onPositive(action: (navi: String) -> Unit): HitchDetailsNaviDialog {
    onPositive = action
    return this
  }

  override fun gravity(): Int {
    return Gravity.BOTTOM
  }

  override fun dialogAnimationRes(): Int {
    return R.style.AppTheme_BottomDialogAnimation
  }
}
