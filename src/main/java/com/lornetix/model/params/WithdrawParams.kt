/*
 * Collects withdrawal request fields; withdrawAmount is a string while hitchWithdrawAmount is a
 * Double, and withdrawType defaults to 1.
 */
package com.lornetix.model.params

data class WithdrawParams(
    var account: String? = null,
    var accountName: String? = null,
    var withdrawAmount: String? = null,
    var hitchWithdrawAmount: Double? = null,
    var aliPayiDentity: String? = null,
    var verifyCode: String? = null,
    var withdrawType: Int = 1
)
