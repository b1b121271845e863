/*
 * Starts face detection on the fragment only when invoked with true.
 */
package com.lornetix.ui.fragment.main

internal class ExpressDriverDetectFaceLambda(
    private val fragment: ExpressDriverFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) fragment.needDetectFace()
    }
}
