/*
 * Shared LiveData of a String result state, which resultData creates lazily when first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

val hitchEndReceiveInfo: MutableLiveData<ResultState<String>>
        by lazy { resultData() }
