/*
 * Carries a trip's cancellation type, reason and time as nullable strings and passes them between
 * Android components as a Parcelable, where writeToParcel and CREATOR must handle the fields in
 * the same order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 取消原因信息
 */
data class CancelReason(
        /**cancelType	取消类型
         0 - 乘客
         1 - 司机
         2 - 乘客迟到
         3 - 长时间无定位*/
        var cancelType: String?,

        /**cancelReason	取消理由	*/
        var cancelReason: String?,

        /***cancelTime	取消时间
         格式（MMddhhmmss）*/
        var cancelTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelType)
        parcel.writeString(cancelReason)
        parcel.writeString(cancelTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelReason> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; reordering either side
         * swaps field values without any error.
         */
        override fun createFromParcel(parcel: Parcel): CancelReason {
            return CancelReason(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CancelReason?> {
            return arrayOfNulls(size)
        }
    }
}
