/*
 * Wraps one nullable integer id, which stays null unless given.
 */
package com.lornetix.model

data class CancelOrderBody(var id:Int?=null)
