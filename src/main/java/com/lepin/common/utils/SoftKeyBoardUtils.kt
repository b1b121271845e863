package com.lepin.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager

object SoftKeyBoardUtils {
    /** True when the visible part of the window is more than a quarter shorter than the window: a keyboard covers it. */
    fun isSoftShowing(activity: Activity): Boolean {
        val decor = activity.window.decorView
        val visible = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        return decor.height - visible.bottom > decor.height / 4
    }

    fun hideSoftKeyboard(activity: Activity) {
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(token, 0)
    }
}
