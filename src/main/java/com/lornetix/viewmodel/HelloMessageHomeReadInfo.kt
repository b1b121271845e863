/*
 * Shared LiveData of a Boolean result state, which resultData builds lazily on first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

val helloMessageHomeReadInfo: MutableLiveData<ResultState<Boolean>>
        by lazy { resultData() }
