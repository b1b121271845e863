package com.lornetix.util

import com.lepin.common.ext.mmkvDecodeBoolean
import com.lepin.common.ext.mmkvDecodeInt
import com.lepin.common.ext.mmkvDecodeLong
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.mmkvEncode
import com.lornetix.model.DriverInfo
import com.lornetix.model.UserInfo
import com.tencent.mmkv.MMKV

/**
 * Mmkv缓存类 对某个属性的存取读写进行简写
 *
 * 使用方式 如要set value Caches.value = value
 *     如要get value 直接调用
 *     用法示例见下方
 * */
object Caches {


    /**
     * 车型是否认证
     */
    var isCarVerifi: Boolean
        get() = mmkvDecodeBoolean("isCarVerifi", false)
        set(value) = mmkvEncode("isCarVerifi", value)

    /**
     * 协议是否已授权
     */
    var isAgreementGranted: Boolean
        get() = mmkvDecodeBoolean("isAgreementGranted", false)
        set(value) = mmkvEncode("isAgreementGranted", value)

    /**
     * The getter is renamed for the JVM because getAccessToken() below would otherwise clash with
     * the property's generated getter of the same signature; userId and driverInfo do the same.
     */
    var accessToken: String?
        @JvmName("accessTokenValue") get() = mmkvDecodeString("access_token")
        set(value) = mmkvEncode("access_token", value)

    /**
     * The stored value is a non-null Int, so assigning null writes 0 instead.
     */
    var queryVersion: Int?
        get() = mmkvDecodeInt("queryVersion")
        set(value) = mmkvEncode("queryVersion", value ?: 0)

    var userId: String?
        @JvmName("userIdValue") get() = mmkvDecodeString("user_id")
        set(value) = mmkvEncode("user_id", value)

    var phoneId: String?
        get() = mmkvDecodeString("phoneId")
        set(value) = mmkvEncode("phoneId", value)

    var inTripOrderId: String?
        get() = mmkvDecodeString("in_trip_order_id")
        set(value) = mmkvEncode("in_trip_order_id", value)


    var inTripOrderType: String?
        get() = mmkvDecodeString("in_trip_order_type")
        set(value) = mmkvEncode("in_trip_order_type", value)

    /**
     * Assigning null writes 4 in place of the missing value, e.g. driverNum = null stores 4 under
     * driver_num.
     */
    var driverNum: Int?
        get() = mmkvDecodeInt("driver_num")
        set(value) = mmkvEncode("driver_num", value ?: 4)

    var readSize: Long
        get() = mmkvDecodeLong("read_size", 0L)
        set(value) = mmkvEncode("read_size", value)

    var userPhone: String?
        get() = mmkvDecodeString("user_phone")
        set(value) = mmkvEncode("user_phone", value)

    var passWord: String?
        get() = mmkvDecodeString("password")
        set(value) = mmkvEncode("password", value)


    /**
     * Each access opens the "app" MMKV instance by id and decodes a Parcelable, so every read
     * builds a new UserInfo from storage; changing fields on a returned object does not persist
     * until it is assigned back.
     */
    var userInfo: UserInfo?
        get() = MMKV.mmkvWithID("app").decodeParcelable("user_info", UserInfo::class.java)
        set(value) = MMKV.mmkvWithID("app").encode("user_info", value)

    var orderWait: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("is_order_wait", false)
        set(value) = MMKV.mmkvWithID("app").encode("is_order_wait", value)

    var driverInfo: DriverInfo?
        @JvmName("driverInfoValue") get() = MMKV.mmkvWithID("app").decodeParcelable("driver_info", DriverInfo::class.java)
        set(value) = MMKV.mmkvWithID("app").encode("driver_info", value)

    /** Java-style reads of accessToken, userId and driverInfo, as some screens call them. */
    fun getAccessToken(): String? = accessToken

    /**
     * Plain function form of the renamed getter, returning the same stored value as reading the
     * property.
     */
    fun getUserId(): String? = userId

    fun getDriverInfo(): DriverInfo? = driverInfo

    /** 出车状态 */
    var workStatus: Int?
        get() = mmkvDecodeInt("work_status")
        set(value) = mmkvEncode("work_status", value)

    /**权限指引*/
    var isPermissionGuidelines: Boolean
        get() = mmkvDecodeBoolean("isPermissionGuidelines", false)
        set(value) = mmkvEncode("isPermissionGuidelines", value)

    /**
     * 主页位置点是否获取到
     */
    var isMainPermissionLocation: Boolean
        get() = mmkvDecodeBoolean("isMainPermissionLocation", false)
        set(value) = mmkvEncode("isMainPermissionLocation", value)


    /**
     * Resets only session and trip state. phoneId, userPhone, passWord, driverInfo, orderWait,
     * isAgreementGranted, isCarVerifi, queryVersion and driverNum keep their values.
     */
    fun clear() {
        inTripOrderId = null
        inTripOrderType = null
        readSize = 0
        accessToken = null
        isPermissionGuidelines = false
        isMainPermissionLocation = false
        userId = null
        // userInfo gets a default-constructed UserInfo rather than null, so the key still holds a
        // Parcelable after clearing.
        userInfo = UserInfo()
    }
}
