// Stand-in for the AMap SDK's POI record: one entry of the catalogue that a run or a test seeds
// (PoiSearch.catalogue); `distance` is filled in by a search around a point.
package com.amap.api.services.core

data class PoiItem(
    var poiId: String? = null,
    var latLonPoint: LatLonPoint? = null,
    var title: String? = null,
    var snippet: String? = null,
    var typeDes: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var cityCode: String? = null,
    var adCode: String? = null,
    var distance: Int = -1
)
