package com.lepin.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.network.AppException
import com.lepin.common.network.BaseResponse
import com.lepin.common.network.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope and publishes its outcome to [resultState]: the data of a
 * successful answer, or an AppException with the server's code and message.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        val response = block()
        if (response.isSuccess()) ResultState.Success(response.getResponseData())
        else ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultState.Error(e.toAppException())
    }
}

/**
 * Runs [block] and hands the data of a successful answer to [success], any failure to [error].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val response = block()
        if (response.isSuccess()) success(response.getResponseData())
        else error(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error(e.toAppException())
    }
}

private fun Exception.toAppException(): AppException =
    this as? AppException ?: AppException(-1, "网络连接异常，请稍后重试", this)

/**
 * Hands a request's state to the screen: the data on success, the AppException on failure.
 */
fun <T> LifecycleOwner.parseState(resultState: ResultState<T>, onSuccess: (T) -> Unit) =
    parseState(resultState, onSuccess, null)

fun <T> LifecycleOwner.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> Unit
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
