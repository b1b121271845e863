/*
 * Centered 350 dp confirmation dialog whose two buttons run callbacks supplied by the caller
 * before it closes. onCancel and onPositive store the actions and return the dialog for chaining,
 * so they are set before it is shown. The close icon dismisses without running either callback,
 * and a callback that was never set is skipped.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogCarExamineBinding
import org.jetbrains.anko.dip

class CarExamineDialog : BaseDialogFragment<DialogCarExamineBinding>() {

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.ivNo.notFastClick {
            dismiss()
        }
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int {
        return requireActivity().dip(350)
    }

    override fun gravity(): Int = Gravity.CENTER

    /**
     * Each call replaces the earlier action, so only the last one set runs.
     */
    fun onCancel(action: () -> Unit): CarExamineDialog {
        this.onCancel = action
        return this
    }

    fun onPositive(action: () -> Unit): CarExamineDialog {
        this.onPositive = action
        return this
    }


    companion object {
        fun newInstance(): CarExamineDialog {
            return CarExamineDialog()
        }
    }
}
