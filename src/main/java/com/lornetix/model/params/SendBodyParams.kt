/*
 * Pairs an optional numeric type with a phone number, both nullable.
 */
package com.lornetix.model.params

data class SendBodyParams(var type: Int? = null, var phone: String? = null)
