package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**司机信息 (driver/center/getCenterHome)*/
@Parcelize
data class DriverInfo(
    var driverBusinessType: String? = null, //业务类型，可多个，如"1,4"
    var sex: Int? = null,
    var lastName: String? = null,
    var realName: String? = null,
    var carTypeName: String? = null,
    var businessTypeName: String? = null,
    var vehicleColor: String? = null,
    var brand: String? = null,
    var series: String? = null,
    var plateNo: String? = null
) : Parcelable
