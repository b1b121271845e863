// Stand-in for the AMap SDK's service error: a message and a code (1000 = success).
package com.amap.api.services.core

class AMapException(val errorMessage: String, val errorCode: Int) : Exception(errorMessage) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
        /** A point the request needs is missing. */
        const val CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901
        /** Nothing in the seeded catalogue to answer with. */
        const val CODE_AMAP_NO_DATA = 1902
    }
}
