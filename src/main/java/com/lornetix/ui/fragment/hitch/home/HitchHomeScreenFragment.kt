/*
 * Lets the user narrow hitch orders by start area, end area and a time window, then hands the
 * result back to the previous screen. The ScreenParams passed in the arguments pre-fill the
 * buttons, and params points at that same object, so every later pick edits it in place. The city
 * list requested from HitchViewModel arrives in observerData and feeds the two-level address
 * picker. The time picker sets startPretime, and the duration radio group derives endPretime from
 * it. Confirm or cancel posts params under "hitch_screen" through sendEvent and then navigates up.
 */
package com.lornetix.ui.fragment.hitch.home

import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchHomeScreenBinding
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.initToolbar
import com.lornetix.ext.sendEvent
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.HitchCityList
import com.lornetix.model.domain.ScreenParams
import com.lornetix.ui.dialog.HitchTimePickerDialog
import com.lornetix.viewmodel.HitchViewModel

import java.util.ArrayList
import java.util.Calendar

class HitchHomeScreenFragment : AppFragment<FragmentHitchHomeScreenBinding, HitchViewModel>() {

    /**
     * Read once from the "params" argument on first access; it is null when the caller passed no
     * ScreenParams.
     */
    private val topUIParams by lazy { arguments?.getParcelable<ScreenParams>("params") }

    /**
     * Holds the most recently built address picker so that the buttons in its custom layout can
     * dismiss it and return its data.
     */
    var pvCustomOptions: OptionsPickerView<Any>? = null

    // 存储筛选条件
    var params: ScreenParams? = null

    /**
     * Records the chosen duration: 0 means none, and 1 to 4 mean 30, 60, 90 and 120 minutes. A new
     * start time re-applies this duration in showTimePicker.
     */
    var selectRadioButton: Int = 0

