/*
 * Opens the driver's licence H5 page with no status check. The query carries driverId,
 * licenseStatus and the cached access token.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class DriverLicenseClick(private val fragment: EditUserInfoFragment,
private val info: UserInfo?) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Kotlin string concatenation turns a null info into the literal text null for userId and
        // status.
        BrowserActivity.open(
            fragment.mActivity,
            "https://h5.driver-portal.example/#/pages/view/jiashizheng?userId="+ info?.driverId+"&phoneType=2&tenantId=47&status=" + info?.licenseStatus + "&accessToken=" + Caches.accessToken,
            "驾驶证"
        )
    }
}
