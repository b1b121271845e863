/*
 * Shows a trip's driving route on a map, using a trip object passed in the fragment arguments. On
 * initialize it sets up the map, requests a route between the trip's start and end points, and
 * places a labelled marker at each end. The route result comes back through the onDrivingRoute
 * callback, which draws the first path and zooms to it. The back press and both buttons return to
 * the hitch driver screen. initMap must run before mapInfo, because mapInfo uses mapManager.
 */
package com.lornetix.ui.fragment.hitch

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.lehui.dingfeng.driver.R as DriverR
import com.lepin.common.ext.delay
import com.lepin.common.ext.getScreenWidth
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchCreateTripBinding
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.swapToPoint
import com.lornetix.model.HitchTripQuery
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip
import org.jetbrains.anko.find

class HitchCancelOrderFragment : AppFragment<FragmentHitchCreateTripBinding, HitchViewModel>() {
    /**
     * Assigned in initMap; any access before initialize throws.
     */
    private lateinit var mapManager: MapManager
    var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Read once, on first access, and shared by the route request and both marker builders; it is
     * null when the argument is absent.
     */
    private val driverOrderInfo by lazy {
        arguments?.getParcelable<HitchTripQuery>("driver_order_info")
    }

    override fun initialize() {
        initMap()
        binding.btnUp.notFastClick { naviPopUpTo(R.id.hitchDriverFragment) }
        // Registered with this fragment as lifecycle owner, so system back leads to the same
        // destination as the buttons only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            naviPopUpTo(R.id.hitchDriverFragment)
        }

        binding.btnNext.notFastClick { naviPopUpTo(R.id.hitchDriverFragment) }
    }

    override fun observerData() {

    }

    private fun initMap() {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Center the map within the area left visible above the place panel
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener fires on every layout pass, so the guard skips passes before the map
            // has a height; e.g. a 1200 px map with a 400 px place panel centers at y = 400.
            if (binding.mapView.height > 0)
                mapManager.map.setPointToCenter(
                    mActivity.getScreenWidth() / 2,
                    (binding.mapView.height - binding.layoutPlace.height) / 2
                )
        }

        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange {

            }
            onDrivingRoute { result ->
                with(result) {
                    // Only the first path is drawn; if it is null, no overlay is created and no
                    // zoom is scheduled.
                    val path = paths[0] ?: return@with
                    drivingRouteOverlay = mapManager.drivingRouteOverlay(mActivity, result, path)
                    // The zoom to the route bounds runs 500 ms later through delay, with 80, 80,
                    // 150 and 250 dp of padding.
                    delay(500) {
                        drivingRouteOverlay?.zoomToSpan(
                            mActivity.dip(80),
                            mActivity.dip(80),
                            mActivity.dip(150),
                            mActivity.dip(250)
                        )
                    }
                }
            }
        })

        mapInfo()
    }

    private fun mapInfo() {
        // Returns no route here; the result reaches the onDrivingRoute callback registered in
        // initMap.
        mapManager.drivingRoute(
            mActivity,
            driverOrderInfo?.startPoint?.swapToPoint(),
            driverOrderInfo?.endPoint?.swapToPoint()
        )
        // anchor(0.5f, 1f) puts the bottom center of the marker view on the point.
        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(
                    driverOrderInfo?.startPoint?.swapToPoint()?.toLatLng()
                ).anchor(0.5f, 1f).icon(
                    BitmapDescriptorFactory.fromView(
                        startPointView()
                    )
                )
            )
        )
        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(
                    driverOrderInfo?.endPoint?.swapToPoint()?.toLatLng()
                ).anchor(0.5f, 1f).icon(
                    BitmapDescriptorFactory.fromView(
                        endPointView()
                    )
                )
            )
        )
    }

    /**
     * Inflated without a parent and rendered into a bitmap by fromView; the label is the trip's
     * startLocation text.
     */
    private fun startPointView(): View {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.view_point_marker, null
        )
        view?.find<TextView>(R.id.tv_marker_content)?.text = driverOrderInfo?.startLocation
        view?.find<ImageView>(R.id.iv_point)?.setImageResource(DriverR.drawable.ic_start_new)
        return view!!
    }

    /**
     * Same layout as startPointView, differing only in the endLocation text and the end icon.
     */
    private fun endPointView(): View {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.view_point_marker, null
        )
        view?.find<TextView>(R.id.tv_marker_content)?.text = driverOrderInfo?.endLocation
        view?.find<ImageView>(R.id.iv_point)?.setImageResource(DriverR.drawable.ic_end_new)
        return view!!
    }
}
