package com.lornetix.ui.dialog

import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogEditPhoneSuccessBinding
import org.jetbrains.anko.dip

/** Tells the driver the order phone was changed; the only way on is to log in again. */
class EditPhoneSuccessDialog : BaseDialogFragment<DialogEditPhoneSuccessBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        isCancelable = false
        binding.btnOk.notFastClick {
            dismiss()
            onPositive?.invoke()
        }
    }

    override fun dialogWidth() = requireActivity().dip(300)

    fun onPositive(action: () -> Unit): EditPhoneSuccessDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance() = EditPhoneSuccessDialog()
    }
}
