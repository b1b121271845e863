/*
 * Shows a fixed centred toast about the highway fee; it reads no order data.
 */
package com.lornetix.ui.fragment.express

import android.view.View

import com.lornetix.util.ToastUtils

class HighwayFeeTipClick(private val fragment: ExpressTravelFragment) : (View)->Unit{
    override fun invoke(it: View) {
        ToastUtils.showCenteredToast(fragment.requireContext(),"本单已含高速费，送驾需优先走高速")
    }

}
