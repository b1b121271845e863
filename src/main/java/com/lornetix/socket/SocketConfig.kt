package com.lornetix.socket

/**
 * The socket gates SocketClient tries in turn (a setting: runs and tests point them at a server on
 * this machine).
 */
object SocketConfig {
    var DEV = false
    var GATE_LIST = arrayOf("wss://socket.taxi.example/socket")
    var TEST_GATE_LIST = arrayOf("wss://socket-test.taxi.example/socket")
}
