// Stand-in for the AMap SDK's POI search (no search server): answers from `catalogue`, the POIs
// a run or a test seeds. Keyword: title or snippet contains it; city (code, ad code or name)
// only when the query is city-limited; bound: within the radius, nearest first. Paged by the
// query's page size and number (from 1). Result code 1000, on the main thread.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem

class PoiSearch(context: Context?, var query: Query) {
    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(l: OnPoiSearchListener?) { listener = l }

    fun searchPOIAsyn() {
        val q = query
        var found = catalogue.filter { p ->
            (q.keyword.isEmpty() || p.title.orEmpty().contains(q.keyword) || p.snippet.orEmpty().contains(q.keyword)) &&
                (!q.cityLimit || q.city.isEmpty() || q.city in listOf(p.cityCode, p.adCode, p.cityName))
        }
        bound?.let { b ->
            found = found.mapNotNull { p -> p.latLonPoint?.let { p.copy(distance = metres(b.center, it).toInt()) } }
                .filter { it.distance <= b.radiusInMeters }.sortedBy { it.distance }
        }
        val size = q.pageSize.coerceAtLeast(1)
        val page = found.drop((q.pageNum - 1).coerceAtLeast(0) * size).take(size)
        val result = PoiResult(ArrayList(page), q, bound, (found.size + size - 1) / size)
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }

    class Query(val keyword: String, val category: String?, val city: String) {
        var pageSize = 20
        var pageNum = 1
        var cityLimit = false
        var extensions: String? = null
        fun requireSubPois(require: Boolean) {}
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, errorCode: Int)
        fun onPoiItemSearched(item: PoiItem?, errorCode: Int)
    }

    companion object {
        /** The POIs that searches and reverse geocoding answer from: the one place to seed them. */
        @JvmField val catalogue = mutableListOf<PoiItem>()

        internal fun metres(a: LatLonPoint, b: LatLonPoint) =
            AMapUtils.calculateLineDistance(LatLng(a.latitude, a.longitude), LatLng(b.latitude, b.longitude))
    }
}

class PoiResult(val pois: ArrayList<PoiItem>, val query: PoiSearch.Query, val bound: PoiSearch.SearchBound?, val pageCount: Int)
