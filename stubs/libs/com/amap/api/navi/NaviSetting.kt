// Stand-in for the AMap SDK's navigation settings: the privacy calls have nothing to unlock.
package com.amap.api.navi

import android.content.Context

object NaviSetting {
    @JvmStatic fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}
    @JvmStatic fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
