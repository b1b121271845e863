package com.lornetix.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastUtils {

    /** A short toast in the middle of the screen. */
    fun showCenteredToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
