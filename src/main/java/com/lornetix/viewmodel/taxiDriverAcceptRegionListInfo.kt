/*
 * Gives a resultData holder typed to a list of DriverAcceptRegionList entries.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.params.DriverAcceptRegionList

fun taxiDriverAcceptRegionListInfo() = resultData<List<DriverAcceptRegionList>>()
