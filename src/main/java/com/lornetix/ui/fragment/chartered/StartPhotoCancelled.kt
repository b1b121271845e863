/*
 * Cancel callback for the start-photo dialog that resets the fragment's next button.
 */
package com.lornetix.ui.fragment.chartered

class StartPhotoCancelled(private val fragment: CharteredTravelFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.binding.btnNext.resetView()
    }
}
