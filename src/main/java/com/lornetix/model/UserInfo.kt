package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**司机个人信息与证件状态*/
@Parcelize
data class UserInfo(
    var driverId: String? = null,
    var carNo: String? = null,
    var carModelName: String? = null,
    var driverLevelHonorTitle: String? = null,
    var driverName: String? = null,
    var driverPhone: String? = null,
    var idcardNumber: String? = null,
    var driverLicenseNumber: String? = null,
    var cardStatus: Int? = null,
    var licenseStatus: Int? = null,
    var drivingStatus: Int? = null,
    var qinsurStatus: Int? = null,
    var sinsurStatus: Int? = null,
    var licenseOnlineStatus: Int? = null,
    var onlineTransStatus: Int? = null,
    var isAuditing: Int? = null
) : Parcelable
