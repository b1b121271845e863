/*
 * Prints a line to standard output for each of the five transition callbacks and leaves the
 * transition itself unchanged; every message carries the ExpressTravelFragment prefix.
 */
package com.lornetix.ui.fragment.chartered

import androidx.transition.Transition

/**
 * The constructor is internal, so only code in this module can create an instance, while the type
 * stays public.
 */
class SwitchNaviModeExplodeListener internal constructor() : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        println("ExpressTravelFragment.onTransitionStart")
    }

    override fun onTransitionEnd(transition: Transition) {
        println("ExpressTravelFragment.onTransitionEnd")
    }

    override fun onTransitionCancel(transition: Transition) {
        println("ExpressTravelFragment.onTransitionCancel")
    }

    override fun onTransitionPause(transition: Transition) {
        println("ExpressTravelFragment.onTransitionPause")
    }

    override fun onTransitionResume(transition: Transition) {
        println("ExpressTravelFragment.onTransitionResume")
    }
}
