package com.lepin.common.ext

import android.os.SystemClock
import android.view.View
import android.widget.TextView

private const val CLICK_INTERVAL = 500L
private val lastClickTag = "notFastClick".hashCode()

/**
 * A click listener that ignores a second click within half a second of the last one.
 */
fun View.notFastClick(action: (View) -> Unit) {
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        val last = view.getTag(lastClickTag) as Long?
        if (last == null || now - last >= CLICK_INTERVAL) {
            view.setTag(lastClickTag, now)
            action(view)
        }
    }
}

@JvmName("notFastClickOn")
fun notFastClick(view: View, action: (View) -> Unit) = view.notFastClick(action)

/**
 * notFastClick that also puts the button into its progress state; the screen calls
 * textHideProgress() when the request ends.
 */
fun TextView.notFastProgressClick(action: (View) -> Unit) = notFastClick {
    textShowProgress()
    action(it)
}
