/*
 * Makes a nullable id and status pair Parcelable by writing each as a presence flag followed by
 * its value, then reading them back in the same order, so null comes back as null rather than 0.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class HitchChangeStatus(
    var id: Int? = null,
    var status: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let { p ->
            id.let {
                // Flag 0 means null and no value follows; for example, id=null and status=3 write
                // 0, 1, 3.
                if (null == it) p.writeInt(0) else {
                    p.writeInt(1)
                    p.writeInt(id!!)
                }
            }
            status.let {
                if (null == it) p.writeInt(0) else {
                    p.writeInt(1)
                    p.writeInt(status!!)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitchChangeStatus> {
        override fun createFromParcel(parcel: Parcel): HitchChangeStatus {
            return HitchChangeStatus(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
            )
        }

        override fun newArray(size: Int): Array<HitchChangeStatus?> {
            return arrayOfNulls(size)
        }
    }
}
