package com.lornetix.ui.dialog

import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogPermissionGuidelinesBinding
import org.jetbrains.anko.dip

/** Explains what the location, microphone and camera permissions are used for. */
class PermissionGuidelinesDialog : BaseDialogFragment<DialogPermissionGuidelinesBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(320)

    fun onPositive(action: () -> Unit): PermissionGuidelinesDialog {
        onPositive = action
        return this
    }
}
