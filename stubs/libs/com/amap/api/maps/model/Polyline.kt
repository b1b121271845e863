// Stand-in for the AMap SDK's polylines: options are kept and the line sits in its AMap's list
// until removed; nothing is drawn.
package com.amap.api.maps.model

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width = 10f; private set
    var color = 0xFF000000.toInt(); private set
    var colorValues: List<Int>? = null; private set
    var customTexture: BitmapDescriptor? = null; private set
    var customTextureList: List<BitmapDescriptor>? = null; private set
    var customTextureIndex: List<Int>? = null; private set
    var isUseTexture = true; private set
    var zIndex = 0f; private set

    fun add(vararg latLngs: LatLng) = apply { points += latLngs }
    fun addAll(latLngs: Iterable<LatLng>) = apply { points += latLngs }
    fun width(w: Float) = apply { width = w }
    fun color(c: Int) = apply { color = c }
    fun colorValues(colors: List<Int>?) = apply { colorValues = colors }
    fun setCustomTexture(descriptor: BitmapDescriptor?) = apply { customTexture = descriptor }
    fun setCustomTextureList(list: List<BitmapDescriptor>?) = apply { customTextureList = list }
    fun setCustomTextureIndex(list: List<Int>?) = apply { customTextureIndex = list }
    fun setUseTexture(use: Boolean) = apply { isUseTexture = use }
    fun zIndex(z: Float) = apply { zIndex = z }
}

class Polyline(val options: PolylineOptions, private val owner: MutableList<Polyline>) {
    var points: List<LatLng> = options.points.toList()
    var width = options.width
    var color = options.color
    var isVisible = true

    fun remove() { owner.remove(this) }
}
