// Stand-in for XXPermissions' Permission names (com.hjq.permissions).
package com.hjq.permissions

import android.Manifest

object Permission {
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val ACCESS_BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
}
