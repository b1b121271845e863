/*
 * Models one row of a home order list, which the RecyclerView adapter tells apart by item type. A
 * row is either a main row with a city name and passenger and order counts, or a sub row carrying
 * one order. itemType is fixed from type when the object is built, so type decides the row layout
 * even after a Parcel round trip. The Parcel constructor reads in the order writeToParcel writes:
 * three strings, then type, then the flagged single order, then the flagged list with its size.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HitchHomeOrderList(
    /**
     * 城市名称
     */
    var cityName: String? = null,

    /**
     * 乘车人数
     */
    var passengerNum: String? = null,

    /**
     * 订单数量
     */
    var orderNum: String? = null,

    /**
     * 主列表数据类型
     */
    val type:Int = TYPE_MAIN,

    /**
     * 第一条子订单数据
     */
    var listzi:OrderInfo? = null,

    /**
     * 子订单数据
     */
    var list:MutableList<OrderInfo>?=null
) : Parcelable,MultiItemEntity{
    companion object{
        const val TYPE_MAIN = 1
        const val TYPE_SUB = 2

        @JvmField
        val CREATOR: Parcelable.Creator<HitchHomeOrderList> = Creator()
    }

    /**
     * Copied from type once at construction, so the adapter's view type always matches the stored
     * type.
     */
    override val itemType: Int = type

    // The sub-order rows are built with the adapter's name for type.
    constructor(itemType: Int, listzi: OrderInfo?) : this(type = itemType, listzi = listzi)

    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value written.
     * For example, a list written as 1, 3 and then three orders is read back as three OrderInfo
     * entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt()==0) null else OrderInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else {
            val size = parcel.readInt()
            ArrayList<OrderInfo>(size).apply {
                repeat(size) {
                    add(OrderInfo.createFromParcel(parcel))
                }

            }
        }


    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(passengerNum)
        parcel.writeString(orderNum)
        parcel.writeInt(type)
        if(listzi==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            listzi!!.writeToParcel(parcel,flags)
        }
        if(list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (info in list!!){
                info.writeToParcel(parcel,flags)
            }
        }

    }



    class Creator : Parcelable.Creator<HitchHomeOrderList> {
        override fun createFromParcel(parcel: Parcel): HitchHomeOrderList {
            return HitchHomeOrderList(parcel)
        }

        override fun newArray(size: Int): Array<HitchHomeOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
