/*
 * Handles a tap on the online-ride driver's licence row. It gates on the ordinary licenseStatus,
 * then opens the wyjiashizheng page with licenseOnlineStatus as the status parameter, alongside
 * driverId and the cached access token.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import android.widget.Toast
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class OnlineDriverLicenseClick(private val info: UserInfo?,
                                       private val fragment: EditUserInfoFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        //网约车驾驶证
        when (info?.licenseStatus) {
            // A licenseStatus of 2, 4 or 5 shows the driver's licence toast and opens nothing. Any
            // other value, including null from a null info, opens the page.
            2, 4, 5 -> {
                val toast = Toast.makeText(
                    fragment.requireActivity(),
                    "驾驶证未审核通过，请先通过驾驶证审核", Toast.LENGTH_SHORT
                );
                toast.show()


            }
            else -> {
                BrowserActivity.open(
                    fragment.mActivity,
                    "https://h5.driver-portal.example/#/pages/view/wyjiashizheng?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.licenseOnlineStatus + "&accessToken=" + Caches.accessToken,
                    "网约车驾驶证"
                )
            }
        }
    }
}
