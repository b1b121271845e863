/*
 * Supplies LiveData holding the result state of one hitch order's OrderInfo, built by
 * resultData().
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

object HitchOrderDetailsInfo : () -> MutableLiveData<ResultState<OrderInfo>> {
    override fun invoke(): MutableLiveData<ResultState<OrderInfo>> = resultData()
}
