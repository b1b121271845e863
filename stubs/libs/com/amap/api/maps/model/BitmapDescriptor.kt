// Stand-in for the AMap SDK's marker icons: a descriptor only keeps what it was made from
// (a resource id, a View or a Bitmap); nothing is rendered.
package com.amap.api.maps.model

import android.graphics.Bitmap
import android.view.View

class BitmapDescriptor(val source: Any?)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resId: Int) = BitmapDescriptor(resId)
    @JvmStatic fun fromView(view: View?) = BitmapDescriptor(view)
    @JvmStatic fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(bitmap)
}
