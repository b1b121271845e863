/*
 * A success prompt with two exits: confirm runs onPositive and the close icon runs onCancel, each
 * before dismissing, with both callbacks registered through chainable setters.
 */
package com.lornetix.ui.dialog

import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchAddSuccessBinding
import org.jetbrains.anko.dip

class HitchSelfSuccessDialog: BaseDialogFragment<DialogHitchAddSuccessBinding>() {
  companion object {
    fun newInstance(): HitchSelfSuccessDialog {
      val fragment = HitchSelfSuccessDialog()
      return fragment
    }
  }

  private var onPositive: (() -> Unit)? = null
  private var onCancel: (() -> Unit)? = null

  override fun initialize() {
    getBinding().btnConfirm.notFastClick {
      onPositive?.invoke()
      dismiss()
    }

    getBinding().ivNo.notFastClick {
      // When no onCancel was registered this call does nothing, yet the dialog still closes.
      onCancel?.invoke()
      dismiss()
    }
  }

  fun onPositive(action: () -> Unit): HitchSelfSuccessDialog {
    onPositive = action
    return this
  }

  fun onCancel(action: () -> Unit): HitchSelfSuccessDialog {
    onCancel = action
    return this
  }

  override fun dialogAnimationRes(): Int {
    return R.style.PermissionDialogTheme
  }

  /**
   * dip converts 350 dp to pixels with the activity's display density, so at a density of 2.0 the
   * dialog is 700 px wide.
   */
  override fun dialogWidth(): Int {
    return requireActivity().dip(350)
  }

}
