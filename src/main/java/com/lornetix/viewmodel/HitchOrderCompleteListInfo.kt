/*
 * Supplies LiveData holding the result state of a completed hitch order list as OrderInfo items.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

object HitchOrderCompleteListInfo : () -> MutableLiveData<ResultState<List<OrderInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<OrderInfo>>> = resultData()
}
