package com.lepin.common.ext

import android.os.Parcelable
import com.tencent.mmkv.MMKV

private val mmkv: MMKV
    get() = MMKV.defaultMMKV()

/** Stores [value] under [key]; null removes the key. */
fun mmkvEncode(key: String, value: Any?) {
    when (value) {
        null -> mmkv.removeValueForKey(key)
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Parcelable -> mmkv.encode(key, value)
        else -> mmkv.encode(key, value.toString())
    }
}

fun mmkvDecodeString(key: String): String? = mmkv.decodeString(key)

@JvmName("mmkvDecodeStringOf")
fun String.mmkvDecodeString(): String? = mmkvDecodeString(this)

fun mmkvDecodeInt(key: String): Int = mmkv.decodeInt(key)

fun mmkvDecodeLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

fun mmkvDecodeBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)
