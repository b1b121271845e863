// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid): device ids.
// The Android ID comes from Settings.Secure; no IMEI is read.
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context
import android.provider.Settings

object DeviceIdentifier {
    @JvmStatic fun register(application: Application) {}

    @JvmStatic fun getAndroidID(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic fun getIMEI(context: Context): String = ""
}
