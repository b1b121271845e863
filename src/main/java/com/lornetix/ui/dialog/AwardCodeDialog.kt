/*
 * Shows a centered dialog holding a QR code for a share link that carries the cached user id
 * twice, once as the user and once as the recommending driver. The code is rendered as a 200 dp
 * square, matching the dialog width.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.lepin.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogAwardCodeBinding
import com.lornetix.util.Caches
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

/**
 * 裂变分享
 */
class AwardCodeDialog : BaseDialogFragment<DialogAwardCodeBinding>() {

    override fun initialize() {
        val qrCode =
            "https://web.taxi.example/#/pages/login/login?userId=${Caches.userId}&phoneType=2&tenantId=47&recommendDriverId=${Caches.userId}"
        val qrBitmap = CodeUtils.createImage(
            qrCode, requireActivity().dip(200),
            requireActivity().dip(200), null
        )
        binding.ivQrCode.setImageBitmap(qrBitmap)
    }

    override fun dialogWidth(): Int {
        return requireActivity().dip(200)
    }

    override fun gravity(): Int = Gravity.CENTER

}
