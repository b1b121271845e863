package com.lepin.common.network.state

import com.lepin.common.network.AppException

/**
 * The state of a request as its LiveData publishes it.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
