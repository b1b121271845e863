/*
 * A small, centred loading dialog that shows a looping animation above an optional hint text. It
 * overrides BaseDialogFragment hooks to set its position, size, dim amount and style. newInstance
 * stores the hint in the arguments, and initialize reads it back.
 */
package com.lornetix.ui.dialog

import android.animation.ValueAnimator
import android.view.Gravity
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogLoadingBinding
import org.jetbrains.anko.dip

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun dialogWidth(): Int {
        // Converts 120 dp to pixels; on a screen with density 2.0 that gives 240 px.
        return requireActivity().dip(120)
    }

    override fun dialogHeight(): Int {
        return requireActivity().dip(120)
    }

    override fun dimAmount(): Float {
        return 0F
    }

    override fun dialogAnimationRes(): Int {
        return R.style.LoadingDialogTheme
    }

    override fun initialize() {
        // Set to non-cancelable so that back presses and outside taps cannot dismiss the dialog.
        isCancelable = false
        binding.tvHint.text = arguments?.getString("hint", "")
        binding.animView.setAnimation(R.raw.loading_progressbar)
        // With an infinite repeat count, the animation restarts until the dialog goes away.
        binding.animView.repeatCount = ValueAnimator.INFINITE
        binding.animView.repeatMode = ValueAnimator.RESTART
        binding.animView.playAnimation()
    }

    companion object {
        fun newInstance(hint: String): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.arguments = bundleOf(
                "hint" to hint
            )
            return dialog
        }
    }
}
