/*
 * Carries trip filter criteria between screens through a Parcel. The criteria are a start and end
 * use-time window, departure and arrival city codes, locations and area codes, and a type flag.
 * Each nullable Long and the nullable Boolean is written as a presence int followed by its value.
 * CREATOR reads everything back in the same order.
 */
package com.lornetix.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ScreenParams(
    var startPretime: Long? = null,          // 开始用车时间
    var endPretime: Long? = null,            // 结束用车时间
    var startCityCode: String? = null,          // 出发城市编码
    var startLocation: String? = null,          // 出发城市经纬度
    var startAdCode: String? = null,            // 出发区域编码
    var endCityCode: String? = null,            // 到达城市编码
    var endLocation: String? = null,            // 到达城市经纬度
    var endAdCode: String? = null,              // 到达区域编码
    var type: Boolean? = false,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenParams> {
            override fun createFromParcel(parcel: Parcel): ScreenParams {
                // The order here must mirror writeToParcel field for field. The two times come
                // first, then the six strings, then type.
                return ScreenParams(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ScreenParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null time becomes a single 0. A set time becomes 1 followed by the long, and the
            // reader checks the flag before reading the long.
            startPretime?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            endPretime?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(startCityCode)
            writeString(startLocation)
            writeString(startAdCode)
            writeString(endCityCode)
            writeString(endLocation)
            writeString(endAdCode)
            // type uses up to two ints so that null, false and true stay distinct: null gives 0,
            // false gives 1, 0, and true gives 1, 1.
            type?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }


}
