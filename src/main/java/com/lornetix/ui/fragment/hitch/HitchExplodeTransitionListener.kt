/*
 * Prints a line to standard output for each of the five transition callbacks and does nothing
 * else, so attaching it changes no behaviour.
 */
package com.lornetix.ui.fragment.hitch

import androidx.transition.Transition

class HitchExplodeTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        // Every printed line carries the ExpressTravelFragment prefix, so search the output for
        // that text.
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
