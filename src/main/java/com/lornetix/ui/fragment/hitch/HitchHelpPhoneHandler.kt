/*
 * Handles the customer-service phone lookup: it dials through callPhone when the lookup succeeded
 * and isDialedNumber accepts the text, otherwise it shows a short toast.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.lornetix.ext.callPhone
import com.lornetix.ext.isDialedNumber

internal class HitchHelpPhoneHandler(
  private val fragment: HitchTravelFragment
) : Function2<Boolean, String?, Unit> {
  override fun invoke(success: Boolean, phone: String?) {
    if (success) {
      // On success with a non-dialable text, that text itself becomes the toast; a null phone
      // falls back to the fixed message.
      if (phone != null && isDialedNumber(phone)) {
        fragment.callPhone(phone)
      } else Toast.makeText(fragment.requireActivity(), phone ?: "获取客服电话失败",
          Toast.LENGTH_SHORT).show()
    } else Toast.makeText(fragment.requireActivity(), phone ?: "获取客服电话失败",
        Toast.LENGTH_SHORT).show()
  }
}
