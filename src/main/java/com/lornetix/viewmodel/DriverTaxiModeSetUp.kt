/*
 * Suspends while passing the given DriverSetModel straight to APP_SERVICE.driverTaxiModeSetUp,
 * returning its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.DriverSetModel
import com.lornetix.network.APP_SERVICE

private suspend fun driverTaxiModeSetUp(model: DriverSetModel) =
    APP_SERVICE.driverTaxiModeSetUp(model)
