// Stand-in for the AMap SDK's camera updates: each update computes the next camera position
// (target and zoom); a bounds update aims at the centre of the bounds.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(target: LatLng) = CameraUpdate { it.copy(target = target) }
    @JvmStatic fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate { CameraPosition(target, zoom) }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { it.copy(zoom = zoom) }
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = toCentre(bounds)
    @JvmStatic fun newLatLngBoundsRect(bounds: LatLngBounds, left: Int, right: Int, top: Int, bottom: Int) =
        toCentre(bounds)

    private fun toCentre(b: LatLngBounds) = CameraUpdate {
        it.copy(target = LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
            (b.southwest.longitude + b.northeast.longitude) / 2))
    }
}
