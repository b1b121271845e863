package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

/**
 * 注销
 */
suspend fun logoffRequest() =
  APP_SERVICE.logoff()
