// Stand-in for the AMap SDK's search-service settings: the privacy calls have nothing to unlock.
package com.amap.api.services.core

import android.content.Context

object ServiceSettings {
    @JvmStatic fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}
    @JvmStatic fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
