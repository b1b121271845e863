/*
 * Shows a driving route between two points for a hitch trip. The start and end coordinates come as
 * strings in the fragment arguments, and `type` picks the header text. `initMap` creates the
 * `MapManager`, places both markers, and after 200 ms fits the camera to the two points and starts
 * an asynchronous drive search. The search listener draws the first returned path, writes its
 * distance and time into `tvContent`, and adds a polyline. `mapManager` is a lateinit field, so it
 * must be created in `initMap` before the delayed block or the callback use it.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.lepin.common.ext.delay
import com.lepin.common.ext.notFastClick
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchNaviBinding
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToLatLngs
import com.lornetix.ext.swapToPoint
import com.lornetix.ext.swapToPoints
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager

class HitchNaviFragment : AppFragment<FragmentHitchNaviBinding, HitchViewModel>() {
    private lateinit var mapManager: MapManager
    /**
     * Each argument is read once, on first access, and is null when the argument is absent.
     */
    private val startPoint by lazy { arguments?.getString("startPoint") }
    private val endLocation by lazy { arguments?.getString("endLocation") }
    private val type by lazy { arguments?.getString("type") }
    override fun initialize() {
        initMap()
        binding.btnUp.notFastClick {
            navigateUp()
        }
        // Any value other than "start", including null, shows the end-point text.
        binding.tvTop.text = if (type == "start") "去乘客起点" else "去乘客终点"
    }

    override fun observerData() {

    }

    private fun initMap() {
        // The saved state and lifecycle are passed in so the manager can drive the map view's own
        // lifecycle calls.
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange {

            }
        })
        // A missing argument gives a null position here instead of an exception.
        mapManager.addMarker(startPoint?.swapToLatLngs(), mapManager.mStartDescriptor)
        mapManager.addMarker(endLocation?.swapToLatLng(), mapManager.mEndDescriptor)
        // Both arguments must be present by this point, because the `!!` calls throw when either
        // conversion yields null.
        delay(200) {
            mapManager.moveToPoints(
                arrayOf(
                    startPoint?.swapToLatLngs()!!,
                    endLocation?.swapToLatLng()!!
                )
            )
            drivingRoute(startPoint?.swapToPoints(), endLocation?.swapToPoint())
        }
        println("HitchNaviFragment.initMap!!!!${startPoint?.swapToPoint()}")
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun drivingRoute(startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        // 初始化routeSearch 对象
        val mRouteSearch = RouteSearch(mActivity)
        // 构造 DriveRouteQuery 类, 传入相关参数
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        // 第一个参数表示路径规划的起点和终点
        // 第二个参数表示驾车模式
        // 第三个参数表示途经点
        // 第四个参数表示避让区域
        // 第五个参数表示避让道路
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "")
        // 调用 calculateDriveRouteAsyn 函数, 传入之前设计的 DriveRouteQuery 参数计算驾车规划
        mRouteSearch.calculateDriveRouteAsyn(query)
        // This polyline is shared with the listener below and only added to the map when a search
        // succeeds.
        val polylineOptions = PolylineOptions().width(45f)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            // Only drive results are requested, so the bus, walk and ride callbacks are left
            // empty.
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
            }

            override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
                // Any code other than success is turned into a message by aMapErrorCode and shown
                // as a toast.
                if (p1 == AMapException.CODE_AMAP_SUCCESS) {
                    // Only the first returned path is drawn; a null or empty result shows nothing
                    // and no toast.
                    if (p0 != null && p0.paths.size > 0) {
                        val textureList = ArrayList<BitmapDescriptor>()
                        val textureIndexs = ArrayList<Int>()
                        val drivePath = p0.paths[0]
                        if (drivePath == null) {
                            return
                        }
                        mapManager.drivingRouteOverlay(mActivity, p0, drivePath)
                        // The divisions convert to kilometres and minutes. For example, a duration
                        // of 1830 becomes 30, because the whole-number division drops the
                        // remainder.
                        binding.tvContent.text =
                            "预计${p0.paths[0].distance / 1000}公里,${p0.paths[0].duration / 60}分钟"

                        val list = ArrayList<LatLng>()
                        // Flattens every step's polyline, in order, into one point list for the
                        // whole path.
                        for (lineString in drivePath.steps) {
                            for (point in lineString.polyline) {
                                list.add(LatLng(point.latitude, point.longitude))
                            }
                        }

                        for (i in 0..textureList.size - 1) {
                            textureIndexs.add(i)
                        }
                        polylineOptions.setCustomTextureList(textureList)
                        polylineOptions.setCustomTextureIndex(textureIndexs)

                        mapManager.map.addPolyline(polylineOptions)
                    }
                } else {
                    // `requireActivity` throws if the fragment is no longer attached when the
                    // callback arrives.
                    Toast.makeText(
                        requireActivity(),
                        aMapErrorCode(p1),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

            }

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

            }

        })
    }
}
