package com.lornetix.ui.dialog

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lepin.common.ext.notFastClick
import com.lornetix.databinding.DialogWalletExplainBinding
import kotlinx.parcelize.Parcelize
import org.jetbrains.anko.dip

/** 钱包金额说明（待入账 / 冻结金额）：标题与服务端给的说明文字 */
class WalletExplainDialog : BaseDialogFragment<DialogWalletExplainBinding>() {

    @Parcelize
    class WalletExplainParams(val content: String?, val title: String) : Parcelable

    override fun initialize() {
        val params = arguments?.getParcelable<WalletExplainParams>("params")
        binding.tvTitle.text = params?.title
        binding.tvContent.text = params?.content
        binding.btnOk.notFastClick { dismiss() }
    }

    override fun dialogWidth() = requireActivity().dip(300)

    companion object {
        fun newInstance(params: WalletExplainParams) =
            WalletExplainDialog().apply { arguments = bundleOf("params" to params) }
    }
}
