package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 改派后的起终点；OrderInfo 把它直接写进自己的 Parcel
 */
data class Reassignment(
    var startPoint: String? = null,    //"经度,纬度"
    var startLocation: String? = null,
    var endPoint: String? = null,
    var endLocation: String? = null
) : Parcelable {

    /**
     * createFromParcel reads the four strings back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startPoint)
        parcel.writeString(startLocation)
        parcel.writeString(endPoint)
        parcel.writeString(endLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reassignment> {
        override fun createFromParcel(parcel: Parcel): Reassignment {
            return Reassignment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reassignment?> {
            return arrayOfNulls(size)
        }
    }
}
