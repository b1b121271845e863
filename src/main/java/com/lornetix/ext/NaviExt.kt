package com.lornetix.ext

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

private fun slideOptions() = NavOptions.Builder()
    .setEnterAnim(com.lepin.common.R.anim.slide_in_left)
    .setExitAnim(com.lepin.common.R.anim.slide_out_left)
    .setPopEnterAnim(com.lepin.common.R.anim.slide_in_right)
    .setPopExitAnim(com.lepin.common.R.anim.slide_out_right)
    .build()

/**
 * Navigates to [resId] with the slide animations. An id the current graph does not hold is logged
 * and ignored rather than crashing the screen.
 */
fun Fragment.navi(@IdRes resId: Int, args: Bundle? = null) {
    try {
        findNavController().navigate(resId, args, slideOptions())
    } catch (e: IllegalArgumentException) {
        Log.e("navi", "cannot navigate to $resId", e)
    }
}

@JvmName("naviFrom")
fun navi(fragment: Fragment, @IdRes resId: Int, args: Bundle? = null) = fragment.navi(resId, args)

/** Pops back to [destinationId]; when it is not on the back stack, navigates to it instead. */
fun Fragment.naviPopUpTo(@IdRes destinationId: Int) {
    if (!findNavController().popBackStack(destinationId, false)) navi(destinationId)
}
