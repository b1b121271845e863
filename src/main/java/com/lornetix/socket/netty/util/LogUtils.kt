package com.lornetix.socket.netty.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** The current time as HH:mm:ss. */
    fun getDateTime(): String = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date())
}
