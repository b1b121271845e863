// Stand-in for XXPermissions (com.hjq.permissions): runtime permissions. No system dialog: a request
// is decided by ContextCompat.checkSelfPermission, so the permissions a run or test grants count.
package com.hjq.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(vararg names: String) = apply { permissions += names }

    fun permission(names: List<String>) = apply { permissions += names }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filterNot { isGranted(context, it) }
        if (denied.isEmpty()) callback.onGranted(permissions.toMutableList(), true)
        else callback.onDenied(denied.toMutableList(), false)
    }

    companion object {
        @JvmStatic fun with(context: Context) = XXPermissions(context)

        @JvmStatic fun with(fragment: Fragment) = XXPermissions(fragment.requireContext())

        @JvmStatic fun isGranted(context: Context, vararg permissions: String) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's settings page; [onBack] runs when the fragment resumes after it. */
        @JvmStatic fun startPermissionActivity(fragment: Fragment, permission: String, onBack: () -> Unit) {
            val context = fragment.requireContext()
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                private var left = false
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) left = true
                    if (event == Lifecycle.Event.ON_RESUME && left) {
                        source.lifecycle.removeObserver(this)
                        onBack()
                    }
                }
            })
        }
    }
}
