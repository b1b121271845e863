/*
 * Pairs an optional message with an optional boolean result, both nullable.
 */
package com.lornetix.model

data class DriverLicense(
    val msg: String?, val data: Boolean?
)
