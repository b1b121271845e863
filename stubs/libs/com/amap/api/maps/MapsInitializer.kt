// Stand-in for the AMap SDK's map initialiser: the privacy calls have nothing to unlock here.
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    @JvmStatic fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}
    @JvmStatic fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
