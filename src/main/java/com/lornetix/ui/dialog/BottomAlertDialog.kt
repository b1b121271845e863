package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogBottomAlertBinding

/**
 * A confirmation sheet at the bottom of the screen: title, message, a confirm button and 取消.
 * Made with [Builder]; the confirm action is set on the dialog that [Builder.show] returns.
 */
class BottomAlertDialog : BaseDialogFragment<DialogBottomAlertBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvMessage.text = arguments?.getString("message")
        arguments?.getString("positive")?.let { binding.btnConfirm.text = it }
        binding.btnConfirm.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnCancel.notFastClick { dismiss() }
    }

    override fun gravity() = Gravity.BOTTOM

    override fun dialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    fun onPositive(action: () -> Unit): BottomAlertDialog {
        onPositive = action
        return this
    }

    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var positive: String? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setPositiveButton(text: String) = apply { positive = text }

        fun show(fm: FragmentManager): BottomAlertDialog = BottomAlertDialog().apply {
            arguments = bundleOf("title" to title, "message" to message, "positive" to positive)
            show(fm)
        }
    }
}
