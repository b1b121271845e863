// Stand-in for Tencent MMKV (its JNI libraries exist only for Android ABIs): a key-value store
// per id, kept in memory and written to a file under the directory given to initialize().
package com.tencent.mmkv

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import org.json.JSONObject
import java.io.File

class MMKV private constructor(private val file: File?) {
    private val values = JSONObject(file?.takeIf { it.exists() }?.readText() ?: "{}")

    @Synchronized
    private fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values.put(key, value)
        file?.writeText(values.toString())
    }

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Parcelable?) = put(key, value?.let {
        val parcel = Parcel.obtain()
        it.writeToParcel(parcel, 0)
        Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP).also { parcel.recycle() }
    })

    fun decodeString(key: String, defaultValue: String? = null): String? = values.optString(key, null) ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int = 0): Int = values.optInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = values.optLong(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = values.optBoolean(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.decode(values.optString(key, null) ?: return null, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    companion object {
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(dir: String): String {
            synchronized(instances) {
                rootDir = dir
                instances.clear()
            }
            File(dir).mkdirs()
            return dir
        }

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = synchronized(instances) {
            instances.getOrPut(id) { MMKV(rootDir?.let { File(it, id) }) }
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }
}
