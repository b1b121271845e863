/*
 * Suspending call to APP_SERVICE's grab-order list, adding a value read from storage.
 */
package com.lornetix.viewmodel

import com.lepin.common.ext.mmkvDecodeString
import com.lornetix.network.APP_SERVICE

/**
 * The argument is whatever mmkvDecodeString returns for the key "lastAdCode" at call time.
 */
suspend fun taxiGrabOrderList() = APP_SERVICE.taxiGrabOrderList(mmkvDecodeString("lastAdCode"))
