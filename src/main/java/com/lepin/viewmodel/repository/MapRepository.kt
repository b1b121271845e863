package com.lepin.viewmodel.repository

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery

/**
 * Map look-ups that block; callers run them on Dispatchers.IO.
 */
class MapRepository {

    /** The address and nearby POIs (within 200 m) of [target]. */
    fun queryLocationInfo(context: Context, target: LatLonPoint): RegeocodeAddress =
        GeocodeSearch(context).getFromLocation(RegeocodeQuery(target, 200f, GeocodeSearch.AMAP))
}
