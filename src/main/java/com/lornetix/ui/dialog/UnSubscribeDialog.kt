package com.lornetix.ui.dialog

import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogUnsubscribeBinding
import org.jetbrains.anko.dip

/** Explains what deleting the account removes; confirming goes on to the SMS check. */
class UnSubscribeDialog : BaseDialogFragment<DialogUnsubscribeBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.notFastClick {
            dismiss()
            onPositive?.invoke()
        }
        binding.btnNo.notFastClick { dismiss() }
    }

    override fun dialogWidth() = requireActivity().dip(320)

    fun onPositive(action: () -> Unit): UnSubscribeDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance() = UnSubscribeDialog()
    }
}
