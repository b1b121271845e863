package com.lornetix.ext

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState

/** The LiveData a view model publishes one request's state in. */
fun <T> resultData(): MutableLiveData<ResultState<T>> = MutableLiveData()
