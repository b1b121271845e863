/*
 * Looks up place details for map points and runs keyword POI searches, publishing the results
 * through LiveData. queryLocationInfo runs the repository lookup on the IO dispatcher and returns
 * a fresh LiveData for each call, filled once on success. Both POI search methods instead push
 * into the one cityPoiData stream, so observers of getCityPoiData see whichever search answered
 * last. sharedStartPoi holds a start point that any caller can set and observe.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.viewmodel.repository.MapRepository
import com.lornetix.app.DriverApp
import com.lornetix.ext.launch
import com.lornetix.model.domain.PoiInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapViewModel : BaseViewModel() {
    val mapRepository = MapRepository()


    private val cityPoiData = MutableLiveData<PoiResult>()

    fun getCityPoiData(): MutableLiveData<PoiResult> {
        return cityPoiData
    }

    /**
     * Returns a new LiveData on each call; if the lookup throws, it stays empty, because failures
     * are only printed.
     */
    fun queryLocationInfo(target: LatLonPoint): LiveData<PoiInfo> {
        var result = MutableLiveData<PoiInfo>()
        launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    mapRepository.queryLocationInfo(DriverApp.instance, target)
                }
            }.onSuccess {
                // When nearby POIs exist, the first POI's title and adName fill the two name
                // fields; otherwise formatAddress fills both, with null turned into an empty
                // string only in the first.
                if (it.pois.isNotEmpty()) {

                    result.value =
                        PoiInfo(
                            it.province,
                            it.city,
                            it.district,
                            it.pois[0].title,
                            it.pois[0].adName,
                            target,
                            it.cityCode,
                            it.adCode
                        )
                } else {
                    result.value =
                        PoiInfo(
                            it.province,
                            it.city,
                            it.district,
                            if (it.formatAddress.isNullOrEmpty()) {
                                ""
                            } else {
                                it.formatAddress
                            },
                            it.formatAddress,
                            target,
                            it.cityCode,
                            it.adCode
                        )
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
        return result;
    }

    fun queryCityPoiInfo(
        cityCode: String,
        keyword: String,
        category: String,
        cityLimit: Boolean,
        point: LatLonPoint?
    ) {
        // The query is keyed by keyword, category and city code, and results come back 20 per
        // page.
        val query = PoiSearch.Query(keyword, category, cityCode);
        query.pageSize = 20;
        query.cityLimit = cityLimit;
        query.requireSubPois(true); //true 搜索结果包括POI父子关系;false 搜索结果不包括POI父子关系
        query.extensions="all";
        val poiSearch = PoiSearch(DriverApp.instance, query);
        // With a point, the search is bounded to a radius of 200 around it; without one, it stays
        // a plain keyword search.
        if (point != null) {
            poiSearch.bound = PoiSearch.SearchBound(point, 200) //设置周边搜索的中心点以及半径
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            // The result code in p1 is not checked, so whatever PoiResult arrives, null included,
            // replaces the current value.
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                getCityPoiData().value = p0
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }

        })
        // The search runs asynchronously, so this method returns before the listener posts any
        // data.
        poiSearch.searchPOIAsyn()

    }

    fun hitchQueryCityPoiInfo(
        cityCode: String,
        keyword: String,
        category: String,
        cityLimit: Boolean,
        point: LatLonPoint?
    ) {
        val query = PoiSearch.Query(keyword, category, cityCode);
        query.pageSize = 20;
        // The cityLimit argument is ignored here, so results may fall outside the given city.
        query.cityLimit = false;
        query.requireSubPois(true); //true 搜索结果包括POI父子关系;false 搜索结果不包括POI父子关系
        query.extensions="all";
        val poiSearch = PoiSearch(DriverApp.instance, query);
        if (point != null) {
            poiSearch.bound = PoiSearch.SearchBound(point, 200) //设置周边搜索的中心点以及半径
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                getCityPoiData().value = p0
                // map is used only for its side effect of printing each POI to standard output.
                p0?.pois?.map {
                    println("MapViewModel.onPoiSearched::::::${it}")

                }
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }

        })
        poiSearch.searchPOIAsyn()

    }

    private val sharedStartPoi = MutableLiveData<PoiInfo>()

    fun getSharedStartPoi(): MutableLiveData<PoiInfo> {
        return sharedStartPoi
    }

    /**
     * Passing null sets the observed start point to null. Because this uses setValue, LiveData
     * requires the call to come from the main thread.
     */
    fun updateSharedStartPoi(poiInfo: PoiInfo?) {
        getSharedStartPoi().value = poiInfo
    }


}
