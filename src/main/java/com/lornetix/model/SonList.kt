/*
 * Holds a code and name pair that travels between Android components as a Parcel, written and read
 * as two strings in the same order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class SonList(var code: String? = null, var name: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SonList> {
        /**
         * Reads code, then name, matching the write order; a null string comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SonList {
            return SonList(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SonList?> {
            return arrayOfNulls(size)
        }
    }

}
