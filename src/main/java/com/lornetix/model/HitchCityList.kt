/*
 * Holds a city's code, name and optional child entries, gives the name as a picker row's text, and
 * writes itself to a Parcel and reads itself back. writeToParcel and createFromParcel must keep
 * one field order: code, name, a 0/1 presence flag for sonList, then its size and each child in
 * turn.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class HitchCityList(
    var code: String? = null,
    var name: String? = null,
    var sonList: MutableList<SonList>? = null,
) : Parcelable, IPickerViewData {

    override fun describeContents(): Int {
        return 0
    }
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // A null list is written as a lone 0, so reading it back gives null rather than an empty
        // list.
        if (sonList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sonList!!.size)
            for (list in sonList!!){
                list.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HitchCityList> {
        override fun createFromParcel(parcel: Parcel): HitchCityList {
            val code = parcel.readString()
            val name = parcel.readString()
            val sonList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SonList>(size).apply {
                    repeat(size) {
                        add(SonList.createFromParcel(parcel))
                    }
                }
            }
            return HitchCityList(code, name, sonList)
        }

        override fun newArray(size: Int): Array<HitchCityList?> {
            return arrayOfNulls(size)
        }
    }
}
