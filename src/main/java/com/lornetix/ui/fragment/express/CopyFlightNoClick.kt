/*
 * Copies the order's flight number to the clipboard, then shows a short success toast every time,
 * even when info or flightNo is null.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast

import com.lornetix.ext.copyToClipboard
import com.lornetix.model.OrderInfoWrap

class CopyFlightNoClick(private val fragment: ExpressTravelFragment,private  val info: OrderInfoWrap?):(View)->Unit{
    override fun invoke(it: View) {
        copyToClipboard(fragment.requireContext(),info?.order?.flightNo)
        Toast.makeText(fragment.requireActivity(),"复制成功", Toast.LENGTH_SHORT).show()
    }

}
