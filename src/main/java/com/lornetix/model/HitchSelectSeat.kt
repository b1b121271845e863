package com.lornetix.model

/**
 * Both fields are nullable; null means not chosen yet.
 */
data class HitchSelectSeat(
    var seat:Int? =null,
    var isFamily: Boolean? = null
) {
    // Written as family by the seat dialog; the JVM name keeps it apart from isFamily's setter.
    var family: Boolean?
        get() = isFamily
        @JvmName("putFamily") set(value) { isFamily = value }
}
