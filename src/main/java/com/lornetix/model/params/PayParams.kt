package com.lornetix.model.params

/** 发起收款: the order and the fees the driver adds to the fare (路桥费, 停车费, 其他费用), in yuan. */
data class PayParams(
    var orderId: String?,
    var tollFee: Double? = null,
    var parkingFee: Double? = null,
    var otherFee: Double? = null,
)
