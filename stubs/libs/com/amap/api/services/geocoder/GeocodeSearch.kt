// Stand-in for the AMap SDK's reverse geocoding (no geocoding server): answers from the seeded
// POI catalogue (PoiSearch.catalogue). The area fields come from the POI nearest to the point,
// `pois` are the POIs within the query radius, nearest first; an empty catalogue throws
// AMapException (no data).
package com.amap.api.services.geocoder

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch

class GeocodeSearch(context: Context?) {

    @Throws(AMapException::class)
    fun getFromLocation(query: RegeocodeQuery): RegeocodeAddress {
        val near = PoiSearch.catalogue.mapNotNull { p ->
            p.latLonPoint?.let { p.copy(distance = PoiSearch.metres(query.point, it).toInt()) }
        }.sortedBy { it.distance }
        val first = near.firstOrNull() ?: throw AMapException("no data", AMapException.CODE_AMAP_NO_DATA)
        return RegeocodeAddress(
            first.provinceName, first.cityName, first.adName, first.snippet, first.cityCode, first.adCode,
            near.filter { it.distance <= query.radius }
        )
    }

    companion object {
        const val AMAP = "autonavi"
        const val GPS = "gps"
    }
}

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class RegeocodeAddress(
    val province: String?,
    val city: String?,
    val district: String?,
    val formatAddress: String?,
    val cityCode: String?,
    val adCode: String?,
    val pois: List<PoiItem>
)
