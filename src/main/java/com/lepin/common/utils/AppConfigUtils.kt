package com.lepin.common.utils

import android.content.Context

object AppConfigUtils {
    /** versionName of the installed app, or null when the package manager has none. */
    fun appVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
