package com.lepin.common.widget.progress

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/** The text shown on a button while it is in its progress state. */
internal const val PROGRESS_TEXT = "…"

/** Text and enabled flag of each button that shows progress, to restore on hide. */
private class SavedState(val text: CharSequence?, val enabled: Boolean)

private val progressButtons = WeakHashMap<TextView, SavedState>()
private val animatedButtons = WeakHashMap<TextView, Boolean>()

/** Ties [button]'s progress state to this owner: it is dropped when the owner is destroyed. */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            progressButtons.remove(button)
            animatedButtons.remove(button)
            button.animate().cancel()
        }
    })
}

/** Fades the text in whenever the progress state of this button changes. */
fun TextView.attachTextChangeAnimator() {
    animatedButtons[this] = true
}

/** Keeps the button's text and enabled state, shows [PROGRESS_TEXT] and disables it (once). */
internal fun TextView.showProgressText() {
    if (progressButtons.containsKey(this)) return
    progressButtons[this] = SavedState(text, isEnabled)
    isEnabled = false
    changeText(PROGRESS_TEXT)
}

/** Ends the progress state: the kept text comes back unless the text was changed meanwhile. */
internal fun TextView.hideProgressText() {
    val saved = progressButtons.remove(this) ?: return
    isEnabled = saved.enabled
    if (text.toString() == PROGRESS_TEXT) changeText(saved.text)
}

private fun TextView.changeText(value: CharSequence?) {
    text = value
    if (animatedButtons[this] == true) {
        animate().cancel()
        alpha = 0f
        animate().alpha(1f).setDuration(200L).start()
    }
}
