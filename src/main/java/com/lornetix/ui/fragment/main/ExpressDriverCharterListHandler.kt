/*
 * Receives chartered orders, shows the pending-order section when any exist, and hands the list to
 * the chartered adapter even when it is null or empty.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.CharterOrderInfo

class ExpressDriverCharterListHandler(private val fragment: ExpressDriverFragment) : (MutableList<CharterOrderInfo>?) -> Unit {
    override fun invoke(list: MutableList<CharterOrderInfo>?) {
        if (list != null && list.size > 0) {
            fragment.binding.layoutExpressUnOrder.visibility = View.VISIBLE
        }
        fragment.charteredUnOrderAdapter?.setList(list)
    }
}
