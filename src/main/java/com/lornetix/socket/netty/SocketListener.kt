package com.lornetix.socket.netty

/** What SocketClient reports: its connection state and each text it receives. */
interface SocketListener {
    /** 0 failure, 1 open, 2 closed, 3 reconnecting. */
    fun onServiceStatusConnectChanged(status: Int)

    fun onMessageResponse(text: String)
}
