/*
 * Hides the pending-order section on any load error and leaves the adapters untouched.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lepin.common.network.AppException

class ExpressDriverUnOrderErrorHandler(private val fragment: ExpressDriverFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.binding.layoutExpressUnOrder.visibility = View.GONE
    }
}
