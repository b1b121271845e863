/*
 * Supplies LiveData that carries the result state of a list of HitchGrabDriverRule.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchGrabDriverRule

/**
 * Because it implements the function type, HitchGrabDriverRuleListInfo() returns whatever
 * resultData() builds.
 */
object HitchGrabDriverRuleListInfo : () -> MutableLiveData<ResultState<List<HitchGrabDriverRule>>> {
    override fun invoke(): MutableLiveData<ResultState<List<HitchGrabDriverRule>>> = resultData()
}
