package com.lornetix.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.lornetix.app.appViewModel
import com.lornetix.model.params.PointParam
import com.lornetix.network.APP_SERVICE
import com.quabenix.map.manager.LocationManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The driver's location: follows LocationManager, keeps the app's last position for requests and
 * uploads each fix for the orders in trip (driver/point/add).
 */
object TrackManager {

    private val orderIds = LinkedHashSet<String>()
    private val location = MutableLiveData<AMapLocation>()

    val locationData: LiveData<AMapLocation>
        get() = location

    fun init(context: Context) {
        LocationManager.init(context).locationData.observeForever { fix ->
            if (fix == null || fix.errorCode != 0) return@observeForever
            appViewModel.paramsLocation = "${fix.longitude},${fix.latitude}"
            appViewModel.paramsAddress = fix.address
            appViewModel.paramsAdCode = fix.adCode ?: ""
            appViewModel.myLocation = fix
            location.value = fix
            upload(fix)
        }
    }

    fun startLocation() {
        LocationManager.instance.startLocation()
    }

    fun stopLocation() {
        LocationManager.instance.stopLocation()
    }

    /** The orders in trip whose route is uploaded. */
    fun updateOrder(orderIds: MutableList<String?>) {
        synchronized(this.orderIds) { orderIds.filterNotNull().forEach { this.orderIds.add(it) } }
    }

    fun removeOrder(orderId: String?) {
        synchronized(orderIds) { orderIds.remove(orderId) }
    }

    private fun upload(fix: AMapLocation) {
        val ids = synchronized(orderIds) { orderIds.toList() }
        for (id in ids) {
            APP_SERVICE.updateTrace(PointParam(id, "${fix.longitude},${fix.latitude}", fix.speed))
                .enqueue(object : Callback<Any?> {
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}
                    override fun onFailure(call: Call<Any?>, t: Throwable) {}
                })
        }
    }
}
