/*
 * Hands a received activity list to the fragment's driver study adapter, skipped when it is null.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.ActivitiesOrder

internal class ExpressDriverStudyLambda(
    private val fragment: ExpressDriverFragment
) : (List<ActivitiesOrder>?) -> Unit {
    override fun invoke(p1: List<ActivitiesOrder>?) {
        fragment.driverStudyAdapter?.setList(p1)
    }
}
