package com.lornetix.socket

import org.robolectric.RuntimeEnvironment
import com.lornetix.service.SocketService
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.socket.netty.SocketClient
import com.lornetix.util.Caches
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.Driver
import com.lornetix.testing.Platform
import com.lornetix.testing.Platform.waitFor

@RunWith(RobolectricTestRunner::class)
class SocketPushTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = Platform.server

    @Test
    fun aPushedOrderReachesTheListenersThroughSocketService() {
        MMKV.initialize(folder.newFolder().absolutePath)
        server.db.drivers += Driver("13800000001", "abcd1234")
        Caches.accessToken = server.signIn("13800000001")
        SocketClient.init(RuntimeEnvironment.getApplication())

        val received = mutableListOf<Message?>()
        val listener = object : OrderMessageListener {
            override fun onMessageReceived(msg: Message?) {
                received += msg
            }
        }
        MessageManager.instance.addOrderListener(listener)
        val service = Robolectric.setupService(SocketService::class.java)
        waitFor { server.socketCount("13800000001") == 1 }

        server.push("13800000001", 100, "4", "o1", "新订单", 100)
        waitFor { received.isNotEmpty() }
        assertEquals(Message(100, MessageBody("4", "o1", "新订单", 100)), received.single())

        MessageManager.getInstance().removeOrderListener(listener)
        service.onDestroy()
    }
}
