package com.lornetix.viewmodel

import com.amap.api.location.AMapLocation
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.utils.AppConfigUtils
import com.lepin.common.utils.SystemUtil
import com.lornetix.app.DriverApp
import com.lornetix.model.BusinessInfo

/**
 * App-wide state shared by the screens: the app and phone that requests report, the driver's last
 * location and the business lines of the driver's company.
 */
class AppViewModel : BaseViewModel() {
    val appVersionName: String = AppConfigUtils.appVersionName(DriverApp.instance) ?: ""
    val phoneModel: String = SystemUtil.getSystemModel()
    var paramsAdCode: String = ""
    var paramsLocation: String? = null
    var paramsAddress: String? = null
    var myLocation: AMapLocation? = null
    val businessInfo: MutableList<BusinessInfo> = mutableListOf()
}
