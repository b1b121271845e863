/*
 * Holds cancellation data; orderId, point and address must be passed explicitly, while reason may
 * be left out.
 */
package com.lornetix.model.params

data class TaxiOrderCancelParams(
    var orderId: String?,
    var point: String?,
    var address: String?,
    var reason: String? = null,
)
