/*
 * Mutable pair of an order id and message text, both defaulting to empty strings.
 */
package com.lornetix.model

data class TaxiSendBody(
        var orderId: String? = "",
        var msgContent: String? = ""
)
