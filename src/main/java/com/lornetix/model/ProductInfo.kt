/*
 * Carries a product's listing details between Android components by flattening them into a Parcel.
 * writeToParcel and createFromParcel must stay in lockstep. Each nullable number is written as a
 * 0/1 presence flag, followed by the value only when it is present. Strings are written directly,
 * and the reader consumes the same sequence in constructor order. Any added, removed or reordered
 * field needs the same change on both sides.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class ProductInfo(
    val days: Int?,
    val crossCityStatus: Int?,
    val price: Double?,
    val productTitle: String?,
    val productType: Int?,
    val showStatus: Int?,
    val authStatus: Int?,
    val authRemark: String?,
    val lastScheduledTime: String?,
    val productId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null number writes only the flag, so days = null puts one int (0) in the parcel, while
        // days = 7 puts two (1, then 7).
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        if (crossCityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crossCityStatus)
        }

        // price follows the same flag scheme, but its value goes in as a double, so the reader
        // must call readDouble at this position.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        // Strings need no presence flag because Parcel.writeString records null itself.
        parcel.writeString(productTitle)

        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productType)
        }

        if (showStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showStatus)
        }

        if (authStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authStatus)
        }

        // The last three strings must stay in constructor order to match the trailing readString
        // calls.
        parcel.writeString(authRemark)
        parcel.writeString(lastScheduledTime)
        parcel.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        /**
         * Each numeric argument reads the flag first and reads the value only when the flag is
         * nonzero, so any misordering here shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }

}
