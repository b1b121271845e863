package com.lornetix.model

/**
 * 司机取消原因
 */
data class DriverCancelReasonInfo(
    var cancelReason: String? = null
)
