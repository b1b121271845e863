package com.lornetix.model

/**
 * Both fields are nullable; null means not chosen yet.
 */
data class HitchSelectSeat(
    var seat:Int? =null,
    var isFamily: Boolean? = null
)
