/*
 * A centered confirm-or-decline dialog, 350 dp wide. The OK button runs the positive callback,
 * while both the close icon and the No button run the cancel callback. Each button then dismisses
 * the dialog, and callbacks are attached through the chained setters, which return the dialog.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogExpressOpenHitchBinding
import org.jetbrains.anko.dip

class ExpressOpenHitchDialog : BaseDialogFragment<DialogExpressOpenHitchBinding>() {

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(): ExpressOpenHitchDialog {
            return ExpressOpenHitchDialog()
        }
    }

    override fun initialize() {
        binding.btnOk.notFastClick {
            // The safe call means the dialog still closes when no callback was set.
            onPositive?.invoke()
            dismiss()
        }

        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }

        // Same action as the close icon, so both ways of declining reach one handler.
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun gravity(): Int = Gravity.CENTER;

    override fun dialogWidth(): Int {
        return requireActivity().dip(350)
    }

    fun onCancel(action: (() -> Unit)) = apply {
        this.onCancel = action
    }

    /**
     * Returns this dialog so the setter can be chained after newInstance.
     */
    fun onPositive(action: (() -> Unit)) = apply {
        this.onPositive = action
    }
}
