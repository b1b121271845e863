package com.lornetix.testing

import android.os.Looper
import com.lornetix.manager.ObsManager
import platform.storage
import com.lornetix.network.BASE_URL
import com.lornetix.network.UPDATE_URL
import com.lornetix.socket.SocketConfig
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import platform.PlatformServer

/**
 * One platform stand-in per test sandbox: the app's services are created once, so every test talks
 * to the same server and seeds its own records.
 */
object Platform {
    val server: PlatformServer by lazy {
        PlatformServer().apply {
            start()
            BASE_URL = baseUrl
            UPDATE_URL = baseUrl
            SocketConfig.GATE_LIST = arrayOf(socketUrl)
            ObsManager.endpoint = storage.endpoint
        }
    }

    /** Runs the main looper, its clock with it, until [condition] holds (answers arrive on OkHttp's threads). */
    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
    }
}
