/*
 * Supplies LiveData that carries the result state of a HitchStatusNumber.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchStatusNumber

/**
 * Being a function object, HitchGrabDriverStatusNumberInfo() returns whatever resultData() builds
 * for that type.
 */
object HitchGrabDriverStatusNumberInfo : () -> MutableLiveData<ResultState<HitchStatusNumber>> {
    override fun invoke(): MutableLiveData<ResultState<HitchStatusNumber>> = resultData()
}
