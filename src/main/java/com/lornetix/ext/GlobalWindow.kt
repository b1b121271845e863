package com.lornetix.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private var globalWindow: View? = null

/**
 * While the app is in the background, shows its icon in a small floating window (only with the
 * overlay permission). A tap brings [activity]'s task to the front; the window goes when
 * [activity] is started again.
 */
fun showGlobalWindow(application: Application, activity: Activity) {
    if (globalWindow != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(application)) return
    val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val view = ImageView(application).apply {
        setImageDrawable(application.applicationInfo.loadIcon(application.packageManager))
        setOnClickListener {
            application.startActivity(
                Intent(application, activity.javaClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
    }
    @Suppress("DEPRECATION")
    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    else WindowManager.LayoutParams.TYPE_PHONE
    val size = (56 * application.resources.displayMetrics.density).toInt()
    val params = WindowManager.LayoutParams(size, size, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
    params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    windowManager.addView(view, params)
    globalWindow = view
    (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            globalWindow?.let { windowManager.removeView(it) }
            globalWindow = null
        }
    })
}
