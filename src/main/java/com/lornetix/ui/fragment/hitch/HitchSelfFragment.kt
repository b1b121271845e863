/*
 * Collects a driver's automatic order-grabbing rule (start and end places, a start time plus a
 * duration that gives the end time, pickup radii, seat count and order types) and saves or edits
 * it through HitchViewModel. initialize wires the widgets so that each listener writes into fields
 * such as startTime, endTime, duration, startScope, endScope, seatNum and types. The confirm
 * button checks the on-screen text, copies those fields into params, and calls save or edit
 * depending on the "type" argument. observerData fills params with places received on the
 * "startPoi" and "endPoi" bus keys and caps seats from the car list; in edit mode it replaces
 * params with the loaded rule and restores the widgets. computingTime needs startTime, which the
 * picker sets, and a new start time re-runs it so the end time follows.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.os.bundleOf

import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchAutomaticOrderGrabbingBinding
import com.lornetix.ext.navi
import com.lornetix.ext.initToolbar
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchGrabDriverRule
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.dialog.HitchTimePickerDialog
import com.lornetix.viewmodel.HitchViewModel

import java.util.ArrayList
import java.util.Calendar

import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchSelfFragment : AppFragment<FragmentHitchAutomaticOrderGrabbingBinding, HitchViewModel>() {

    /**
     * Read once from the arguments and used only in edit mode, to request the existing rule.
     */
    private val id: String? by lazy { arguments?.getString("id") }
    /**
     * The value "edit" switches three things: the rule is loaded on start, confirm calls edit
     * instead of save, and the car list may no longer overwrite the restored seat count.
     */
    internal val type: String? by lazy { arguments?.getString("type") }
    private var startPoiInfo: PoiInfo? = null
    private var endPoiInfo: PoiInfo? = null

    /**
     * Epoch milliseconds. startTime comes from the picker or the loaded rule, and endTime comes
     * from computingTime or the picker's "end" branch. Confirm dereferences both with !!.
     */
    var startTime: Long? = 0
    var endTime: Long? = 0
    /**
     * Minutes chosen in the radio group, 0 until a button is picked.
     */
    var duration: Int = 0
    /**
     * Radius in km taken from the seek bars. The default of 10 matches the fallback used when a
     * loaded rule has no scope.
     */
    var startScope: Int? = 10
    var endScope: Int? = 10
    /**
     * The plus and minus buttons keep this between 1 and maxNum. maxNum is recalculated from the
     * car list.
     */
    var seatNum: Int? = 4
    var maxNum: Int? = 4

    /**
     * Order type codes "1", "2" and "3", toggled by the three checkboxes and sent as orderTypes.
     */
    var types: ArrayList<String> = ArrayList()
    /**
     * Remembers the chosen duration button (1 to 4, 0 for none) so that picking a new start time
     * can recompute the end time.
     */
    var selectRadioButton: Int = 0
    /**
     * Place fields are filled by the bus observers, and the remaining fields are copied in at
     * confirm. In edit mode the loaded rule replaces this object entirely.
     */
    var params: HitchGrabDriverRule? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "顺路订单")
        if (type == "edit") {
            // Only the request is made here; the result is handled by the
            // hitchGrabDriverRuleGetInfo observer.
            viewModel.hitchGrabDriverRuleGetInfo(id.toString())
        }
        params = HitchGrabDriverRule()
        // Seeded with "1" before any checkbox event fires; after that, each listener below adds or
        // removes its own code.
        types.add("1")

        binding.cb1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                types.add("1")
            } else {
                types.remove("1")
            }
        }
        binding.cb2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                types.add("2")
            } else {
                types.remove("2")
            }
        }
        binding.cb3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                types.add("3")
            } else {
                types.remove("3")
            }
        }

        binding.btnConfirm.notFastClick {

            // Validation reads the screen rather than the fields. Both place labels must be
            // non-empty, neither time button may still show the placeholder "请选择", and at least
            // one type box must be checked.
            if (binding.tvStart.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请输入起点", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (binding.tvEnd.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请输入目的地", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            if (binding.btnStartTime.text == "请选择") {
                Toast.makeText(requireActivity(), "请选择开始时间", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (binding.btnEndTime.text == "请选择") {
                Toast.makeText(requireActivity(), "请选择结束时间", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (!binding.cb1.isChecked && !binding.cb2.isChecked && !binding.cb3.isChecked) {
                Toast.makeText(requireActivity(), "请选择抢单类型", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            // Only reached after validation passes. In edit mode these values overwrite the
            // corresponding fields of the loaded rule.
            params?.orderTypes = types
            params?.startTime = startTime!!
            params?.duration = duration
            params?.endTime = endTime!!
            params?.startScope = startScope
            params?.endScope = endScope
            params?.seatNum = seatNum
            // The save and edit results are observed in observerData, where success navigates back
            // and failure shows errorMsg.
            if (type == "edit") {
                viewModel.hitchGrabDriverRuleEdit(params!!)
            } else {
                viewModel.hitchGrabDriverRuleSave(params!!)
            }


        }

        // The current location becomes the default startPoiInfo and is handed to the address
        // search. A place arriving on "startPoi" overwrites it.
        TrackManager.locationData.observe(this, {
            startPoiInfo = PoiInfo()
            startPoiInfo?.cityCode = it.cityCode
            startPoiInfo?.city = it.city
            startPoiInfo?.latLonPoint = LatLonPoint(it.latitude, it.longitude)
        })

        binding.sb2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                println("HitchSelfFragment.onProgressChanged----" + progress)
                // Progress is taken as km, but 0 is mapped to 1 so the radius is never zero. For
                // example, progress 0 gives startScope 1 and the label "1km以内", while progress 7
                // gives 7.
                if (progress == 0) {
                    binding.tvSb2.text = "1km以内"
                    startScope = 1
                } else {
                    startScope = progress
                    binding.tvSb2.text = "${progress}km以内"
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
        binding.sb3.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                println("HitchSelfFragment.onProgressChanged----" + progress)
                // The same mapping is applied to the destination radius.
                if (progress == 0) {
                    binding.tvSb3.text = "1km以内"
                    endScope = 1
                } else {
                    endScope = progress
                    binding.tvSb3.text = "${progress}km以内"
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

        binding.btnStart.notFastClick {
            // Both buttons open the same search screen. The start button passes the current start
            // under "startPoi" and "point", and the end button passes "join" = "back". Places
            // posted under "startPoi" and "endPoi" are consumed in observerData.
            navi(this, R.id.searchAddressFragment, bundleOf("startPoi" to startPoiInfo,"point" to startPoiInfo))
        }
        binding.btnEnd.notFastClick {
            navi(
                this,
                R.id.searchAddressFragment,
                bundleOf("startPoi" to startPoiInfo, "join" to "back")
            )
        }

        binding.btnStartTime.notFastClick {
            // Only the start time has a picker here; the end time is derived from the duration.
            showTimePicker("start")
        }

        binding.rgGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_one -> {
                    selectRadioButton = 1
                    duration = 30
                    binding.rbOne.isChecked = true
                    computingTime(30)
                }

                R.id.rb_two -> {
                    selectRadioButton = 2
                    duration = 60
                    binding.rbTwo.isChecked = true
                    computingTime(60)
                }

                R.id.rb_three -> {
                    selectRadioButton = 3
                    duration = 90
                    binding.rbThree.isChecked = true
                    computingTime(90)
                }

                R.id.rb_four -> {
                    selectRadioButton = 4
                    duration = 120
                    binding.rbFour.isChecked = true
                    computingTime(120)
                }
            }
        }

        binding.btnAdd.onClick {
            // Adding stops at maxNum and removing stops at 1. For example, with maxNum 4 and
            // seatNum 4, the plus button does nothing.
            if (seatNum!! < maxNum!!) {
                seatNum = seatNum!! + 1
                binding.btnSeat.text = "$seatNum"
            }
        }

        binding.btnMinus.onClick {
            if (seatNum!! > 1) {
                seatNum = seatNum!! - 1
                binding.btnSeat.text = "$seatNum"
            }
        }

    }

    override fun needRefreshData() {
        // The car list determines maxNum and, when not editing, the default seat count.
        viewModel.carList()
        viewModel.userInfo()
    }

    override fun observerData() {
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this, {
            println("HitchSelfFragment.observerData起点：" + it.title + ",,,,,," + it.address)
            startPoiInfo = it
            params?.startCityCode = it.cityCode
            params?.startAdCode = it.adCode
            params?.startLocation = it.title
            // Stored as a "longitude,latitude" string, so longitude 116.4 and latitude 39.9 give
            // "116.4,39.9".
            params?.startPoint = "" + it.latLonPoint?.longitude + "," + it.latLonPoint?.latitude
            params?.startCityName = it.city
            binding.tvStart.text = it.title.toString()
        })
        LiveEventBus.get("endPoi", PoiInfo::class.java).observe(this, {
            endPoiInfo = it
            params?.endCityCode = it.cityCode
            params?.endAdCode = it.adCode
            params?.endLocation = it.title
            params?.endPoint = "" + it.latLonPoint?.longitude + "," + it.latLonPoint?.latitude
            params?.endCityName = it.city
            binding.tvEnd.text = it.title.toString()
        })
        viewModel.carListInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data != null && data.isNotEmpty()) {
                    for (carListInfo in data) {
                        // For each car flagged useFlag "1", maxNum becomes its seat count minus
                        // one, so a 5-seat car gives 4. If several cars are flagged, the last one
                        // wins.
                        if (carListInfo.useFlag == "1") {
                            maxNum = carListInfo.seatNum?.toInt()?.dec()
                            // In edit mode the seat count restored from the loaded rule is kept.
                            if (type != "edit") {
                                binding.btnSeat.text = "$maxNum"
                                seatNum = maxNum
                            }
                        }
                    }
                }
            })
        }
        viewModel.hitchGrabDriverRuleSaveInfo.observe(this) { resultState ->
            parseState(resultState, {
                // A successful save pops this screen.
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.hitchGrabDriverRuleEditInfo.observe(this) { resultState ->
            parseState(resultState, {
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.hitchGrabDriverRuleGetInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                binding.cb1.isChecked = false
                // The loaded rule becomes params, so its place fields stay in effect unless new
                // places are picked.
                params = data
                binding.tvStart.setText(data?.startLocation)
                binding.tvEnd.setText(data?.endLocation)

                binding.btnStartTime.text = data?.let { stampToYearMonthDay(it.startTime) }
                startTime = data?.startTime
                binding.btnEndTime.text = data?.let { stampToYearMonthDay(it.endTime) }

                // Setting the progress fires the seek bar listeners, which update startScope,
                // endScope and their labels. A missing scope falls back to 10.
                binding.sb2.progress = data?.startScope ?: 10
                binding.sb3.progress = data?.endScope ?: 10

                binding.btnSeat.text = "${data?.seatNum}"
                seatNum = data?.seatNum

                // Checking the matching button fires the group listener, which sets duration and
                // calls computingTime. Because the start time text was already filled above, this
                // also derives endTime from startTime.
                when (data?.duration) {
                    30 -> {
                        binding.rbOne.isChecked = true
                        selectRadioButton = 1
                    }
                    60 -> {
                        binding.rbTwo.isChecked = true
                        selectRadioButton = 2
                    }
                    90 -> {
                        binding.rbThree.isChecked = true
                        selectRadioButton = 3
                    }
                    120 -> {
                        binding.rbFour.isChecked = true
                        selectRadioButton = 4
                    }
                }


                // cb1 was cleared at the start of this block, so only the saved codes end up
                // checked, and the checkbox listeners rebuild types to match.
                data?.orderTypes?.forEach {
                    when (it) {
                        "1" -> binding.cb1.isChecked = true
                        "2" -> binding.cb2.isChecked = true
                        "3" -> binding.cb3.isChecked = true
                    }
                }

            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }


    /**
     * 通过开始时间和间隔时间计算结束时间
     */
    internal fun computingTime(minute: Int) {
        // With no start time there is nothing to add to. The selection and selectRadioButton are
        // reset so that no stale duration is reapplied later.
        if (binding.btnStartTime.text == "请选择") {
            Toast.makeText(requireActivity(), "请选择开始时间", Toast.LENGTH_SHORT).show()
            selectRadioButton = 0
            for (j in 0 until binding.rgGroup.childCount) {
                val view: View = binding.rgGroup.getChildAt(j)
                if (view is RadioButton) {
                    view.setChecked(false)
                }
            }
        } else {
            val calendar = Calendar.getInstance()
            // Adds the duration to the start time; for example, 10:00 plus 90 minutes gives an
            // endTime of 11:30, which is shown via stampToYearMonthDay.
            calendar.setTimeInMillis(startTime!!)
            calendar.add(Calendar.MINUTE, minute)
            val timeInMillis = calendar.getTimeInMillis()
            endTime = timeInMillis
            binding.btnEndTime.text = stampToYearMonthDay(timeInMillis)
        }
    }

    /**
     * showTimePicker
     *
     * @param type start or end
     */
    private fun showTimePicker(type: String) {

        // The default shown date comes from dateAfterTimeWithInterval(5, 5) on the current time,
        // and for "end" it is replaced by startTime. Choices run up to 15 days ahead in 5-minute
        // steps.
        var defaultDate = Calendar.getInstance().dateAfterTimeWithInterval(5, 5)
        if (type == "end") {
            defaultDate.setTimeInMillis(startTime!!)
        }
        val timePickerEndDate = Calendar.getInstance().apply { add(Calendar.DATE, 15) }
        HitchTimePickerDialog.Builder()
            //自定义picker展示的时间
            .setStartDate(defaultDate)
            //自定义选择的最大时间
            .setEndDate(timePickerEndDate)
            //可以自定义间隔的时间，例如每隔五分钟或者十分钟
            .setMinutesInterval(5)  //每n分钟
            //确定按钮
            .setPositiveButton("确定") {
                when (type) {
                    "start" -> {
                        // A new start time re-derives the end time from the remembered duration,
                        // keeping the two consistent. When selectRadioButton is 0, nothing is
                        // recomputed.
                        startTime = it.getTimeInMillis()
                        binding.btnStartTime.text = stampToYearMonthDay(it.getTimeInMillis())
                        when (selectRadioButton) {
                            1 -> computingTime(30)
                            2 -> computingTime(60)
                            3 -> computingTime(90)
                            4 -> computingTime(120)
                        }
                    }
                    else -> {
                        endTime = it.getTimeInMillis()
                        binding.btnEndTime.text = stampToYearMonthDay(it.getTimeInMillis())
                    }
                }
                println("HitchDriverFragment.showTimePicker::::" + it.getTimeInMillis())
            }
            .show(childFragmentManager)
    }

}
