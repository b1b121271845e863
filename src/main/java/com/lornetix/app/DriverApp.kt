/*
 * Sets up the driver app's process-wide state and tracks whether any of its screens are visible.
 * onCreate opens MMKV storage, runs the third-party SDK setup in delayInit only when the cached
 * agreement flag is set, and then starts the shared view model, network listener and socket
 * client. The started and stopped counters in the companion object are changed by the activity
 * lifecycle callbacks. When the last visible screen stops while a token exists and order listening
 * is on, a background sound plays and an overlay event may be sent.
 */
package com.lornetix.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.lehuicloud.authentication.Authentication

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.NaviSetting
import com.amap.api.services.core.ServiceSettings
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.lepin.common.base.BaseApp
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.utils.AppKeyUtil
import com.lepin.common.utils.ConnectNetworkManager
import com.lornetix.R
import com.lornetix.config.CustomUpdateConfigProvider
import com.lornetix.ext.sendEvent
import com.lornetix.manager.MediaPlayerManager
import com.lornetix.manager.TrackManager
import com.lornetix.socket.netty.SocketClient
import com.lornetix.util.Caches
import com.lornetix.util.SpeechSynthesizer
import com.lornetix.viewmodel.AppViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.easy.EasyUpdate

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig

class DriverApp : BaseApp() {

    companion object {
        /**
         * One shared player, used in onActivityStopped to play the background-run sound.
         */
        val mediaPlayer: MediaPlayerManager = MediaPlayerManager()

        var isForeground: Boolean = true

        var isListeningOrder: Boolean = false
            /**
             * For a property named isListeningOrder, Kotlin names the JVM setter
             * setListeningOrder, which would clash with the function below, so the setter is
             * renamed.
             */
            @JvmName("putListeningOrder") set

        fun setListeningOrder(listening: Boolean) {
            isListeningOrder = listening
        }

        /**
         * 已启动的Activity计数
         */
        private var started: Int = 0

        /**
         * 已停止的Activity计数
         */
        private var stopped: Int = 0

        /**
         * Delegates.notNull throws IllegalStateException on a read before the first assignment,
         * which happens at the start of onCreate.
         */
        @JvmStatic
        var instance: Context by Delegates.notNull()

        /**
         * Assigned only in delayInit, so reading it while the agreement flag is unset throws
         * IllegalStateException.
         */
        var wxApi: IWXAPI by Delegates.notNull()

        lateinit var appViewModelInstance: AppViewModel

        /**
         * A new screen starts before the old one stops. Example: A starts (1 started), B starts
         * (2), A stops (1 stopped), so 2 > 1 is visible; B stops (2 stopped), so 2 > 2 is false.
         */
        fun isApplicationVisible(): Boolean {
            return started > stopped
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        MMKV.initialize(filesDir.absolutePath + "/mmkv") //初始化MMKV存储
        JCollectionAuth.setAuth(this, false) //关闭极光数据采集授权

        //查看是否同意协议
        if (Caches.isAgreementGranted) {
            //同意协议后初始化第三方sdk
            delayInit()
        }

        //注冊appviewmodel
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        //初始化网络监听
        ConnectNetworkManager.init(this)
        //初始化socket 客户端
        SocketClient.init(this)
        //对AutoSize进⾏配置
        AutoSizeConfig.getInstance().isCustomFragment = true
        //设置全局的刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * 进行第三方sdk的初始化
     */
    fun delayInit() {
        //高德地图更新隐私协议
        AMapLocationClient.updatePrivacyShow(this, true, true)
        // For each of the four map components, the privacy-shown call is made first and the agree
        // call after it.
        MapsInitializer.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        NaviSetting.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        NaviSetting.updatePrivacyAgree(this, true)
        //极光推送
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        //适配8.0通知
        initChannel()
        //初始化实名认证
        Authentication.init(this)
        //初始化轨迹管理
        TrackManager.init(this)
        initBugly()
        //初始化语音播放
        SpeechSynthesizer.getInstance(this)
        //初始化微信api 以及注冊APPID
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi.registerApp(AppKeyUtil.wxAppId(this))

        // The OAID result comes back through a callback, so Caches.phoneId is written later than
        // this call, in one of the two branches.
        DeviceIdentifier.register(this)
        DeviceID.supportedOAID(this)
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                //           result 就是 oaid 、vaid ， 或者 aaid 中合适的值。
                Caches.phoneId = Base64.encodeToString(result.toByteArray(), Base64.DEFAULT)
            }

            // If no OAID is found, the Android ID is used when it is present, and the IMEI is used
            // otherwise.
            override fun onOAIDGetError(error: java.lang.Exception) {
                //获取oaid失败
                val androidId = DeviceIdentifier.getAndroidID(this@DriverApp)
                if (androidId.isNotNullAndEmpty()) {
                    Caches.phoneId = Base64.encodeToString(androidId!!.toByteArray(), Base64.DEFAULT)
                } else {
                    Caches.phoneId = Base64.encodeToString(
                        DeviceIdentifier.getIMEI(this@DriverApp).toByteArray(),
                        Base64.DEFAULT
                    )
                }
            }
        })
    }

    private fun initBugly(){
    }


    private fun initChannel() {
        // Channels and groups exist only from API 26, so on older devices nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //创建一个通知组
            manager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    "order_group",
                    "订单"
                )
            )
            //创建渠道，重要性为默认
            var notificationChannel = NotificationChannel(
                "order_detection_channel",
                "听单异常提醒",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            //设置所属于的分组
            notificationChannel.group = "order_group"
            //设置指示灯开启，便于找到
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // The same variable is reused for the second channel. Both channels point at
            // "order_group", which is created above before either channel.
            manager.createNotificationChannel(notificationChannel)

            //创建渠道，重要性为默认
            notificationChannel = NotificationChannel(
                "order_change_channel",
                "订单状态提醒",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.group = "order_group"
            //开启指示灯
            notificationChannel.enableLights(true)
            //能否震动
            notificationChannel.enableVibration(true)
            //显示角标
            notificationChannel.setShowBadge(true)
            //锁屏显示通知
            notificationChannel.lockscreenVisibility =
                Notification.VISIBILITY_PUBLIC

            manager.createNotificationChannel(notificationChannel)
        }

    }

    /**
     * 记录Activity启动并更新前台状态
     */
    override fun onActivityStarted(activity: Activity) {
        // Any screen coming forward clears the order-wait flag.
        Caches.orderWait = false
        // Example: "ui.ImagePickerActivity" splits to "ImagePickerActivity", so isForeground
        // becomes false. If the app then leaves the foreground from that screen, the background
        // sound is not played.
        val tag = activity.localClassName.split(".").last()
        isForeground = tag != "ImagePickerActivity" && tag != "BrowserActivity"
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        stopped++

        if (!isApplicationVisible() && (Caches.accessToken.isNotNullAndEmpty()) && isForeground && isListeningOrder) {
            mediaPlayer.playMedia(R.raw.background_run)
            // Overlay permission can only be checked from API 23, so on older devices the event is
            // never sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                sendEvent<Int>("background_window", 1)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // The update config provider is set before super.attachBaseContext, which is earlier than
        // onCreate.
        EasyUpdate.setUpdateConfigProvider(CustomUpdateConfigProvider())
        super.attachBaseContext(base)
    }


    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Any screen being destroyed stops speech output; the safe call skips this when no
        // synthesizer has been created.
        SpeechSynthesizer.instance?.stop()
    }

}
