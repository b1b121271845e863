/*
 * Suspends while calling carIsInsertCar on APP_SERVICE, with no arguments, and returns whatever
 * that call yields.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

private suspend fun carIsInsertCar() =
    APP_SERVICE.carIsInsertCar()
