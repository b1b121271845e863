/*
 * Lets a driver choose which kinds of orders to receive and saves those choices. initialize
 * branches on the cached driver's business type: for "3" it loads the taxi configuration, shows
 * the region button and saves taxi-mode settings; otherwise it loads the general configuration and
 * saves a wider set of switches. observerData copies loaded configurations onto the switches and
 * radio buttons, and hides the save button's progress when a save result arrives. A single params
 * object is filled from the views and sent on each save.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.github.iielse.switchbutton.SwitchView
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lepin.common.ext.textHideProgress
import com.lepin.common.ext.textShowProgress
import com.lepin.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressAssistantBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.params.DriverSetModel
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

class ExpressAssistantFragment : AppFragment<FragmentExpressAssistantBinding, MainViewModel>(){


    /**
     * Reused across clicks, so fields set on one save stay set on the next; only the taxi branch
     * fills taxiDispatchMode and driverId, and only the other branch fills downListenSwitch and
     * preferentialSwitch.
     */
    private val params = DriverSetModel()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "模式设置")

        // 业务类型 "3" 为出租车司机
        if(Caches.getDriverInfo()?.driverBusinessType == "3") {
            // The taxi branch hides the preferential-order button and shows the region button,
            // which opens the order area screen.
            viewModel.getTaxiDriverModelConfig()
            binding.btnPreferentialOrder.visibility = View.GONE

            binding.btnRegion.visibility = View.VISIBLE
            binding.btnRegion.notFastClick {
                navi(R.id.orderAreaFragment)
            }

//        接单开关
            binding.switchRealtime.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
                // The listener sets isOpened itself and then shows llRealtime to match the new
                // state.
                override fun toggleToOn(view: SwitchView?) {
                    binding.switchRealtime.isOpened = true
                    if(binding.switchRealtime.isOpened) {
                        binding.llRealtime.visibility = View.VISIBLE
                    }
                }

                // Turning the switch off hides llRealtime, keeping that section in step with the
                // switch.
                override fun toggleToOff(view: SwitchView?) {
                    binding.switchRealtime.isOpened = false
                    if(!binding.switchRealtime.isOpened) {
                        binding.llRealtime.visibility = View.GONE
                    }
                }

            })

        // This save wiring sits inside the taxi branch despite its indentation, so it applies to
        // business type "3" only.
        bindProgressButton(binding.btnSave)
        binding.btnSave.notFastClick {
            params.apply {
                realTimeSwitch = if(binding.switchRealtime.isOpened) "1" else "2"//实时单开关 1：开启，2：关闭
                // Neither radio button checked gives an empty string rather than "1" or "2".
                taxiDispatchMode = if(binding.rbAssign.isChecked) "1" else if(binding.rbActive.isChecked) "2" else "" // 打车接单方式（1:指派单，2:抢单）
                futureTimeSwitch = if(binding.switchReservation.isOpened) "1" else "2"//预约单开关 1：开启，2：关闭
                planeListenSwitch = if(binding.switchAirport.isOpened) "1" else "2"//机场单开关 1：开启，2：关闭
                trainListenSwitch = if(binding.switchTrain.isOpened) "1" else "2"//火车单开关 1：开启，2：关闭
                driverId = Caches.getUserId()
            }
            binding.btnSave.textShowProgress()
            // The taxi save goes through driverTaxiModeSetUp, and no check on the switches runs
            // before it is sent.
            viewModel.driverTaxiModeSetUp(params)
        }

        } else {
            viewModel.getDriverModelConfig("${Caches.getUserId()}")

            /**
             *保存按钮
             * */
            bindProgressButton(binding.btnSave)
            binding.btnSave.notFastClick {
                params.apply {
                    realTimeSwitch = if(binding.switchRealtime.isOpened) "1" else "2"//实时单开关 1：开启，2：关闭
                    futureTimeSwitch = if(binding.switchReservation.isOpened) "1" else "2"//预约单开关 1：开启，2：关闭
                    downListenSwitch = if(binding.switchDownOrder.isOpened) "1" else "2"//下单派单开关 1：开启，2：关闭
                    planeListenSwitch = if(binding.switchAirport.isOpened) "1" else "2"//机场单开关 1：开启，2：关闭
                    trainListenSwitch = if(binding.switchTrain.isOpened) "1" else "2"//火车单开关 1：开启，2：关闭
                    preferentialSwitch = if(binding.switchPreferentialOrder.isOpened) "1" else "2"//优惠单开关 1：开启，2：关闭
                }
                when {
                    // At least one of real-time and reservation must be on; if both are "2", a
                    // toast is shown, no request is sent and no progress appears.
                    params.realTimeSwitch != "1" && params.futureTimeSwitch != "1" -> {
                        Toast.makeText(requireActivity(), "实时单、预约单不能同时关闭", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // Progress is shown only when the request is actually sent.
                        binding.btnSave.textShowProgress()
                        viewModel.modelConfig(params)
                    }
                }
            }
        }
    }



    override fun observerData() {
        /**
         * 获取快派配置信息
         * */
        viewModel.getDriverModelConfig.observe(this, Observer {
            parseState(
                it,
                driverModelConfigState(this@ExpressAssistantFragment))
        })
        /**
         * 获取打车配置信息
         * */
        viewModel.getTaxiDriverModelConfig.observe(this, Observer {
            parseState(
                it,
                {
                    binding.apply {

                        // When the loaded data is null, every comparison with "1" is false, so all
                        // switches end up off and llRealtime is hidden.
                        switchRealtime.isOpened = it?.realTimeSwitch == "1"
                        llRealtime.visibility = if(it?.realTimeSwitch == "1") View.VISIBLE else View.GONE

                        val taxiDispatchMode = it?.taxiDispatchMode
                        // Any value other than "1" or "2", null included, clears both radio
                        // buttons, which a later save writes back as "".
                        when(taxiDispatchMode) {
                            "1" -> {
                                rbAssign.isChecked = true
                                rbActive.isChecked = false
                            }
                            "2" -> {
                                rbAssign.isChecked = false
                                rbActive.isChecked = true
                            }
                            else -> {
                                rbAssign.isChecked = false
                                rbActive.isChecked = false
                            }
                        }

                        switchReservation.isOpened = it?.futureTimeSwitch == "1"

                        switchTrain.isOpened = it?.trainListenSwitch == "1"
                        switchAirport.isOpened = it?.planeListenSwitch == "1"
                    }
                }
            )
        })

        viewModel.modelConfig.observe(this, Observer {
            parseState(
                it,
                modelConfigState(this@ExpressAssistantFragment))
            // Called after parseState whatever the state, so the button leaves progress on success
            // or failure.
            binding.btnSave.textHideProgress()
        })
    }

}
