package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 代叫订单的联系人；OrderInfo 把它直接写进自己的 Parcel
 */
data class OrderContacts(
    var contactsPhone: String? = null //联系人电话
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactsPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderContacts> {
        override fun createFromParcel(parcel: Parcel): OrderContacts {
            return OrderContacts(parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderContacts?> {
            return arrayOfNulls(size)
        }
    }
}
