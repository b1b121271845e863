package com.lepin.common.ext

import android.content.Context
import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/** Runs [action] on the main thread after [time] milliseconds. */
fun delay(time: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, time)
}

@JvmName("delayBy")
fun Long.delay(action: () -> Unit) = delay(this, action)

fun String?.isNotNullAndEmpty(): Boolean = !isNullOrEmpty()

val String?.isNotNullAndEmpty: Boolean
    @JvmName("isNotNullAndEmptyValue") get() = !isNullOrEmpty()

@JvmName("isNotNullAndEmptyOf")
fun isNotNullAndEmpty(text: String?): Boolean = !text.isNullOrEmpty()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
