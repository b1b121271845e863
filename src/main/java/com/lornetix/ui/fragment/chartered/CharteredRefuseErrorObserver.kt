/*
 * Shows the AppException's errorMsg as a short toast on the fragment's activity, and leaves
 * btnNext unchanged.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.lepin.common.network.AppException

internal class CharteredRefuseErrorObserver(private val owner: CharteredTravelFragment) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Toast.makeText(owner.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
