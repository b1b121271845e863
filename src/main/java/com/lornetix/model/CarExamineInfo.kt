/*
 * Holds a vehicle inspection result plus vehicle and driver certification states, and passes it
 * between Android components as a Parcelable. Strings are written directly, while each nullable
 * number is written as a presence flag followed by its value only when present. CREATOR reads the
 * same sequence back, so both sides must stay in step field by field.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**验车请求结果*/
data class CarExamineInfo(
        /**verifyId	验车Id*/
        var verifyId: String?,

        /**createTime	创建时间*/
        var createTime: Long? = 0,

        /**carId	车辆id*/
        var carId: String?,

        /**plateNo	车牌号*/
        var plateNo: String?,

        /**rejectReason	拒绝原因*/
        var rejectReason: String?,

        /**auditState	验车状态
        apply("0", "申请中"),
        fail("1", "审批未通过"),
        noApply("2", "未申请"),
        pass("3", "审批已通过");*/
        var auditState: Int?,

        /**invalidReason	车辆认证 1 异常 2 失败 3 认证中*/
        var invalidReason: String? = null,

        /**carVerifyStatus	车辆认证状态，1 通过*/
        var carVerifyStatus: Int? = null,

        /**driverIllegalReason	驾驶员认证 1 异常 2 失败 3 认证中*/
        var driverIllegalReason: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyId)
        // A flag of 0 means null and nothing follows, so a null createTime comes back as null
        // rather than the constructor default of 0.
        if (createTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(carId)
        parcel.writeString(plateNo)
        parcel.writeString(rejectReason)
        // Same scheme: auditState 3 is written as ints 1 and 3, while null is a single 0.
        if (auditState == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(auditState!!)
        }
        parcel.writeString(invalidReason)
        if (carVerifyStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(carVerifyStatus!!)
        }
        parcel.writeString(driverIllegalReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarExamineInfo> {
        /**
         * Each flag read decides whether the next value is consumed, so a mismatch with the write
         * order shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): CarExamineInfo {
            return CarExamineInfo(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CarExamineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
