/*
 * Opens the identity card H5 page with no status check, titled 身份证. The query carries driverId,
 * cardStatus and the cached access token.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class IdCardClick(private val fragment: EditUserInfoFragment,
                          private val info: UserInfo?) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null info puts the text null into userId and status.
        BrowserActivity.open(
            fragment.mActivity,
            "https://h5.driver-portal.example/#/pages/view/shenfenzheng?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.cardStatus + "&accessToken=" + Caches.accessToken,
            "身份证"
        )
    }
}
