/*
 * Process-wide LiveData holding an untyped result state, built by resultData on first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData

val applyHitchInfo: MutableLiveData<ResultState<Any>>
        by lazy { resultData() }
