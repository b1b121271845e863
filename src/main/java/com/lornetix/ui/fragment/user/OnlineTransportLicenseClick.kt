/*
 * Handles a tap on the online transport licence button. It gates on drivingStatus, then opens the
 * wyyunshuzheng page with onlineTransStatus, driverId and the cached access token as query
 * parameters.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import android.widget.Toast
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class OnlineTransportLicenseClick(
    private val info: UserInfo?,
    private val fragment: EditUserInfoFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        //网约车运输证

        when (info?.drivingStatus) {
            // A drivingStatus of 2, 4 or 5 gives the same vehicle licence toast as the insurance
            // handlers. Any other value, including null, opens the page.
            2, 4, 5 -> {
                val toast = Toast.makeText(
                    fragment.requireActivity(),
                    "行驶证审核未通过，请先通过行驶证审核", Toast.LENGTH_SHORT
                );
                toast.show()


            }
            else -> {
                BrowserActivity.open(
                    fragment.mActivity,
                    "https://h5.driver-portal.example/#/pages/view/wyyunshuzheng?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.onlineTransStatus + "&accessToken=" + Caches.accessToken,
                    "网约车运输证"
                )
            }
        }
    }
}
