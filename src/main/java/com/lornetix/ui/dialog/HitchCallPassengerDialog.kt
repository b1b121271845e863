/*
 * Shows a passenger's phone number and extension in a bottom sheet, and reports back only when the
 * user confirms. newInstance stores both values in the arguments bundle and initialize reads them
 * back into the views. The confirm callback is attached afterwards through the chainable
 * onPositive.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchCallPassengerBinding

class HitchCallPassengerDialog: BaseDialogFragment<DialogHitchCallPassengerBinding>() {
  companion object {
    fun newInstance(phone: String?, smallPhone: String?): HitchCallPassengerDialog {
      val fragment = HitchCallPassengerDialog()
      fragment.arguments = bundleOf("phone" to phone, "smallPhone" to smallPhone)
      return fragment
    }
  }

  private var onPositive: (() -> Unit)? = null

  override fun initialize() {
    val phone = arguments?.getString("phone")
    val smallPhone = arguments?.getString("smallPhone")
    getBinding().tvPhone.text = phone.toString()

    // A null extension and an empty one both fall to the "none" label, so callers may pass either.
    if (smallPhone.isNullOrEmpty()) {
      getBinding().tvSeparation.text = "分机号：无"
    } else {
      getBinding().tvSeparation.text = "分机号：${smallPhone}"
    }

    getBinding().btnCancel.notFastClick {
      dismiss()
    }

    getBinding().ibClose.notFastClick {
      dismiss()
    }

    // Cancel and close only dismiss; this is the single path that runs the callback, and it runs
    // before dismissing.
    getBinding().btnConfirm.notFastClick {
      onPositive?.invoke()
      dismiss()
    }
  }

  fun onPositive(action: () -> Unit): HitchCallPassengerDialog {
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
