/*
 * Lets the user edit an existing hitch trip. It reads the trip passed in the fragment arguments
 * and shows its start, end, departure time and seat count, each of which can be changed. New start
 * and end addresses come back from the address search screen as the LiveEventBus events "startPoi"
 * and "endPoi", which observerData writes into params and the labels. Time and seats come from
 * dialogs whose callbacks update params in the same way. The device location observed in
 * initialize supplies the starting point passed to the search screen.
 */
package com.lornetix.ui.fragment.hitch

import androidx.core.os.bundleOf
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchEditTripBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchTripQuery
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.dialog.HitchSelfSeatDialog
import com.lornetix.ui.dialog.HitchTimePickerDialog as TimePickerDialog
import com.lornetix.viewmodel.HitchViewModel
import java.util.Calendar
import java.util.Date

/**
 * 修改行程
 * **/
class HitchEditTripFragment : AppFragment<FragmentHitchEditTripBinding, HitchViewModel>() {

    /**
     * Read lazily from the arguments on first access, so it is null when no parcelable was stored
     * under that key.
     */
    private val driverOrderInfo: HitchTripQuery? by lazy {
        arguments?.getParcelable("driver_order_info")
    }

    /**
     * After initialize this refers to the same object as driverOrderInfo, so every edit below
     * changes that argument instance's fields.
     */
    var params: HitchTripQuery? = null

    private var startPoiInfo: PoiInfo? = null
    private var endPoiInfo: PoiInfo? = null

    override fun initialize() {
        params = HitchTripQuery()
        params = driverOrderInfo

        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "修改行程"
        )

        // Each location update replaces startPoiInfo with a new PoiInfo built from the city code,
        // city and coordinates, until an address picked on the search screen overwrites it.
        TrackManager.locationData.observe(this) {
            startPoiInfo = PoiInfo().apply {
                cityCode = it.cityCode
                city = it.city
                setLatLonPoint(
                    LatLonPoint(
                        it.latitude,
                        it.longitude
                    )
                )
            }
        }

        binding.tvStart.text = params?.startLocation
        binding.tvEnd.text = params?.endLocation

        // A null startPretime falls back to 0, the epoch.
        val date = Date(params?.startPretime ?: 0)
        // The %tR part renders hours and minutes on a 24-hour clock, for example 14:05, after the
        // text from convert2PopularDate.
        val time = String.format("${date.convert2PopularDate()}%tR", date)
        binding.tvTime.text = time

        // A null friendStatus is treated the same as false.
        val familyStatus = if (params?.friendStatus == true) "有亲友" else "无亲友"
        binding.tvFamily.text = "${params?.maxPassengerNum}人  $familyStatus"

        binding.btnStart.notFastClick {
            navi(
                this,
                R.id.searchAddressFragment,
                bundleOf(
                    "startPoi" to startPoiInfo,
                    "point" to startPoiInfo
                )
            )
        }

        binding.btnEnd.notFastClick {
            navi(
                this,
                R.id.searchAddressFragment,
                bundleOf(
                    "startPoi" to startPoiInfo,
                    "join" to "back"
                )
            )
        }

        binding.tvTime.notFastClick { showTimePicker() }

        binding.tvFamily.notFastClick { showPeople() }

        binding.btnConfirmEdit.notFastClick {

        }

    }

    override fun observerData() {
        // Events are observed with this fragment as the lifecycle owner, so updates are delivered
        // only while it is active.
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this) {
            startPoiInfo = it
            params?.startCity = it.adCode
            params?.startLocation = it.title
            // The point is stored as "longitude,latitude", for example "116.4,39.9". A missing
            // latLonPoint yields "null,null".
            params?.startPoint = "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}"
            binding.tvStart.text = it.title.toString()
        }

        LiveEventBus.get("endPoi", PoiInfo::class.java).observe(this) {
            endPoiInfo = it
            params?.endCity = it.adCode
            params?.endLocation = it.title
            params?.endPoint = "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}"
            binding.tvEnd.text = it.title
        }
    }

    private fun showTimePicker() {
        val minDate = Calendar.getInstance().dateAfterTimeWithInterval(5, 5)
        // The latest selectable departure is five calendar days from now.
        val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
        TimePickerDialog.Builder()
            .setTitle("请选择出发时间")
            .setStartDate(minDate)
            .setEndDate(maxDate)
            .setMinutesInterval(5)
            .setPositiveButton("确定") {
                // Stores the chosen time as epoch milliseconds, then re-renders the label in the
                // same way as initialize.
                params?.startPretime = it.timeInMillis
                val date = Date(params?.startPretime ?: 0)
                val time = String.format("${date.convert2PopularDate()}%tR", date)
                binding.tvTime.text = time
            }
            .show(childFragmentManager)
    }

    private fun showPeople() {
        HitchSelfSeatDialog.newInstance()
            .onPositive {
                // Copies the seat count and the family flag from the dialog result, then rebuilds
                // the label in the same format as initialize.
                params?.maxPassengerNum = it.seat
                params?.friendStatus = it.isFamily
                val familyStatus = if (params?.friendStatus == true) "有亲友" else "无亲友"
                binding.tvFamily.text = "${params?.maxPassengerNum}人  $familyStatus"
            }
            .show(childFragmentManager)
    }

    //没有要刷新的数据
    override fun needRefreshData() {
    }

}
