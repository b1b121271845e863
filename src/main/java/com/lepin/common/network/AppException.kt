package com.lepin.common.network

/**
 * A failed request: the server's refusal (its code and message) or a transport error.
 */
class AppException(val errCode: Int, val errorMsg: String, error: Throwable? = null) : Exception(errorMsg, error)
