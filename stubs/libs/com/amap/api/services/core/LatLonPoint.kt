// Stand-in for the AMap SDK's search-service types (no search servers): a Parcelable point.
package com.amap.api.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLonPoint(var latitude: Double, var longitude: Double) : Parcelable
