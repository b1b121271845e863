/*
 * Failure observer for the order call: on any AppException it dials the fragment's userPhone
 * instead.
 */
package com.lornetix.ui.fragment.chartered

import com.lepin.common.network.AppException
import com.lornetix.ext.callPhone

class ObserverPhoneFailure(private val fragment: CharteredTravelFragment) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.callPhone(fragment.userPhone)
    }
}
