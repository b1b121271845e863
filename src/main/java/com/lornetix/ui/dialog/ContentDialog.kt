package com.lornetix.ui.dialog

import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogContentBinding
import org.jetbrains.anko.dip

/** A question with 确定 / 取消: each runs its action, then the dialog closes. */
class ContentDialog : BaseDialogFragment<DialogContentBinding>() {

    private var onPositive: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    override fun initialize() {
        isCancelable = false
        binding.tvContent.text = arguments?.getString("content")
        binding.btnOk.notFastClick {
            dismiss()
            onPositive()
        }
        binding.btnNo.notFastClick {
            dismiss()
            onCancel()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(300)

    fun onPositive(action: () -> Unit): ContentDialog {
        onPositive = action
        return this
    }

    fun onCancel(action: () -> Unit): ContentDialog {
        onCancel = action
        return this
    }

    companion object {
        fun newInstance(content: String) = ContentDialog().apply { arguments = bundleOf("content" to content) }
    }
}
