package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * 车辆扫描返回url
 */
@Parcelize
data class AddCarVerify(
    var verifyId: String? = null, //流程编号
    var carId: String? = null,   //车辆编号
    var verifyUrl: String? = null //扫描链接
) : Parcelable
