/*
 * Shared LiveData holding a MessageInfo result state, which resultData builds as a single instance
 * on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.MessageInfo

val helloMessageDetailInfo: MutableLiveData<ResultState<MessageInfo>>
        by lazy { resultData() }
