/*
 * Holds the optional filters for a carpool trip search and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and createFromParcel must handle the same
 * fields in the same order. Each nullable number is preceded by an int flag, 0 for null and 1 for
 * present, while strings are written directly.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

//拼车需要查询的参数
data class HitchTripQuery(
    //乘客数量筛选
    var maxPassengerNum: Int? = null,
    //是否好友订单
    var friendStatus: Boolean? = false,
    //出发时间
    var startPretime: Long? = null,
    //开始城市-地区
    var startCity: String? = null,
    //开始城市-地址
    var startLocation: String? = null,
    //开始经纬度-维度
    var startPoint: String? = null,
    //结束城市-地区
    var endCity: String? = null,
    //结束城市-地址
    var endLocation: String? = null,
    //结束经纬度-维度
    var endPoint: String? = null,
    //排序
    var id: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the constructor argument order in createFromParcel, or every
     * later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (maxPassengerNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxPassengerNum!!)
            }
            if (friendStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int: true gives flag 1 then 1, and false gives flag
                // 1 then 0.
                writeInt(if (friendStatus!!) 1 else 0)
            }
            if (startPretime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startPretime!!)
            }
            writeString(startCity)
            writeString(startLocation)
            writeString(startPoint)
            writeString(endCity)
            writeString(endLocation)
            writeString(endPoint)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HitchTripQuery> {
        /**
         * Each flag int is read before its value. A flag of 0 yields null and reads nothing more
         * for that field.
         */
        override fun createFromParcel(source: Parcel): HitchTripQuery = source.run {
            HitchTripQuery(
                if (source.readInt() == 0) null else readInt(),
                if (source.readInt() == 0) null else (readInt() != 0),
                if (source.readInt() == 0) null else readLong(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (source.readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<HitchTripQuery?> = arrayOfNulls(size)
    }
}
