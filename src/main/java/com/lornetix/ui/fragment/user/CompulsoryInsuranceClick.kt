/*
 * Handles a tap on the compulsory insurance button in the same way as the commercial one. It
 * checks drivingStatus first, then opens the compulsory insurance H5 page with driverId,
 * qinsurStatus and the cached access token as query parameters.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import android.widget.Toast
import com.lornetix.model.UserInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches

internal class CompulsoryInsuranceClick(private val info: UserInfo?,
    private val fragment: EditUserInfoFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        //交强险
        when (info?.drivingStatus) {
            // Values 2, 4 and 5 show the toast through requireActivity, which throws if the
            // fragment is detached. Anything else, including null, opens the page. If info is
            // null, userId and status hold the text null.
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
                    "https://h5.driver-portal.example/#/pages/view/jiaoqiangxian?userId=" + info?.driverId + "&phoneType=2&tenantId=47&status=" + info?.qinsurStatus + "&accessToken=" + Caches.accessToken,
                    "交强险"
                )
            }
        }
    }
}
