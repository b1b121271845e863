package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import com.lornetix.model.params.DriverSetModel

/**
 * Shows the loaded order-taking mode: every switch is open only for "1".
 */
fun driverModelConfigState(fragment: ExpressAssistantFragment): (DriverSetModel?) -> Unit = { config ->
    fragment.binding.apply {
        switchRealtime.isOpened = config?.realTimeSwitch == "1"
        llRealtime.visibility = if (config?.realTimeSwitch == "1") View.VISIBLE else View.GONE
        switchReservation.isOpened = config?.futureTimeSwitch == "1"
        switchDownOrder.isOpened = config?.downListenSwitch == "1"
        switchAirport.isOpened = config?.planeListenSwitch == "1"
        switchTrain.isOpened = config?.trainListenSwitch == "1"
        switchPreferentialOrder.isOpened = config?.preferentialSwitch == "1"
    }
}

/**
 * The mode was saved: says so and goes back.
 */
fun modelConfigState(fragment: ExpressAssistantFragment): (Any?) -> Unit = {
    Toast.makeText(fragment.requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
    fragment.navigateUp()
}
