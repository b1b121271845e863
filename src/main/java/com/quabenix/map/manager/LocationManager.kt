package com.quabenix.map.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lepin.common.ext.mmkvDecodeString
import com.lepin.common.ext.mmkvEncode
import com.quabenix.map.toLatLng
import java.lang.ref.WeakReference

/**
 * 高德定位组件
 */
@SuppressLint("StaticFieldLeak")
class LocationManager private constructor() : AMapLocationListener {

    companion object {
        private var _instance: LocationManager? = null

        // 必须先调用 init 创建实例
        val instance by lazy {
            // Throws a NullPointerException if read before init; the first read fixes the value
            // for good, so init must run before any access.
            _instance!!
        }

        private var weakContext: WeakReference<Context?>? = null // 弱引用，防止内存泄露

        fun init(context: Context): LocationManager {
            // Only the first call creates the instance; later calls return the existing one and
            // use their context only to rebuild the client after destroy.
            if (_instance == null) {
                // Kept as application context in a weak reference; init must store it before
                // constructing, because the constructor reads it to create the client.
                weakContext = WeakReference(context.applicationContext)
                _instance = LocationManager()
            } else if (_instance!!.destroyed) {
                weakContext = WeakReference(context.applicationContext)
                _instance!!.aMapLocationClient = _instance!!.createClient()
                _instance!!.destroyed = false
            }
            return _instance!!
        }

    }

    //当前位置
    var locationData = MutableLiveData<AMapLocation?>()
    //上次精度在200米以内的定位数据
    var lastAccurateLocation: AMapLocation? = null

    //高德AMapLocation
    private var aMapLocationClient: AMapLocationClient

    private var destroyed = false


    init {
        aMapLocationClient = createClient()
    }

    private fun createClient(): AMapLocationClient {

        //创建AMapLocationClientOption对象
        val aMapLocationClientOption = AMapLocationClientOption()
        // Location updates every 5000 ms, that is every 5 seconds.
        aMapLocationClientOption.interval = 5000
        aMapLocationClientOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        aMapLocationClientOption.isNeedAddress = true
        aMapLocationClientOption.isLocationCacheEnable = true
        //初始化AMapLocationClient
        val client = AMapLocationClient(weakContext?.get())
        //设置AMapLocationClientOption对象
        client.setLocationOption(aMapLocationClientOption)
        //设置AMapLocationListener监听
        client.setLocationListener(this)
        return client
    }

    //获取位置信息
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Set on every callback, null included, so observers see a null when the callback passes
        // one.
        locationData.value = amapLocation
        if (amapLocation != null) {
            //记录上一次定位的结果
            //"xxxxx,xxxxx"
            mmkvEncode("lastLocation", "" + amapLocation.latitude + "," + amapLocation.longitude)
            //定位到的地址
            mmkvEncode("lastAddress", amapLocation.address)
            //定位到的地点
            mmkvEncode("lastPoiName", amapLocation.poiName)
            //定位到的城市编码(高德)
            mmkvEncode("lastAdCode", amapLocation.adCode)
            val latLng = mmkvDecodeString("lastLocation").toLatLng()
            println("位置信息变更~~~~~~~~~~~~~~" + amapLocation.address + "~~~~~~~~~~~~~~" + latLng)
        }
        // Only fixes with accuracy of 200 metres or less replace the stored value, so a coarse fix
        // keeps the previous accurate one.
        if (amapLocation != null && amapLocation.accuracy <= 200) lastAccurateLocation =
            amapLocation
    }


    //获取当前位置
    fun getCurrLocation(): AMapLocation? {
        return locationData.value
    }

    //启动定位
    fun startLocation() {
        aMapLocationClient.startLocation()
    }

    fun stopLocation() {
        aMapLocationClient.stopLocation()
    }

    fun destroy(){
        // After this the client is destroyed; the next init builds a new one.
        aMapLocationClient.onDestroy()
        destroyed = true
    }
}
