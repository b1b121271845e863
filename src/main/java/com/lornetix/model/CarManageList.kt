package com.lornetix.model

/**车辆信息*/
data class CarManageList(
        val carId: String? = null,      //车辆ID
        val plateNo: String? = null,    //车牌号
        val brand: String? = null,
        val seatNum: String? = null,
        val series: String? = null,
        val vehicleColor: String? = null,
        val authStatus: String? = null, //authStatus	认证状态 0 - 待认证， 1 - 预认证， 2 - 正式认证
        val useFlag: String? = null     //useFlag	用车标识|1 - 默认用车
)
