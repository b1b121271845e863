package com.lornetix.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Order alerts: a short double buzz, repeated until cancelled when [repeat] is set. */
object VibratorUtil {

    private val PATTERN = longArrayOf(0, 400, 200, 400)

    fun Vibrate(context: Context, repeat: Boolean) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        val repeatIndex = if (repeat) 0 else -1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(PATTERN, repeatIndex))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(PATTERN, repeatIndex)
        }
    }
}
