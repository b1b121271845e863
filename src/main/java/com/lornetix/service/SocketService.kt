package com.lornetix.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.SocketClient
import com.lornetix.socket.netty.SocketListener
import com.lornetix.socket.netty.util.LogUtils

/**
 * Keeps the platform's socket open while the driver is logged in and hands every push to
 * MessageManager's listeners.
 */
class SocketService : Service(), SocketListener {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        SocketClient.instance.setListener(this)
        SocketClient.instance.connect()
    }

    override fun onDestroy() {
        SocketClient.instance.setDoReconnect(false)
        SocketClient.instance.disconnect()
        super.onDestroy()
    }

    override fun onServiceStatusConnectChanged(status: Int) {
        LogUtils.log("SocketService", "socket status $status")
    }

    override fun onMessageResponse(text: String) {
        val message = try {
            Gson().fromJson(text, Message::class.java)
        } catch (e: Exception) {
            LogUtils.logError("SocketService", "bad push $text")
            return
        }
        MessageManager.getInstance().dispatch(message)
    }
}
