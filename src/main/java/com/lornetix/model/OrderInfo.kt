/*
 * OrderInfo holds one order record and implements Parcelable, so it can be written to an Android
 * Parcel and rebuilt from one. writeToParcel writes every property in declaration order. The
 * private constructor reads them back in that same order and passes them positionally to the
 * primary constructor, and CREATOR exposes that constructor to the framework. Nullable numbers,
 * booleans and nested objects are written behind an int flag, 0 for null and 1 for present. The
 * one nested list is written as a flag, then its count, then its items. Any change to a property
 * must be mirrored in both the read and the write sequence, or every later field is read from the
 * wrong offset.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Properties are matched by position in the Parcel constructor, so adding, removing or reordering
 * one here means changing both the read list and writeToParcel at the same spot. startPretime and
 * isChecked have defaults, but the Parcel path always supplies explicit values for them.
 */
data class OrderInfo(
    var id: String?,
    var orderId: String?,
    var driverId: String?,
    var inviteId: String,
    var userOrderId: String,
    var driverOrderId: String,
    var driverOrder: String,
    var advancePaymentState: Int,
    var startPretime: Long = 0L,
    var endPretime: Long,
    var createTime: Long,
    var finishTime: Long,
    var businessId: String,
    var orderStatus: Int,
    var sysName: String,
    var cancelFeeDesc: String,
    var cancelFee: Double,
    var driveDistance: String,
    var fixedPriceType: String,
    var airportFlag: Int?,
    var orderType: Int?,
    var payType: Int?,
    val cancleType: String?,
    val cancleReason: String?,
    val highSpeedService: Int?,
    val remark: String?,
    val startPoint: String,
    val endPoint: String,
    val userName: String?,
    val userLevel: Int?,
    val userPhone: String?,
    val realPhoneSuffix: String?,
    val phoneSuffix: String?,
    val totalFee: Double?,
    val driverFee: Double?,
    val tradeStatus: Int?,
    val orderAssignStatus: Int,
    val reason: String?,
    val startLocation: String,
    val reassignmentApplyStatus: String,
    val auditStatus: String,
    val reassignment: Reassignment?,
    val endLocation: String?,
    val headUrl: String?,
    val passengerNum: String?,
    val assignPublicStatus: String?,
    val goodsNum: Int?,
    val routeId: String?,
    val pretype: Int?,
    val estimateFee: String,
    val driverToStartDistance: Float?,
    val driverToEndDistance: Float?,
    val estimateDistance: String?,
    val isProxy: Int?,
    val orderContacts: OrderContacts?,
    val orderContactsList: List<OrderContactsList>?,
    val freeFlag: Boolean?,
    val assignStatus: Int?,
    val driverName: String?,
    val passengerPhone: String?,
    val phoneExtensionNum: String?,
    val payFee: String?,
    val assignRecordId: String?,
    val userHeadUrl: String?,
    val maxPassengerNum: String?,
    val startCityName: String?,
    val distance: String?,
    val startAdName: String?,
    val endAdName: String?,
    val bigMoneyFlag: Boolean?,
    val startCity: String?,
    val endCity: String?,
    val orderPrice: String?,
    val endCityName: String,
    val message: List<String>,
    val hitchedPercent: Int,
    val hitchOrderType: Int,
    val sonOrderCount: Int?,
    val flightNo: String?,
    // 渠道名称
    val channelName: String?,
    val channel: String?,
    var isChecked: Boolean = false,
    // 取消原因
    var cancelReason: CancelReason?,
) : Parcelable {

    // Each argument consumes exactly what the matching write produced. For example, if airportFlag
    // was null the writer put only 0, so `readInt() == 0` yields null and no value int is read. If
    // it was 7, the writer put 1 then 7, and the reader takes both. The `!!` on non-null strings
    // holds as long as the data came from writeToParcel, since those properties are never written
    // as null.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Reassignment.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else OrderContacts.CREATOR.createFromParcel(
            parcel
        ),
        // element count followed by the elements, without per-item null markers
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // List(n) calls the creator n times in order, so items come back in the order they
            // were written. A count of 0 gives an empty list, which stays distinct from the null
            // case signalled by the leading flag.
            OrderContactsList.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CancelReason.CREATOR.createFromParcel(parcel),
    )

    // Writes in the exact order the private constructor reads. Nested Parcelables write straight
    // into the same parcel with no length prefix, so their own read and write must also stay
    // symmetric.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings need no presence flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(driverId)
        parcel.writeString(inviteId)
        parcel.writeString(userOrderId)
        parcel.writeString(driverOrderId)
        parcel.writeString(driverOrder)
        parcel.writeInt(advancePaymentState)
        // startPretime is written as a plain long even when it still holds its 0L default, so it
        // reads back as 0 rather than null.
        parcel.writeLong(startPretime)
        parcel.writeLong(endPretime)
        parcel.writeLong(createTime)
        parcel.writeLong(finishTime)
        parcel.writeString(businessId)
        parcel.writeInt(orderStatus)
        parcel.writeString(sysName)
        parcel.writeString(cancelFeeDesc)
        // cancelFee is a non-null Double, so it is written as a raw double with no flag. Contrast
        // this with totalFee and driverFee below.
        parcel.writeDouble(cancelFee)
        parcel.writeString(driveDistance)
        parcel.writeString(fixedPriceType)
        // Presence flag pattern: 0 alone for null, or 1 followed by the value. The reader's `if
        // (parcel.readInt() == 0) null else ...` depends on this pairing.
        if (airportFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // airportFlag is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and `!!` is what unwraps it here.
            parcel.writeInt(airportFlag!!)
        }
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        if (payType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        // cancleType and cancleReason are the server-style string fields. They are separate from
        // the cancelReason object written at the end.
        parcel.writeString(cancleType)
        parcel.writeString(cancleReason)
        if (highSpeedService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highSpeedService!!)
        }

        parcel.writeString(remark)
        parcel.writeString(startPoint)
        parcel.writeString(endPoint)
        parcel.writeString(userName)
        if (userLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userLevel!!)
        }

        parcel.writeString(userPhone)
        parcel.writeString(realPhoneSuffix)
        parcel.writeString(phoneSuffix)
        if (totalFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalFee!!)
        }
        if (driverFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(driverFee!!)
        }
        if (tradeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradeStatus!!)
        }
        parcel.writeInt(orderAssignStatus)
        parcel.writeString(reason)
        parcel.writeString(startLocation)
        parcel.writeString(reassignmentApplyStatus)
        parcel.writeString(auditStatus)
        if (reassignment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Reassignment writes its fields inline after the flag. The reader hands
            // the same parcel to Reassignment.CREATOR at this position.
            reassignment!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(endLocation)
        parcel.writeString(headUrl)
        parcel.writeString(passengerNum)
        parcel.writeString(assignPublicStatus)
        if (goodsNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsNum!!)
        }

        parcel.writeString(routeId)
        if (pretype == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pretype!!)
        }

        parcel.writeString(estimateFee)
        // Both distances are nullable Floats, written with the same flag-then-value pattern using
        // writeFloat. They must be read back with readFloat, not readInt.
        if (driverToStartDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(driverToStartDistance!!)
        }

        if (driverToEndDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(driverToEndDistance!!)
        }

        parcel.writeString(estimateDistance)
        if (isProxy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isProxy!!)
        }

        if (orderContacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderContacts!!.writeToParcel(parcel, flags)
        }

        // The list is encoded as flag 1, then the size, then each item's own fields. A null list
        // writes only 0, and an empty list writes 1 then 0.
        if (orderContactsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderContactsList.size)
            for (item in orderContactsList) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (freeFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // freeFlag is a nullable Boolean, so it takes two ints: the presence flag, then 1 for
            // true or 0 for false. The reader turns the second int back with `!= 0`.
            parcel.writeInt(if (freeFlag!!) 1 else 0)
        }

        if (assignStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignStatus!!)
        }

        parcel.writeString(driverName)
        parcel.writeString(passengerPhone)
        parcel.writeString(phoneExtensionNum)
        parcel.writeString(payFee)
        parcel.writeString(assignRecordId)
        parcel.writeString(userHeadUrl)
        parcel.writeString(maxPassengerNum)
        parcel.writeString(startCityName)
        parcel.writeString(distance)
        parcel.writeString(startAdName)
        parcel.writeString(endAdName)
        // bigMoneyFlag uses the same two-int encoding as freeFlag.
        if (bigMoneyFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bigMoneyFlag!!) 1 else 0)
        }
        parcel.writeString(startCity)
        parcel.writeString(endCity)
        parcel.writeString(orderPrice)
        parcel.writeString(endCityName)
        // message is non-null, so it has no presence flag. writeStringList stores its count and
        // strings, and createStringArrayList rebuilds an ArrayList from them. An empty list
        // round-trips as empty.
        parcel.writeStringList(message)
        parcel.writeInt(hitchedPercent)
        parcel.writeInt(hitchOrderType)

        // sonOrderCount is nullable, unlike hitchedPercent and hitchOrderType just above, so only
        // it carries a presence flag.
        if (sonOrderCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sonOrderCount!!)
        }

        parcel.writeString(flightNo)
        parcel.writeString(channelName)
        parcel.writeString(channel)

        // isChecked is a non-null Boolean, so it is a single int with no presence flag. The reader
        // maps it back with `!= 0`.
        parcel.writeInt(if (isChecked) 1 else 0)
        // cancelReason is the last item in the stream. After flag 1, its own fields follow, and
        // CancelReason.CREATOR reads them.
        if (cancelReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancelReason?.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, meaning no special contents such as file descriptors are declared for this
    // object.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Android's Parcelable machinery can find it.
    // createFromParcel goes through the private constructor, and newArray returns an array of the
    // requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
