/*
 * Handles a nullable list of business records by appending every record to the shared
 * appViewModel.businessInfo list and revealing btnHitch for businessId "1" and btnChartered for
 * "5".
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.app.appViewModel
import com.lornetix.model.BusinessInfo

internal class ExpressDriverBusinessInfoLambda(
    private val fragment: ExpressDriverFragment
) : (List<BusinessInfo>?) -> Unit {

    override fun invoke(p1: List<BusinessInfo>?) {
        // A null list changes nothing, and buttons are only ever shown here, never hidden.
        p1?.let { it1 ->
            appViewModel.businessInfo.addAll(it1)
            p1.forEach { businessInfo ->
                if (businessInfo.businessId == "1") {
                    fragment.binding.btnHitch.visibility = View.VISIBLE
                }

                if (businessInfo.businessId == "5") {
                    fragment.binding.btnChartered.visibility = View.VISIBLE
                }
            }
        }
    }
}
