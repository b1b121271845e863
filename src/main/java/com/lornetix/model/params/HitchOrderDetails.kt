/*
 * Carries an order id with a point and address, each optional.
 */
package com.lornetix.model.params

data class HitchOrderDetails(
    var orderId: String? = null,
    var point: String? = null,
    var address: String? = null
)
