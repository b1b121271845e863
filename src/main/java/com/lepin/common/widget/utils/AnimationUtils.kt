package com.lepin.common.widget.utils

import android.view.View

enum class AnimationState { SHOW, HIDE, GONE }

/** Fades the view in (SHOW) or out; HIDE leaves it INVISIBLE, GONE leaves it GONE. */
fun View.showHideAnimation(state: AnimationState) {
    animate().cancel()
    if (state == AnimationState.SHOW) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(300L).start()
    } else {
        val end = if (state == AnimationState.GONE) View.GONE else View.INVISIBLE
        if (visibility != View.VISIBLE) {
            visibility = end
            return
        }
        animate().alpha(0f).setDuration(300L).withEndAction { visibility = end }.start()
    }
}
