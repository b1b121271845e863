/*
 * One shared LiveData for a result state of a CarManageList list, built by resultData on first
 * access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CarManageList

val carListInfo: MutableLiveData<ResultState<List<CarManageList>>>
        by lazy { resultData() }
