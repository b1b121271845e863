package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.lepin.common.ext.notFastClick
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchSearchAddressBinding
import com.lornetix.ext.sendEvent
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.adapter.SearchAddressAdapter
import com.lornetix.viewmodel.MapViewModel
import com.quabenix.map.manager.MapManager

/**
 * 搜索地址: places found by keyword (the POI search of MapViewModel, biased to the city of the
 * "startPoi" argument) are listed and shown on the map; the chosen one goes back on LiveEventBus,
 * as "endPoi" when opened with join = "back" (a destination), else as "startPoi". Opened with a
 * "point", the places around it are offered before anything is typed.
 */
class SearchAddressFragment : AppFragment<FragmentHitchSearchAddressBinding, MapViewModel>() {

    private val startPoi by lazy { arguments?.getParcelable<PoiInfo>("startPoi") }
    private val point by lazy { arguments?.getParcelable<PoiInfo>("point") }
    private val isEnd by lazy { arguments?.getString("join") == "back" }
    private val adapter = SearchAddressAdapter()
    private var selected = 0
    private lateinit var mapManager: MapManager

    override fun initialize() {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        binding.rvAddress.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.setPosition(position)
            showOnMap(adapter.data[position])
        }
        binding.etExpressSearchAddress.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) search(text.toString(), null)
        }
        binding.btnUp.notFastClick { navigateUp() }
        binding.btnOk.notFastClick {
            val chosen = adapter.data.getOrNull(selected)
                ?: return@notFastClick Toast.makeText(requireActivity(), "请选择地址", Toast.LENGTH_SHORT).show()
            sendEvent(if (isEnd) "endPoi" else "startPoi", chosen)
            navigateUp()
        }
        point?.latLonPoint?.let { search("", it) }
    }

    private fun search(keyword: String, around: LatLonPoint?) =
        viewModel.hitchQueryCityPoiInfo(startPoi?.cityCode.orEmpty(), keyword, "", false, around)

    private fun showOnMap(poi: PoiInfo) {
        poi.latLonPoint?.let { mapManager.moveToPoints(arrayOf(LatLng(it.latitude, it.longitude))) }
    }

    override fun observerData() {
        viewModel.getCityPoiData().observe(this) { result ->
            selected = 0
            adapter.setPosition(0)
            adapter.setList(result?.pois?.map {
                PoiInfo(it.provinceName, it.cityName, it.adName, it.title, it.snippet, it.latLonPoint, it.cityCode, it.adCode)
            })
            adapter.data.firstOrNull()?.let { showOnMap(it) }
        }
    }
}
