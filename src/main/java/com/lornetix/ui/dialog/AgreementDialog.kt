package com.lornetix.ui.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogAgreementBinding
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import org.jetbrains.anko.dip

/**
 * Asks the driver to accept the updated user agreement and privacy policy (links open in the
 * in-app browser). Agreeing runs the positive action; disagreeing closes the activity.
 */
class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        // Only the two buttons close it.
        isCancelable = false
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = SpannableStringBuilder("平台协议已更新，请您仔细阅读")
            .link("用户协议", H5Config.USER_H5)
            .append("和")
            .link("隐私政策", H5Config.AGREEMENT_H5)
            .append("。点击“同意”即表示您已阅读并同意上述协议的全部内容。")
        binding.btnAgree.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.tvDisagree.notFastClick {
            dismiss()
            requireActivity().finish()
        }
    }

    /** Appends 《[title]》 as a link that opens [url] in the browser. */
    private fun SpannableStringBuilder.link(title: String, url: String): SpannableStringBuilder {
        val start = length
        append("《$title》")
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.open(requireActivity(), url, title)
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    override fun dialogWidth(): Int = requireActivity().dip(320)

    fun onPositive(action: () -> Unit): AgreementDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(): AgreementDialog = AgreementDialog()
    }
}
