package com.lepin.common.network

/**
 * The envelope of every answer of the platform: request(...) delivers the data of a successful
 * answer and turns any other into an AppException with the server's code and message.
 */
abstract class BaseResponse<out T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
