/*
 * Carries one charter order's details as a data class: most fields are nullable, but orderStatus,
 * startPoint, endPoint, totalFee and photoList must be given, and startPretime and confirmTime
 * fall back to 0.
 */
package com.lornetix.model

import com.lornetix.model.params.OrderMileagePhotoParams

/**
 * The generated equals and hashCode include photoList, which is a MutableList, so changing that
 * list after construction changes both results.
 */
data class CharterOrderInfo(
    val inviteId: String?,
    val orderId: String?,
    val productId: String?,
    val cancelReason: String?,
    val cancelType: String?,
    val productType: Int?,
    val charterCrossCityStatus: Int?,
    val tradeStatus: Int?,
    val productTitle: String?,
    val crossCityStatus: Int?,
    val orderStatus: Int,
    val freeFlag: Int?,
    val productCount: String?,
    val kilometer: String?,
    val price: Double?,
    val startPretime: Long = 0,
    val confirmTime: Long = 0,
    val startPoint: String,
    val totalFee: String,
    val endPoint: String,
    val sysName: String?,
    val endLocation: String?,
    val startLocation: String?,
    val comment: String?,
    val remarks: String?,
    val score: Float?,
    val arriveTime: Long?,
    val finishTime: Long?,
    val userPhone: String?,
    val photoList: MutableList<OrderMileagePhotoParams>
)
