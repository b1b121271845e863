/*
 * Shared LiveData for a Boolean result state, created once by resultData when first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

val helloMessageCheckInfo: MutableLiveData<ResultState<Boolean>>
        by lazy { resultData() }
