/*
 * Opens the taxi qualification H5 page with no status check. The query carries driverId,
 * drivingStatus as the status and the cached access token.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class TaxiQualificationClick(private val fragment: EditUserInfoFragment,
                                     private val info: UserInfo?) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The page receives the vehicle licence status, drivingStatus, and there is no
        // taxi-specific field. A null info gives the text null.
        BrowserActivity.open(
            fragment.mActivity,
            "https://h5.driver-portal.example/#/pages/view/taxi?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.drivingStatus + "&accessToken=" + Caches.accessToken,
            "出租资质"
        )
    }
}
