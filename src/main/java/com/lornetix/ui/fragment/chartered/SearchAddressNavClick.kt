/*
 * Click callback that navigates to the search-address destination. Its bundle puts the fragment's
 * startPoiInfo under both the "startPoi" and "point" keys.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi

class SearchAddressNavClick(private val fragment: CharteredTravelFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.navi(
            R.id.searchAddressFragment,
            bundleOf(
                "startPoi" to fragment.startPoiInfo,
                "point" to fragment.startPoiInfo
            )
        )
    }
}
