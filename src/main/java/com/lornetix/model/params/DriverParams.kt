package com.lornetix.model.params

/**
 * Every field is nullable and defaults to null, so any subset can be set. Flags such as onLine and
 * onWork are Int rather than Boolean, so callers choose the encoding.
 */
data class DriverParams(

    var onOffice: Int? = null,
    var onLine: Int? = null,
    var onWork: Int? = null,
    var netType: Int? = null,
    var appVersion: String? = null,
    var phoneModel: String? = null,
    var driverPhoneNetwork: String? = null,
    var driverPhonePosition: String? = null,
    var driverPhoneMicrophone: String? = null,
    var phoneImei: String? = null,
    var point: String? = null,
    var place: String? = null,
    var certifyId: String? = null,
    var deviceInfo: String? = null,
    var brickMovingStatus: Int? = null // 接单模式查询结果，1 休班

) {
    // The callers' other names for onOffice (status), point (paramsLocation, lonLat, lastLocation)
    // and place (paramsAddress, address, lastAddress); the body still carries one field each.
    constructor(onOffice: Int?, paramsLocation: String?, paramsAddress: String?, certifyId: String? = null, deviceInfo: String? = null) :
            this(onOffice, point = paramsLocation, place = paramsAddress, certifyId = certifyId, deviceInfo = deviceInfo)
    constructor(onOffice: Int?, lonLat: String?, address: String?) : this(onOffice, point = lonLat, place = address)
    constructor(lastLocation: String?, lastAddress: String?, status: Int?) : this(status, point = lastLocation, place = lastAddress)
}
