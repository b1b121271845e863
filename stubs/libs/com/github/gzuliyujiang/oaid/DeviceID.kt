// Stand-in for Android_CN_OAID's DeviceID and IGetter (com.github.gzuliyujiang.oaid): no vendor
// OAID service here, so OAID is unsupported and every request ends in onOAIDGetError.
package com.github.gzuliyujiang.oaid

import android.content.Context

object DeviceID {
    @JvmStatic fun supportedOAID(context: Context) = false

    @JvmStatic fun getOAID(context: Context, getter: IGetter) =
        getter.onOAIDGetError(UnsupportedOperationException("OAID is not supported on this device"))
}

interface IGetter {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
