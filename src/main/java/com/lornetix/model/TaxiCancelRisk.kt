/*
 * Pairs a remaining value, held as text, with a success flag.
 */
package com.lornetix.model

data class TaxiCancelRisk(var remaining: String, var isSuccess: Boolean)
