/*
 * Positive callback for the start-photo dialog: it records the photo URL, sets photo type "1" and
 * starts the charter service through the view model.
 */
package com.lornetix.ui.fragment.chartered

import com.lornetix.model.params.CharteredOrderParams

class StartPhotoUploaded(private val params: CharteredOrderParams, private val fragment: CharteredTravelFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        params.photoUrl = it
        params.photoType = "1"
        fragment.viewModel.charterStartService(params)
    }
}
