/*
 * Keeps one WebSocket connection to a gate server from SocketConfig's list, signed with the cached
 * access token, and reports state changes and incoming text to a single SocketListener. init must
 * run first to create the shared instance. connect builds the request, schedules a 15-second
 * heartbeat on the main looper and opens the socket; OkHttp then calls onOpen, onMessage,
 * onClosing, onClosed or onFailure. The flags connectStatus, isConnecting and isReconnecting are
 * shared by these callbacks and by connect, disconnect and reconnect, and they decide whether a
 * new attempt starts. A failure calls reconnect, which waits, moves to another gate and connects
 * again until the attempt count or isDoReconnect stops it.
 */
package com.lornetix.socket.netty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lornetix.socket.SocketConfig
import com.lornetix.socket.netty.util.LogUtils
import com.lornetix.util.Caches
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * 一个专门用来连接websocket的封装
 */
class SocketClient private constructor() : WebSocketListener() {
    /**
     * Read from Caches on each access, so it follows token changes; it is an empty string when no
     * token is cached.
     */
    val token: String
        get() = Caches.accessToken ?: ""
    private var request: Request? = null
    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    private var context: Context? = null
    var connectStatus: Boolean = false
    private var isConnecting: Boolean = false
    private var isReconnecting: Boolean = false
    /**
     * Index into getGateList(); getGate falls back to entry 0 if it is out of range.
     */
    private var mGateIndex: Int = 0 //当前请求的服务器索引
    private var mReconnectIntervalTime: Long = 2000 //重连的间隔
    /**
     * Starts at 1, so the first getSN() call returns 2.
     */
    private val mAtomicInteger = AtomicInteger(1)
    //重连次数
    private var mReconnectNum = java.lang.Long.MAX_VALUE
    //心跳
    private val mHandler = Handler(Looper.getMainLooper())
    private var listener: SocketListener? = null

