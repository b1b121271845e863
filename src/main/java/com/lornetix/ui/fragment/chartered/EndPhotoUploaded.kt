/*
 * Positive callback for the end-photo dialog: it stores the uploaded photo URL, sets photo type
 * "2", then asks the view model to complete the charter.
 */
package com.lornetix.ui.fragment.chartered

import com.lornetix.model.params.CharteredOrderParams

class EndPhotoUploaded(private val params: CharteredOrderParams, private val fragment: CharteredTravelFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        params.photoUrl = it
        params.photoType = "2"
        fragment.viewModel.charterComplete(params)
    }
}
