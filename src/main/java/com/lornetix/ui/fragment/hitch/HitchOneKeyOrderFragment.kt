/*
 * Screen for opening a hitch order by hand: it gathers phone, start and end places, a departure
 * window, price, seat count, order type and remark into one HitchSelfOrderInfo, submits it through
 * the view model, and goes back on success. initialize creates params and wires the buttons.
 * observerData fills the place fields from "startPoi"/"endPoi" bus events and handles the save
 * result. The time picker sets startTime and waitTime. params must exist before any bus event or
 * confirm click writes to it, and confirm force-unwraps it.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.core.os.bundleOf
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchOnekeyOrderBinding
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.initToolbar
import com.lornetix.ext.inputDouble2
import com.lornetix.ext.navi
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.dialog.HitchOneKeyTimePickerDialog
import com.lornetix.ui.dialog.HitchSelfSuccessDialog
import com.lornetix.viewmodel.HitchViewModel
import java.util.Calendar
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchOneKeyOrderFragment : AppFragment<FragmentHitchOnekeyOrderBinding, HitchViewModel>() {


    /**
     * Stays null until initialize assigns it. The bus observers and the confirm handler write into
     * it through safe calls.
     */
    var params: HitchSelfOrderInfo? = null
    private var startPoiInfo: PoiInfo? = null
    private var endPoiInfo: PoiInfo? = null
    /**
     * Starts at 0 and is replaced by the picker's start in milliseconds. Confirm requires tvTime
     * to be non-empty, and only the picker fills tvTime.
     */
    var startTime: Long? = 0
    /**
     * Kept between 1 and maxNum by btnAdd and btnMinus. The value actually submitted is btnSeat's
     * text, which those handlers keep in step with this field.
     */
    var seatNum: Int? = 1
    var maxNum: Int? = 6
    var orderType: Int? = 1
    /**
     * Wait window in minutes; the picker overrides it with its result's seatNum field.
     */
    var waitTime: Int? = 30
    override fun initialize() {

        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "一键开单"
        )
        params = HitchSelfOrderInfo()
        binding.etMoney.inputDouble2()
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {

            // Checks run in order, and the first failing one shows its toast and returns, so each
            // click shows at most one message. The phone check tests only that the length is 11.
            when {
                binding.tvPhone.text.isNullOrEmpty() -> {
                    Toast.makeText(requireActivity(), "请输入手机号", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                binding.tvPhone.text.toString().length != 11 -> {
                    Toast.makeText(requireActivity(), "请输入正确手机号", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                binding.tvStart.text.isNullOrEmpty() -> {
                    Toast.makeText(requireActivity(), "请选择起点", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                binding.tvEnd.text.isNullOrEmpty() -> {
                    Toast.makeText(requireActivity(), "请选择终点", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                binding.tvTime.text.isNullOrEmpty() -> {
                    Toast.makeText(requireActivity(), "请选择出发时间", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                binding.etMoney.text.isNullOrEmpty() -> {
                    Toast.makeText(requireActivity(), "请输入乘客支付金额", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                // An amount like "0.00" passes the empty check but is stopped here, since it
                // parses to 0.0.
                binding.etMoney.text.toString().toDouble() <= 0 -> {
                    Toast.makeText(requireActivity(), "乘客支付金额不能小于0元", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
            }
            // The progress shown here is hidden in the saveHitchOwnOrderInfo observer after either
            // success or error.
            binding.btnConfirm.textShowProgress()

            params?.userPhone = binding.tvPhone.text.toString()

            params?.remark = binding.etRemaek.text.toString()

            // Parsing and re-printing normalises the typed text, e.g. "12.50" is sent as "12.5".
            params?.userPrice = binding.etMoney.text.toString().toDouble().toString()

            params?.orderType = orderType
            params?.passengerNum = binding.btnSeat.text.toString()
            params?.startPretime = startTime
            params?.waitTime = waitTime

            viewModel.saveHitchOwnOrder(this.params!!)
        }
        // Each location update replaces startPoiInfo with a new PoiInfo holding only city code,
        // city and coordinates. A "startPoi" bus event replaces it with the chosen place.
        TrackManager.locationData.observe(this) {
            startPoiInfo = PoiInfo()
            startPoiInfo?.cityCode = it.cityCode
            startPoiInfo?.city = it.city
            startPoiInfo?.latLonPoint = LatLonPoint(it.latitude, it.longitude)
        }
        // The current start place goes as both "startPoi" and "point". The chosen result comes
        // back through the bus, not as a return value.
        binding.btnStart.notFastClick {
            navi(
                R.id.searchAddressFragment,
                bundleOf("startPoi" to startPoiInfo, "point" to startPoiInfo)
            )
        }
        binding.btnEnd.notFastClick {
            navi(
                R.id.searchAddressFragment,
                bundleOf("startPoi" to startPoiInfo, "join" to "back")
            )
        }
        binding.btnTime.notFastClick {
            showTimePicker()
        }
        var rbGroup = binding.rbGroup
        rbGroup.setOnCheckedChangeListener { _ , checkedId ->

            when(checkedId){
                R.id.cb_1->{
                    // Five or more passengers force the second order type
                    if (seatNum!=null&& seatNum!! >=5){
                        binding.cb2.isChecked = true
                    } else {
                        orderType = 1
                    }
                }
                R.id.cb_2->{
                    orderType = 2
                }
            }
        }
        binding.btnAdd.onClick {
            // With maxNum 6, a tap at 5 gives 6 and further taps do nothing. Reaching 5 forces
            // cb2. btnMinus does not reset orderType, so dropping back to 4 leaves type 2.
            if (seatNum!! < maxNum!!) {
                seatNum = seatNum!! + 1
                binding.btnSeat.text =  seatNum.toString()
                if (seatNum!=null&& seatNum!! >= 5){
                    binding.cb2.isChecked = true
                }
            }
        }
        binding.btnMinus.onClick {
            if (seatNum!! > 1) {
                seatNum = seatNum!! - 1
                binding.btnSeat.text = seatNum.toString()
            }
        }
        binding.btnCancel.notFastClick {
            navigateUp()
        }
        binding.tvMessage.notFastClick {
            HitchSelfSuccessDialog.newInstance().show(childFragmentManager)
        }
    }

    override fun observerData() {
        // The long address joins province, city, district, address and title with no separators. A
        // missing latLonPoint makes the coordinate strings "null", because Kotlin's nullable
        // toString does that.
        LiveEventBus.get<PoiInfo>("startPoi").observe(this) {
            println("HitchSelfFragment.observerData起点：${it.title},,,,,,${it.address}")
            startPoiInfo = it
            params?.startLatitude = it.latLonPoint?.latitude.toString()
            params?.startLongitude = it.latLonPoint?.longitude.toString()
            params?.startCityName = it.city
            params?.startAdName = it.district
            params?.startLongAddr =
                it.province + it?.city + it.district + it.address + it.title
            params?.startShortAddr = it.title
            params?.startCityCode = it.cityCode
            params?.startAdCode = it.adCode
            binding.tvStart.text = it.title.toString()
        }
        // Mirrors the start observer for the end fields. endPoiInfo is stored, but the shown code
        // reads it nowhere else.
        LiveEventBus.get<PoiInfo>("endPoi").observe(this) {
            endPoiInfo = it
            params?.endLatitude = it.latLonPoint?.latitude.toString()
            params?.endLongitude = it.latLonPoint?.longitude.toString()
            params?.endCityName = it.city
            params?.endAdName = it.district
            params?.endLongAddr = it.province + it?.city + it.district + it.address + it.title
            params?.endShortAddr = it.title
            params?.endCityCode = it.cityCode
            params?.endAdCode = it.adCode
            binding.tvEnd.text = it.title.toString()
        }
        // On success the screen pops back; on error the server message is toasted and the form
        // stays filled. Either way the button progress ends.
        viewModel.saveHitchOwnOrderInfo.observe(this) {
            parseState(it, {
                navigateUp()
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnConfirm.textHideProgress()
        }
    }

    private fun showTimePicker() {
        // The picker ranges from dateAfterTimeWithInterval(5, 5) applied to now up to 15 days
        // ahead, with a 30 time interval and 5-minute steps.
        val minDate = Calendar.getInstance()
        val startDate = minDate.dateAfterTimeWithInterval(5, 5)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE, 15)
        HitchOneKeyTimePickerDialog.Builder()
            .setStartDate(startDate)
            .setTimeInterval(30)
            .setEndDate(endDate)
            .setMinutesInterval(5)
            .setPositiveButton("确定") {
                // The result's seatNum carries the wait minutes. For example, a start of 08:00
                // with 30 displays 08:00 ~ 08:30, each formatted by stampToYearMonthDay.
                startTime = it.start?.timeInMillis
                waitTime = it.seatNum
                val realEndDate = Calendar.getInstance()
                realEndDate.timeInMillis = it.start?.timeInMillis!!
                realEndDate.add(Calendar.MINUTE, it.seatNum ?: 0)
                val endTime = realEndDate.timeInMillis
                binding.tvTime.text = it.start?.timeInMillis!!.stampToYearMonthDay() + " ~ " + endTime.stampToYearMonthDay()
            }
            .show(childFragmentManager)

    }

}
