package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单联系人列表的一项；没有字段被读取，所以 Parcel 里不写任何内容
 */
class OrderContactsList : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderContactsList> {
        override fun createFromParcel(parcel: Parcel): OrderContactsList {
            return OrderContactsList()
        }

        override fun newArray(size: Int): Array<OrderContactsList?> {
            return arrayOfNulls(size)
        }
    }
}
