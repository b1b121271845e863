// Stand-in for XUpdate's UpdateUtils (com.xuexiang.xupdate.utils).
package com.xuexiang.xupdate.utils

import android.content.Context

object UpdateUtils {
    /** The installed versionCode of this app. */
    @Suppress("DEPRECATION")
    @JvmStatic fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
