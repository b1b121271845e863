/*
 * Handles a failed request for CharteredTravelFragment: shows the AppException's errorMsg as a
 * short toast, then calls resetView on btnNext.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.lepin.common.network.AppException

internal class CharteredArriveStartErrorObserver(private val owner: CharteredTravelFragment) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Toast.makeText(owner.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
        owner.binding.btnNext.resetView()
    }
}
