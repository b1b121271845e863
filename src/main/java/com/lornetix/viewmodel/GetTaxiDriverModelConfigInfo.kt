/*
 * Holds a resultData typed for DriverSetModel, the same type driverTaxiModeSetUp sends, built
 * lazily on first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.params.DriverSetModel

private val getTaxiDriverModelConfigInfo by lazy { resultData<DriverSetModel>() }
