// Stand-in for the AMap SDK's markers: options are kept and the marker sits in its AMap's list
// until removed; nothing is drawn.
package com.amap.api.maps.model

class MarkerOptions {
    var position: LatLng? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var zIndex = 0f; private set

    fun position(latLng: LatLng?) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(text: String?) = apply { title = text }
    fun snippet(text: String?) = apply { snippet = text }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun zIndex(z: Float) = apply { zIndex = z }
}

class Marker(options: MarkerOptions, private val owner: MutableList<Marker>) {
    var position: LatLng? = options.position
    var icon: BitmapDescriptor? = options.icon
    var title: String? = options.title
    var snippet: String? = options.snippet
    var isVisible = true
    var zIndex = options.zIndex

    fun remove() { owner.remove(this) }
}
