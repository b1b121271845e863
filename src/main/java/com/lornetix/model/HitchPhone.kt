/*
 * Carries a passenger's phone number and short extension number through a Parcel. They are written
 * and read as two strings in the same order: passengerPhone, then phoneExtensionNum.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class HitchPhone(
    /**
     * 乘客手机号
     */
    var passengerPhone:String? =null,
    /**
     * 短号
     */
    var phoneExtensionNum:String? =null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passengerPhone)
        parcel.writeString(phoneExtensionNum)
    }

    /**
     * Named CREATOR so that Kotlin exposes it as the static field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<HitchPhone> {
        override fun createFromParcel(parcel: Parcel): HitchPhone {
            return HitchPhone(parcel)
        }

        override fun newArray(size: Int): Array<HitchPhone?> {
            return arrayOfNulls(size)
        }
    }
}
