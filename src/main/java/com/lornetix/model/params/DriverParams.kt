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
    var deviceInfo: String? = null

)
