/*
 * Supplies LiveData for the untyped result state of removing a grab-driver rule, built by
 * resultData().
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchGrabDriverRuleRemoveInfo : () -> MutableLiveData<ResultState<Any>> {
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData()
}
