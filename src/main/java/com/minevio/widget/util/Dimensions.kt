package com.minevio.widget.util

import android.content.Context
import android.view.View

/** dp -> px, rounded down like the platform's own conversions. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
