package com.lornetix.network

import com.lepin.common.network.BaseResponse

/**
 * The envelope of every answer of the platform: {"code": 200, "msg": "...", "data": ...}.
 * Callers read success both as the property isSuccess and as the call isSuccess().
 */
class ApiResponse<out T>(val code: Int, val msg: String?, val data: T?) : BaseResponse<T>() {

    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = code == SUCCESS

    override fun isSuccess(): Boolean = code == SUCCESS

    @Suppress("UNCHECKED_CAST")
    override fun getResponseData(): T = data as T

    override fun getResponseCode(): Int = code

    override fun getResponseMsg(): String = msg ?: ""

    companion object {
        const val SUCCESS = 200
    }
}
