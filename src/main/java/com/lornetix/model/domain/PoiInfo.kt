/*
 * Holds one place as a list row that can be passed between Android components in a Parcel. The
 * place is stored as province, city, district, name, address, a coordinate point and city and area
 * codes, plus an optional id, a row kind and a checked mark. writeToParcel and CREATOR must handle
 * the fields in the same order. The row kind given at construction becomes the multi-item type.
 */
package com.lornetix.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PoiInfo(
    var province: String? = null,       // 省份名
    var city: String? = null,           // 城市名
    var district: String? = null,       // 区域名
    var title: String? = null,          // 地点名
    var address: String? = null,        // 地址
    var latLonPoint: LatLonPoint? = null,// 坐标
    var cityCode: String? = null,       // 城市编码
    var adCode: String? = null,         // 区域编码
    var id: Int? = null,
    val type: Int = TYPE_MAIN,
    var checked: Boolean = false
) : Parcelable, MultiItemEntity {

    /**
     * Set once from type when the object is built. Reassigning nothing later changes it, so a
     * row's layout kind stays fixed.
     */
    override val itemType: Int = type

    // Called by name from Kotlin; the JVM name keeps it apart from latLonPoint's own setter.
    @JvmName("applyLatLonPoint")
    fun setLatLonPoint(point: LatLonPoint?) {
        latLonPoint = point
    }

    companion object {
        const val TYPE_MAIN = 1 // 主要内容
        const val TYPE_SUB = 2  // 附内容
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiInfo> {
            override fun createFromParcel(parcel: Parcel): PoiInfo {
                // Arguments are read in exactly the order writeToParcel writes them. Changing one
                // side alone shifts every later field.
                return PoiInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(PoiInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PoiInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(province)
            writeString(city)
            writeString(district)
            writeString(title)
            writeString(address)
            writeParcelable(latLonPoint, flags)
            writeString(cityCode)
            writeString(adCode)
            // A null id is written as a single 0. A set id is written as 1 and then the value, so
            // id 7 becomes 1, 7. createFromParcel reads the flag first.
            id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // type is written with no presence flag because it is non-null.
            writeInt(type)
            // Written as 1 or 0, and read back as true when the int is not 0.
            writeInt(checked.let { if (it) 1 else 0 })
        }
    }


}
