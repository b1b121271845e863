/*
 * Shared LiveData of a String result state, which resultData creates as one instance on first
 * access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

val helloMessageSendInfo: MutableLiveData<ResultState<String>>
        by lazy { resultData() }
