/*
 * Hosts the driver app's main navigation and handles pushed order messages. initialize reads the
 * authStatus extra to choose between the business-specific driver graph and a tourist start
 * destination. Only the driver path starts the socket service, registers the order listener,
 * uploads the push registration id and requests the advert list. The listener turns push events
 * into speech, vibration, bus events, track removals and view-model requests, and observerData
 * turns the resulting view-model state into bus events, a taxi grab screen or an advert dialog.
 * The listener is kept in a field so onDestroy can unregister it.
 */
package com.lornetix.ui.activity

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lepin.common.ext.delay
import com.lepin.common.ext.isNotNullAndEmpty
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.app.DriverApp
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityMainBinding
import com.lornetix.ext.sendEvent
import com.lornetix.ext.speak
import com.lornetix.manager.TrackManager
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.network.UPDATE_URL
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.dialog.AdvertDialog
import com.lornetix.ui.dialog.AgreementDialog
import com.lornetix.util.Caches
import com.lornetix.util.VibratorUtil
import com.lornetix.viewmodel.MainViewModel
import com.xuexiang.xupdate.easy.EasyUpdate
import org.jetbrains.anko.startService
import unnamed.showOpenGpsDialog
import com.lornetix.ext.showGlobalWindow

class MainActivity : AppActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Read once on first access; 99 is also the value when the extra is absent, so a launch
     * without the extra takes the driver path in initialize.
     */
    private val authStatus: Int by lazy {
        intent.getIntExtra("authStatus", 99)
    }
    /**
     * Resolved on first use, when main_container must already hold a NavHostFragment, since the
     * unchecked cast throws otherwise.
     */
    val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
    }


    companion object {
        /**
         * While this holds any non-null value, the taxi order observer skips navigating to the
         * grab screen.
         */
        var isGrabFragment: String? = null
            /**
             * Kotlin names the JVM setter of an is-prefixed property setGrabFragment, which would
             * clash with the function below, so the setter is renamed for the JVM.
             */
            @JvmName("putGrabFragment") set

        fun setGrabFragment(grabFragment: String?) {
            isGrabFragment = grabFragment
        }
    }

    /**
     * Once created it stays non-null, so the advert dialog is shown at most once per activity
     * instance.
     */
    var dialog: AdvertDialog? = null

    /**
     * The order push listener, registered in initialize and removed in onDestroy, so that a
     * recreated activity does not answer each push twice.
     */
    private var orderListener: OrderMessageListener? = null

    override fun initialize() {
        EasyUpdate.checkUpdate(this, UPDATE_URL + "update/checkVersion")
        // Recording resumes only when both the cached trip order id and type are non-empty; that
        // check is what makes the non-null assertions below hold.
        delay(2000L) { //APP启动两秒后自动继续录音
            if (Caches.inTripOrderId.isNotNullAndEmpty() && Caches.inTripOrderType.isNotNullAndEmpty()) {
                RecordService.startRecording(
                    this,
                    Caches.inTripOrderType!!,
                    Caches.inTripOrderId!!
                )
            }
        }

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_main)
        // The start destination is changed on the inflated graph before setGraph, because setGraph
        // navigates to the graph's start destination at that moment.
        if (authStatus == 99) {
            // Intercity and taxi drivers start on their own home; the other business types on the
            // graph's start destination.
            business(
                onSpecial = {
                    navController.setGraph(navGraph, null)
                },
                onReservation = {
                    navController.setGraph(navGraph, null)
                },
                onInstant = {
                    navGraph.setStartDestination(R.id.intercityDriverFragment)
                    navController.setGraph(navGraph, null)
                },
                onExpress = {
                    navController.setGraph(navGraph, null)
                },
                onTaxi = {
                    navGraph.setStartDestination(R.id.taxiDriverFragment)
                    navController.setGraph(navGraph, null)
                }
            )
            startService<SocketService>()
            showOpenGpsDialog(this)
            // The listener is stored in orderListener through also before being passed in, so the
            // same instance can later be removed.
            MessageManager.getInstance().addOrderListener(object : OrderMessageListener {
                override fun onMessageReceived(msg: Message?) {
                    // Business ids are compared as strings; ids other than "4" and "3" on this
                    // event are ignored.
                    if (msg?.event == 100) {//订单推送
                        if (msg.body?.businessId == "4") {
                            viewModel.grabOrderInfo(msg.body.orderId)
                        } else if (msg.body?.businessId == "3") {
                            //语音播报
                            speak("顶风车主," + msg.body.info)
                            viewModel.taxiOrderDetail(msg.body.orderId)
                        }
                    } else if (msg?.event == 200) {//订单状态改变
                        when {
                            msg.body?.businessId == "4" -> {
                                speak("顶风车主," + msg.body.info)
                                VibratorUtil.Vibrate(
                                    applicationContext,
                                    false
                                )
                                sendEvent("background_window_event", 2)
                                // The info text is tested against fixed phrases in order, and only
                                // the first one contained wins; a text containing both the cancel
                                // phrase and the reassignment phrase takes only the cancel branch.
                                if (msg.body.info?.contains("取消") == true) {
                                    TrackManager.removeOrder(msg.body.orderId)
                                    // Cleared here and set in the assignment branch below, which
                                    // only fires while the app is not visible.
                                    Caches.orderWait = false
                                } else if (msg.body.info?.contains("改派审核") == true) {
                                    viewModel.expressOrderDetail(msg.body.orderId)
                                } else if (msg.body.info?.contains("已改派") == true) {
                                    viewModel.expressOrderDetail(msg.body.orderId)
                                } else if (msg.body.info?.contains("抢单成功") == true) {
                                    sendEvent(
                                        "mtOrder",
                                        SendEventOrderStatus(
                                            msg.body.orderId,
                                            msg.body.info
                                        )
                                    )
                                } else if (msg.body.info?.contains("系统为您指派") == true && !DriverApp.isApplicationVisible()) {
                                    Caches.orderWait = true
                                }
                            }
                            msg.body?.businessId == "1" -> {

                                // Other order statuses for this business id do nothing.
                                if (msg.body.orderStatus == 300) {
                                    DriverApp.mediaPlayer.playMedia(R.raw.hitch_details_four)
                                } else if (msg.body.orderStatus == 500) {
                                    TrackManager.removeOrder(msg.body.orderId)
                                }
                            }
                            msg.body?.businessId == "2" -> {
                                speak("顶风车主," + msg.body.info)
                                VibratorUtil.Vibrate(
                                    applicationContext,
                                    false
                                )
                                sendEvent("background_window_event", 2)
                                if (msg.body.info?.contains("取消") == true) {
                                    TrackManager.removeOrder(msg.body.orderId)
                                }
                            }
                            msg.body?.businessId == "3" -> {
                                speak("顶风车主," + msg.body.info)
                                VibratorUtil.Vibrate(
                                    applicationContext,
                                    false
                                )
                                sendEvent("background_window_event", 2)
                                if (msg.body.info?.contains("取消") == true) {
                                    TrackManager.removeOrder(msg.body.orderId)
                                }
                            }
                            msg.body?.businessId == "5" -> {
                                // A null info is spoken as an empty string.
                                speak(msg.body.info ?: "")
                            }
                        }
                    } else if (msg?.event == 600) {
                        DriverApp.mediaPlayer.playMedia(R.raw.im_mp3)
                        sendEvent("im_event", msg.body?.orderId)
                    } else if (msg?.event == 500) {//新的聊天消息提醒
                        DriverApp.mediaPlayer.playMedia(R.raw.im_mp3)
                        sendEvent("im_event", msg.body?.orderId)
                    }
                }
            }.also { orderListener = it })

            //协议
            if (Caches.queryVersion != 0) {
                AgreementDialog.newInstance().onPositive {
                    BrowserActivity.open(
                        this@MainActivity,
                        H5Config.AGREEMENT_LIST_H5,
                        "平台协议"
                    )
                }.show(supportFragmentManager)
                Caches.queryVersion = null
            }

            val registrationID = JPushInterface.getRegistrationID(this)
            // A null or empty registration id is not uploaded.
            if (!registrationID.isNullOrEmpty()) {
                viewModel.uploadJpushId(registrationID)
            }

            viewModel.getDriverAdvertList()

        } else {
            // The tourist path passes authStatus on as the start destination's argument and sets
            // up no socket, listener or advert request.
            navGraph.setStartDestination(R.id.touristModeActivity)
            navController.setGraph(navGraph, bundleOf("authStatus" to authStatus))
        }
    }

    override fun observerData() {
        // Only the value 1 shows the global window; other values on this key are ignored.
        // Observers bound to this activity stop delivering once it is destroyed.
        LiveEventBus.get(
            "background_window",
            Int::class.javaObjectType
        ).observe(this) {
            if (it == 1) {
                showGlobalWindow(application, this)
            }
        }

        viewModel.expressOrderInfo.observe(this) {
            // Express and grab order details fetched after a push are not shown here but forwarded
            // over the bus to whichever screen observes these keys.
            parseState(it, { data ->
                sendEvent("express_order_info", data)
            })
        }

        viewModel.grabOrderInfo.observe(this) {
            parseState(it, { data ->
                sendEvent("grab_order_info", data)
            })
        }

        viewModel.taxiOrderInfo.observe(this) { state ->
            parseState(state, {
                if (isGrabFragment == null) {
                    // Each field of the taxi order is passed as a separate argument, and each is
                    // null when the data itself is null.
                    navHostFragment.findNavController().navigate(
                        R.id.reservationGrabTaxiFragment, bundleOf(
                            "startPoint" to it?.startPoint,
                            "startLocation" to it?.startLocation,
                            "endPoint" to it?.endPoint,
                            "endLocation" to it?.endLocation,
                            "driverFee" to it?.driverFee,
                            "estimateDistance" to it?.estimateDistance,
                            "driverToStartDistance" to it?.driverToStartDistance,
                            "startPretime" to it?.startPretime,
                            "orderType" to it?.orderType,
                            "id" to it?.id,
                            "driveDistance" to it?.driveDistance,
                            "fixedPriceType" to it?.fixedPriceType
                        ), NavOptions.Builder()
                            .setEnterAnim(com.lepin.common.R.anim.slide_in_top)
                            .setExitAnim(com.lepin.common.R.anim.slide_out_bottom)
                            .setPopEnterAnim(com.lepin.common.R.anim.slide_in_right)
                            .setPopExitAnim(com.lepin.common.R.anim.slide_out_right)
                            .build()
                    )
                }
            })
        }

        viewModel.getDriverAdvertListInfo.observe(this) {
            parseState(it, { data ->
                if (data?.isNotEmpty() == true) {
                    // Shown only if the list is non-empty and no dialog has been created before.
                    if (dialog == null) {
                        dialog = AdvertDialog.newInstance(data)
                        dialog?.show(supportFragmentManager)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // super runs first; the listener is removed only if initialize registered one, which the
        // tourist path never does.
        orderListener?.let { MessageManager.getInstance().removeOrderListener(it) }
    }
}
