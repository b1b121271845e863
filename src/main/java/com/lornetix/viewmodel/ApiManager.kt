package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.network.AppService

/** The platform service under the name HitchViewModel uses. */
object ApiManager {
    val service: AppService
        get() = APP_SERVICE
}
