/*
 * Invoking this object returns the LiveData built by resultData, typed to carry a Boolean result
 * state.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

object ValidateCodeStateResult : () -> MutableLiveData<ResultState<Boolean>> {
    override fun invoke(): MutableLiveData<ResultState<Boolean>> {
        return resultData()
    }
}
