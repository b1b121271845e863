/*
 * Shows a hint dialog with a title, a body text and two outcomes, and it cannot be closed by
 * touching outside it. newInstance stores the texts in companion fields shared by every instance,
 * and initialize reads them, so the latest newInstance call decides what any instance shows. OK
 * runs the onPositive callback. The No button and the close icon both run onCancel. Every button
 * then dismisses.
 */
package com.lornetix.ui.dialog

import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogCertificateHintBinding
import org.jetbrains.anko.dip

class CertificateHintDialog : BaseDialogFragment<DialogCertificateHintBinding>() {

    private var onCancel: (() -> Unit)? = null

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvTitle.text = title

        binding.tvContent.text = content
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }


    }

    /**
     * Converts 350 dp to pixels for the screen density, e.g. 700 px at density 2.0.
     */
    override fun dialogWidth(): Int {
        return requireActivity().dip(350)
    }

    companion object {

        private var title: String? = null
        private var content: String? = null

        fun newInstance(content: String, title: String): CertificateHintDialog {
            this.content = content
            this.title = title
            return CertificateHintDialog()
        }
    }


    /**
     * Returns this so calls chain after newInstance; with no callback set, a button only
     * dismisses.
     */
    fun onCancel(action: () -> Unit): CertificateHintDialog {
        onCancel = action
        return this
    }

    fun onPositive(action: () -> Unit): CertificateHintDialog {
        onPositive = action
        return this
    }
}
