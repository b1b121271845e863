package com.lornetix.util

import android.os.Build
import java.io.File

/** Tells whether the device looks rooted: a build signed with test keys or an su binary on disk. */
class RootUtil private constructor() {

    companion object {
        val instance: RootUtil by lazy { RootUtil() }

        private val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
        )
    }

    val isDeviceRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
