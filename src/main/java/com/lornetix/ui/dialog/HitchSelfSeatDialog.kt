/*
 * Collects a seat count and a yes/no family flag from two radio groups, and hands both to the
 * onPositive callback as a HitchSelectSeat on confirm. Each group's listener keeps the latest
 * choice in a field. The confirm button only reads those fields, so the two choices can be made in
 * any order.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchSeatBinding
import com.lornetix.model.HitchSelectSeat

class HitchSelfSeatDialog: BaseDialogFragment<DialogHitchSeatBinding>() {
  companion object {
    fun newInstance(): HitchSelfSeatDialog {
      val fragment = HitchSelfSeatDialog()
      return fragment
    }
  }

  private var onPositive: ((seat: HitchSelectSeat) -> Unit)? = null

  /**
   * Starts at 1 and changes only through the rb_one to rb_four branches; a checked id outside them
   * keeps the previous count.
   */
  private var num = 1

  private var family = false

  override fun initialize() {
    getBinding().rgGroup.setOnCheckedChangeListener { _, i ->
      when(i) {
        R.id.rb_one -> {
          num = 1
        }
        R.id.rb_two -> {
          num = 2
        }
        R.id.rb_three -> {
          num = 3
        }
        R.id.rb_four -> {
          num = 4
        }
      }
    }

    getBinding().rgFamily.setOnCheckedChangeListener { _, i ->
      when(i) {
        R.id.rb_yes -> {
          family = true
        }
        R.id.rb_no -> {
          family = false
        }
      }
    }

    getBinding().btnConfirm.notFastClick {
      // For example, checking rb_three and then rb_yes yields seat = 3 and family = true.
      val selectSeat = HitchSelectSeat()
      selectSeat.seat = num
      selectSeat.family = family

      onPositive?.invoke(selectSeat)
      dismiss()
    }
  }

  fun onPositive(action: (seat: HitchSelectSeat) -> Unit): HitchSelfSeatDialog {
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
