/*
 * Callback that ignores its string argument and pops the chartered travel screen.
 */
package com.lornetix.ui.fragment.chartered

internal class CharteredNavigateUpObserver(private val fragment: CharteredTravelFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.navigateUp()
    }
}
