package com.lepin.common.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/** Answers what kind of network the device is on (set up once by the application). */
class ConnectNetworkManager private constructor(private val app: Application) {

    /** "WIFI", "MOBILE", "ETHERNET" or another transport name for the active network; null when offline. */
    @Suppress("DEPRECATION")
    fun getNetworkType(): String? {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
        val info = cm.activeNetworkInfo?.takeIf { it.isConnected } ?: return null
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
            else -> info.typeName
        }
    }

    companion object {
        lateinit var instance: ConnectNetworkManager
            private set

        fun init(application: Application) {
            instance = ConnectNetworkManager(application)
        }
    }
}
