/*
 * Opens the vehicle licence H5 page with driverId, drivingStatus and the cached access token as
 * query parameters, with no status check. It first prints the same address without the token to
 * standard output.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class VehicleLicenseClick(
    private val info: UserInfo?,
    private val fragment: EditUserInfoFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        //行驶证
        System.out.println("EditUserInfoFragment.observerData:https://h5.driver-portal.example/#/pages/view/xingshizheng?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.drivingStatus)
        // Kotlin concatenation writes a null info as the text null in userId and status, both in
        // the printed line and in the page address.
        BrowserActivity.open(
            fragment.mActivity,
            "https://h5.driver-portal.example/#/pages/view/xingshizheng?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.drivingStatus + "&accessToken=" + Caches.accessToken,
            "行驶证"
        )
    }
}
