/*
 * Supplies LiveData for the untyped result state of saving a grab-driver rule, built by
 * resultData().
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchGrabDriverRuleSaveInfo : () -> MutableLiveData<ResultState<Any>> {
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData()
}
