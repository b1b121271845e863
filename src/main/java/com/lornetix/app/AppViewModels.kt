package com.lornetix.app

import com.lornetix.viewmodel.AppViewModel

/** The app-scoped view model, created by DriverApp.onCreate. */
val appViewModel: AppViewModel by lazy { DriverApp.appViewModelInstance }
