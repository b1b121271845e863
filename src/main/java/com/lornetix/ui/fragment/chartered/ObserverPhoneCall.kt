/*
 * Observer for the order-call result: it dials the returned number, falling back to the fragment's
 * userPhone when the result is null or empty.
 */
package com.lornetix.ui.fragment.chartered

import com.lepin.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone

class ObserverPhoneCall(private val fragment: CharteredTravelFragment) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (it.isNotNullAndEmpty()) {
            fragment.callPhone(it)
        } else {
            fragment.callPhone(fragment.userPhone)
        }
    }
}
