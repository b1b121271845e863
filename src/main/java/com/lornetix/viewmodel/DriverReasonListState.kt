/*
 * Shared LiveData holding a result state for a DriverCancelReasonInfo list, which resultData
 * creates once on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DriverCancelReasonInfo

val driverReasonListState: MutableLiveData<ResultState<List<DriverCancelReasonInfo>>>
        by lazy { resultData() }