    override fun initialize() {
        // The fresh ScreenParams is replaced at once. params ends up as the argument object, or
        // null when none was passed, and in that case every params?. write below does nothing.
        params = ScreenParams()
        params = topUIParams

        if (topUIParams?.startLocation != null) {
            binding.btnStartAddress.text = topUIParams?.startLocation
        }
        if (topUIParams?.endLocation != null) {
            binding.btnEndAddress.text = topUIParams?.endLocation
        }
        // Only values that are already set are shown, so the buttons keep their layout text
        // otherwise.
        if (topUIParams?.startPretime != null) {
            binding.btnStartTime.text =
                stampToYearMonthDay(topUIParams?.startPretime ?: 0L)
        }
        if (topUIParams?.endPretime != null) {
            binding.btnEndTime.text =
                stampToYearMonthDay(topUIParams?.endPretime ?: 0L)
        }
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(mActivity, "筛选")
        // The reply is handled in observerData. Until it arrives and holds at least one city, the
        // address buttons only show a toast.
        viewModel.hitchGrabDriverCityList()
        // 开始地址
        binding.btnStartAddress.notFastClick {
            if (options1Items != null && options1Items!!.size > 0) {
                initCustomOptionPicker("start")
            } else {
                Toast.makeText(requireActivity(), "暂无可选路线", Toast.LENGTH_SHORT).show()
            }

        }
        // 目的地址
        binding.btnEndAddress.notFastClick {
            if (options1Items != null && options1Items!!.size > 0) {
                initCustomOptionPicker("end")
            } else {
                Toast.makeText(requireActivity(), "暂无可选路线", Toast.LENGTH_SHORT).show()
            }
        }

        // 开始时间
        binding.btnStartTime.notFastClick {
            showTimePicker("start")
        }

        // 用车时长
        binding.rgGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_one -> {
                    selectRadioButton = 1
                    binding.rbOne.isChecked = true
                    // The end time is derived from the start time. If no start time is set yet,
                    // computingTime clears the selection instead.
                    computingTime(30)
                }
                R.id.rb_two -> {
                    selectRadioButton = 2
                    binding.rbTwo.isChecked = true
                    computingTime(60)
                }
                R.id.rb_three -> {
                    selectRadioButton = 3
                    binding.rbThree.isChecked = true
                    computingTime(90)
                }
                R.id.rb_four -> {
                    selectRadioButton = 4
                    binding.rbFour.isChecked = true
                    computingTime(120)
                }
            }
        }
        // 确定
        binding.btnConfirm.notFastClick {
            params?.startPretime = params?.startPretime
            params?.endPretime = params?.endPretime
            params?.startCityCode = params?.startCityCode
            params?.startAdCode = params?.startAdCode
            params?.endCityCode = params?.endCityCode
            params?.endAdCode = params?.endAdCode
            params?.startLocation = params?.startLocation
            params?.endLocation = params?.endLocation
            // Confirm sends the current picks with type true. Cancel below clears every field and
            // sends type false.
            params?.type = true
            sendEvent("hitch_screen", params)
            navigateUp()
        }

        // 全部订单
        binding.btnCancel.notFastClick {
            params?.startPretime = null
            params?.endPretime = null
            params?.startCityCode = null
            params?.startAdCode = null
            params?.endCityCode = null
            params?.endAdCode = null
            params?.startLocation = null
            params?.endLocation = null
            params?.type = false
            sendEvent("hitch_screen", params)
            navigateUp()
        }
    }

    /**
     * On success, the cities become the first picker column. For each city, in the same order, a
     * list of its sonList names is appended, so options2Items[i] holds the zones of
     * options1Items[i]. A city with a null sonList gets an empty list. On failure, the error
     * message is shown.
     */
    override fun observerData() {
        viewModel.hitchGrabDriverCityListInfo.observe(this) {
            parseState(it, {
                if (it != null && it.size > 0) {
                    options1Items = it
                    for (i in it.indices) {
                        val options2Items = ArrayList<String>()
                        it[i].sonList?.forEach { list ->
                            options2Items.add(list.name.toString())
                        }
                        this.options2Items.add(options2Items)
                    }
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    // 计算出预计时间
    fun computingTime(minute: Int) {
        // Without a start time there is nothing to add minutes to. The choice is reset to 0 and
        // every radio button in the group is unchecked.
        if (params?.startPretime == null) {
            Toast.makeText(requireActivity(), "请选择开始时间", Toast.LENGTH_SHORT).show()
            selectRadioButton = 0
            val count = binding.rgGroup.childCount
            for (i in 0 until count) {
                val view = binding.rgGroup.getChildAt(i)
                if (view is RadioButton) {
                    view.isChecked = false
                }
            }
            return
        }
        // Calendar.add rolls over hours and days, so a start of 23:30 plus 60 minutes gives 00:30
        // on the next day. That value becomes endPretime and the end-time label.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = params?.startPretime!!
        calendar.add(Calendar.MINUTE, minute)
        val date = calendar.timeInMillis
        params?.endPretime = date
        binding.btnEndTime.text = stampToYearMonthDay(date)
    }


    /**
     * 自定义选项
     */
    var options1Items: List<HitchCityList>? = ArrayList()
    var options2Items: MutableList<MutableList<String>> = ArrayList()

    /**
     * A new picker is built on every tap, so it always shows the latest city list. Its custom
     * layout's confirm button calls returnData, which fires the select listener below with the
     * chosen indices.
     */
    private fun initCustomOptionPicker(type: String) {//条件选择器初始化，自定义布局
        val pvCustomOptions = OptionsPickerBuilder(
            activity,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val city = if (options1Items!!.size > 0) options1Items!![options1]
                    .pickerViewText else ""
                // A city with no zones yields an empty zone, so the label becomes the city name
                // followed by a single space.
                val zone =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                if (options1Items!!.size > 0) {
                    if (type == "start") {
                        binding.btnStartAddress.text = (city
                                + " "
                                + zone)
                        params?.startCityCode = options1Items!![options1].code
                        // getOrNull leaves the area code null when the chosen city has no zone at
                        // that index. The city code is always taken from the chosen city.
                        params?.startAdCode = options1Items!![options1].sonList?.getOrNull(options2)?.code
                        params?.startLocation =
                            city + " " + zone
                    } else {
                        binding.btnEndAddress.text = city + " " + zone
                        params?.endCityCode = options1Items!![options1].code
                        params?.endAdCode = options1Items!![options1].sonList?.getOrNull(options2)?.code
                        params?.endLocation = city + " " + zone
                    }
                } else {
                    Toast.makeText(requireActivity(), "城市数据异常", Toast.LENGTH_SHORT).show()
                }
                //返回的分别是三个级别的选中位置
            })
            .setLayoutRes(R.layout.diy_picker_hitch_address) {
                val btnClose = it.findViewById<View>(R.id.btn_close)
                btnClose?.notFastClick {
                    // The layout buttons go through the field rather than the local variable. The
                    // field is assigned after build, and these clicks can only happen after show.
                    this@HitchHomeScreenFragment.pvCustomOptions?.dismiss()
                }

                val btnConfirm = it.findViewById<View>(R.id.btn_confirm)
                btnConfirm?.notFastClick {
                    this@HitchHomeScreenFragment.pvCustomOptions?.returnData()
                    this@HitchHomeScreenFragment.pvCustomOptions?.dismiss()
                }
            }.isDialog(true).setOutSideCancelable(true)
            .isDialog(false).build<Any>()
        // Passing null for the third level makes this a two-column picker of city and zone.
        pvCustomOptions.setPicker(options1Items, options2Items, null)
        pvCustomOptions.show()
        this.pvCustomOptions = pvCustomOptions
    }

    private fun showTimePicker(type: String) {

        val calendar = Calendar.getInstance()
        calendar?.let {
            // The earliest selectable time comes from dateAfterTimeWithInterval. The latest is
            // fifteen days from now, and minutes step by 5.
            val newCa = dateAfterTimeWithInterval(it, 5, 5)
            val maxDate = Calendar.getInstance()
            maxDate?.let {
                it.add(Calendar.DAY_OF_MONTH, 15)
                HitchTimePickerDialog.Builder()
                    .setStartDate(newCa)
                    .setEndDate(maxDate)
                    .setMinutesInterval(5)
                    .setPositiveButton("确定") { startDate ->
                        if (type == "start") {
                            // A new start time is stored and shown. The chosen duration is then
                            // applied again, so the end time stays that many minutes after the new
                            // start.
                            params?.startPretime = startDate.timeInMillis
                            binding.btnStartTime.text =
                                stampToYearMonthDay(startDate.timeInMillis)
                            when (selectRadioButton) {
                                1 -> {
                                    computingTime(30)
                                }
                                2 -> {
                                    computingTime(60)
                                }
                                3 -> {
                                    computingTime(90)
                                }
                                4 -> {
                                    computingTime(120)
                                }
                            }
                        } else {
                            params?.endPretime = startDate.timeInMillis
                            binding.btnEndTime.text =
                                stampToYearMonthDay(startDate.timeInMillis)
                            val count = binding.rgGroup.childCount
                            for (i in 0 until count) {
                                val view = binding.rgGroup.getChildAt(i)
                                if (view is RadioButton) {
                                    view.isChecked = false
                                }
                            }
                        }
                        println("HitchDriverFragment.showTimePicker::::" + startDate.timeInMillis)
                    }
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * Nothing is loaded here. The city list is requested in initialize.
     */
    override fun lazyLoadData() {

    }

    /**
     * Left empty. Returning to this screen triggers no reload.
     */
    override fun needRefreshData() {

    }
}
