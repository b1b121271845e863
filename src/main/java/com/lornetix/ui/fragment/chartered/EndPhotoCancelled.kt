/*
 * Cancel callback for the end-photo dialog that resets the fragment's next button.
 */
package com.lornetix.ui.fragment.chartered

class EndPhotoCancelled(private val fragment: CharteredTravelFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.binding.btnNext.resetView()
    }
}
