/*
 * Holds a resultData typed for List<NewRewardList>, built by lazy only when first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.NewRewardList

private val activeDriverFreeHomeListInfo by lazy { resultData<List<NewRewardList>>() }
