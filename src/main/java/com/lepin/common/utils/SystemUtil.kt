package com.lepin.common.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object SystemUtil {
    /** The SIM's operator code (MCC + MNC digits, e.g. 46000) as a number; null without a SIM. */
    fun getSimOperatorName(context: Context): Int? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperator?.toIntOrNull()

    fun getDeviceBrand(): String = Build.BRAND

    fun getSystemModel(): String = Build.MODEL
}
