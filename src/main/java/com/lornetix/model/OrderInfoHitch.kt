/*
 * Models a hitch order row that acts as a typed entry for a multi-item adapter and can be passed
 * through an Android Parcel.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderInfoHitch(
        var startLocation: String? = null,
        val type: Int = 2,
        override val itemType: Int = type
) : MultiItemEntity, Parcelable {

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(startLocation)
        writeInt(type)
        writeInt(itemType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfoHitch> = object : Parcelable.Creator<OrderInfoHitch> {
            override fun createFromParcel(source: Parcel): OrderInfoHitch =
                    OrderInfoHitch(source.readString(), source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<OrderInfoHitch?> = arrayOfNulls(size)
        }
    }
}