    /**
     * Runs on the main looper every 15 seconds but sends the event-9 frame only when at least
     * 15000 ms have passed since the last heartbeat it sent.
     */
    private val heartBeatRunnable = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - sendTime >= 15000L) {
                val jsonObject = JSONObject()
                jsonObject.put("event",9)
                webSocket?.send(jsonObject.toString())
                sendTime = System.currentTimeMillis()
            }

            // Reschedules itself on every run, so it keeps going until removeCallbacksAndMessages
            // clears the handler.
            mHandler.postDelayed(this, 15000L)//每隔15秒发送一次心跳包
        }
    }

    private var sendTime : Long = 0

    companion object {
        val TAG: String = "SocketClient"

        /**
         * Unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SocketClient

        fun init(context: Context) {
            instance = SocketClient()
            instance.context = context
        }
    }

    /**
     * 是否继续重连
     */
    private var isDoReconnect = true

    /**
     * 连接到服务器
     */
    @Synchronized fun connect(): SocketClient {
        LogUtils.log(TAG, "重新连接 $isConnecting")
        // Calling connect after shutDown turns automatic reconnection back on.
        isDoReconnect = true
        if (isConnecting) return this
        if (!connectStatus) {
            isConnecting = true
            val serverUrl = getGate()
            if (client == null){
                client = OkHttpClient.Builder().build()
            }
            val accessToken = Caches.accessToken ?: ""

            request = Request.Builder().url(serverUrl)    //连接的微服务地址 request 可以添加相关的请求头参数
                    .header("Authorization", accessToken)
                    .build()
            try {
                //服务器地址,监听
                mHandler.postDelayed(heartBeatRunnable, 15000L)//表示延时15秒后再执行run方法中的业务逻辑
                webSocket = client!!.newWebSocket(request!!, this)
            } catch (e: Exception) {
            }

        }
        return this
    }

    /**
     * 连接成功回调
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        LogUtils.log(TAG, "连接成功")
        isConnecting = false
        connectStatus = true
        isReconnecting = false
        // Status codes passed to the listener: 1 opened, 2 closed, 0 failed, 3 reconnect started.
        listener?.onServiceStatusConnectChanged(1)
    }

    /**
     * 连接已经关闭的回调
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        LogUtils.log(TAG, "连接断开 code:$code")
        listener?.onServiceStatusConnectChanged(2)
        mHandler.removeCallbacksAndMessages(null)
        isConnecting = false
        connectStatus = false
        isReconnecting = false
    }

    /**
     * 连接已经正在关闭的回调
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        LogUtils.log(TAG, "连接断开 code:$code")
    }

    /**
     * 连接失败的回调
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        LogUtils.log(TAG, "连接异常 message:${t.message} => ${t.cause}")
        listener!!.onServiceStatusConnectChanged(0)
        mHandler.removeCallbacksAndMessages(null)
        isConnecting = false
        connectStatus = false
        isReconnecting = false
        //连接失败后尝试重连(调用shutDown后不再重连)
        reconnect()
    }

    /**
     * 收到服务器发送过来的消息
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        LogUtils.log(TAG, "连接服务端消息 => $text")
        listener?.onMessageResponse(text)
    }

    /**
     * 服务器集群地址
     */
    private fun getGateList(): Array<String> {
        return if (SocketConfig.DEV) SocketConfig.TEST_GATE_LIST else SocketConfig.GATE_LIST
    }

    /**
     * 取得当前的服务器地址
     */
    private fun getGate(): String {
        // Example: with two gates, index 2 yields entry 0.
        return if (mGateIndex < getGateList().size) getGateList()[mGateIndex] else getGateList()[0]
    }

    /**
     * 当当前请求的服务器地址不能用时，取下一个服务器
     */
    private fun swapGatePath() {
        mGateIndex++
        if (mGateIndex >= getGateList().size) {
            // Wraps to 1, not 0. With three gates, successive swaps give 1, 2, 1, 2, and entry 0
            // is not chosen again after the first swap.
            mGateIndex = 1
        }
    }

    /**
     * 用户退出登录时调用此方法
     */
    fun shutDown() {
        // Reconnection is switched off only while connected; otherwise the flag is left as it is.
        if (connectStatus) setDoReconnect(false)
    }

    /**
     * 关闭连接
     */
    fun disconnect() {
        LogUtils.logError(TAG,"调用disconnect主动关闭连接");
        if (webSocket != null) {
            mHandler.removeCallbacksAndMessages(null)
            webSocket!!.close(1000, null)
            isReconnecting = false
            isConnecting = false
            connectStatus = false
        }
    }

    /**
     * 重连
     */
    @Synchronized fun reconnect() {
        if (!isDoReconnect) return
        if (NetworkHelper.isNetworkAvailable(context) && !isReconnecting) {
            if (!connectStatus && mReconnectNum > 0) {
                try {
                    // Blocks the calling thread, which is the OkHttp callback thread when this is
                    // reached from onFailure.
                    Thread.sleep(mReconnectIntervalTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                swapGatePath()
                disconnect()
                connect()
                // Set after connect, so further reconnect calls are ignored until onOpen, onClosed
                // or onFailure clears it.
                isReconnecting = true
                listener!!.onServiceStatusConnectChanged(3)
                mReconnectNum--
            } else {
                // Reached when already connected or when the attempt count is used up; the count
                // is restored and the socket is closed.
                mReconnectNum = java.lang.Long.MAX_VALUE
                disconnect()
            }
        }
    }

    /**
     * 取得socket的消息id
     */
    fun getSN(): Int {
        return mAtomicInteger.incrementAndGet()
    }

    /**
     * 发送纯文本消息
     */
    fun sendText(text: String) {
        if (webSocket != null&&connectStatus) {
            webSocket?.send(text)
            return
        }
        // The text is not kept; only a connection attempt is started, so the caller must send
        // again once connected.
        if (NetworkHelper.isNetworkAvailable(context) && !isReconnecting) connect()
    }

    fun setListener(listener: SocketListener?) {
        if (listener == null) throw IllegalArgumentException("listener == null ")
        this.listener = listener
    }

    fun setDoReconnect(doReconnect: Boolean) {
        isDoReconnect = doReconnect
    }

    fun setReconnectIntervalTime(reconnectIntervalTime: Long) {
        mReconnectIntervalTime = reconnectIntervalTime
    }

    fun setReconnectNum(reconnectNum: Long) {
        mReconnectNum = reconnectNum
    }

}
