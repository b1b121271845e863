/*
 * Holds four account amounts as nullable strings and implements Parcelable by hand, so an instance
 * can be passed inside an Intent or Bundle.
 */
package com.lornetix.model.params

import android.os.Parcel
import android.os.Parcelable

data class HitchBalance(
    var totalAmount: String? = "0",        //总账户金额
    var balance: String? = "0",            //可提现余额
    var withdrawBalance: String? = "0",    //提现中余额
    var waitBalance: String? = "0",        //待提现余额

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four fields in declaration order; createFromParcel reads them back purely by
     * position, so reordering or adding a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.totalAmount)
        out.writeString(this.balance)
        out.writeString(this.withdrawBalance)
        out.writeString(this.waitBalance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HitchBalance> {
            override fun createFromParcel(parcel: Parcel): HitchBalance {
                // Reads in the same order as written; a null that was written comes back as null,
                // not the "0" default.
                return HitchBalance(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<HitchBalance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
