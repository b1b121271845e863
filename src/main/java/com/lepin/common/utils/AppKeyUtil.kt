package com.lepin.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppKeyUtil {
    /** Manifest meta-data that may carry the WeChat app id; none is shipped with the code. */
    private const val WX_APP_ID = "WX_APP_ID"

    /** The WeChat app id from the manifest meta-data, or "" when it is not set. */
    fun wxAppId(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(WX_APP_ID) ?: ""
}
