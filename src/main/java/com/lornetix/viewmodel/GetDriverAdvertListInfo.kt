/*
 * Holds a resultData typed for List<AdvertList>, built by lazy only when first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.AdvertList

private val getDriverAdvertListInfo by lazy { resultData<List<AdvertList>>() }
