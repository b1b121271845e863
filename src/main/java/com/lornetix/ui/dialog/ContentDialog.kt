package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogContentBinding
import org.jetbrains.anko.dip

/**
 * A question with 取消 and 确认, e.g. newInstance(text).onPositive { }.onCancel { }.show(fm).
 */
class ContentDialog : BaseDialogFragment<DialogContentBinding>() {

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {
        isCancelable = false
        binding.tvContent.text = arguments?.getString("content")
        binding.btnConfirm.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnCancel.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(300)

    override fun gravity(): Int = Gravity.CENTER

    fun onPositive(action: () -> Unit): ContentDialog {
        onPositive = action
        return this
    }

    fun onCancel(action: () -> Unit): ContentDialog {
        onCancel = action
        return this
    }

    companion object {
        fun newInstance(content: String): ContentDialog =
            ContentDialog().apply { arguments = bundleOf("content" to content) }
    }
}
