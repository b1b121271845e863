/*
 * Returns the result of resultData typed for a List of HitchHomeOrderList entries, so each entry
 * keeps its model type.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.HitchHomeOrderList

fun hitchOrderServiceListInfo() = resultData<List<HitchHomeOrderList>>()
