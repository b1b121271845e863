/*
 * Logs each of the five transition callbacks to standard output and does nothing else, so
 * attaching it to a transition only traces when it starts, ends, is cancelled, pauses or resumes.
 */
package com.lornetix.ui.fragment.taxi

import androidx.transition.Transition

class TaxiNaviExplodeListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = println("ExpressTravelFragment.onTransitionStart")
    override fun onTransitionEnd(transition: Transition) = println("ExpressTravelFragment.onTransitionEnd")
    override fun onTransitionCancel(transition: Transition) = println("ExpressTravelFragment.onTransitionCancel")
    override fun onTransitionPause(transition: Transition) = println("ExpressTravelFragment.onTransitionPause")
    override fun onTransitionResume(transition: Transition) = println("ExpressTravelFragment.onTransitionResume")
}
