package com.lornetix.socket.netty

import com.lornetix.socket.Message

/** A screen that wants the platform's pushes registers with MessageManager. */
interface OrderMessageListener {
    fun onMessageReceived(msg: Message?)
}
