/*
 * Holds a driver's settings as a mutable data class whose fields are all nullable strings, each
 * defaulting to null.
 */
package com.lornetix.model.params

/**
 * Switches and counts are strings too.
 */
data class DriverSetModel(
    var realTimeSwitch: String? = null,
    var taxiDispatchMode: String? = null,
    var futureTimeSwitch: String? = null,
    var downListenSwitch: String? = null,
    var planeListenSwitch: String? = null,
    var trainListenSwitch: String? = null,
    var preferentialSwitch: String? = null,
    var hitchedModelSwitch: String? = null,
    var hitchedCount: String? = null,
    var hitchedPoint: String? = null,
    var driverId: String? = null
)
