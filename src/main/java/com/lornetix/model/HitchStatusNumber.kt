/*
 * Carries two nullable count strings across Android components by implementing Parcelable by hand.
 * writeToParcel writes openNumber then allNumber, and Creator.createFromParcel reads them back in
 * that same order into a new instance, so any added field must be written and read at matching
 * positions.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class HitchStatusNumber(
    var openNumber: String? = null, //开通
    var allNumber: String? = null   //全部
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HitchStatusNumber> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将我们的对象序列化为一个Parcel对象
     *
     * @param dest  当前序列化的Parcel对象
     * @param flags 当前对象的标志位
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(openNumber)
        dest.writeString(allNumber)
    }

    class Creator : Parcelable.Creator<HitchStatusNumber> {
        /**
         * 内部已经提供了Parcel参数，我们只需要将它生成对象就可以了
         *
         * @param source 参数是Parcel p
         */
        override fun createFromParcel(source: Parcel): HitchStatusNumber {
            val bean = HitchStatusNumber()
            bean.openNumber = source.readString()
            bean.allNumber = source.readString()
            return bean
        }

        /**
         * 生成指定长度的HitchStatusNumber数组，供外部类反序列化本类数组使用
         */
        override fun newArray(size: Int): Array<HitchStatusNumber?> {
            return arrayOfNulls(size)
        }
    }
}
