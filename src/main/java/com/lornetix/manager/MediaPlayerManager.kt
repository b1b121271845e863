package com.lornetix.manager

import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.lornetix.app.DriverApp

/**
 * Plays the app's prompt sounds and chat voice messages, one at a time.
 */
class MediaPlayerManager {

    private var player: MediaPlayer? = null

    fun playMedia(@RawRes resId: Int) {
        release()
        player = MediaPlayer.create(DriverApp.instance, resId)?.apply {
            setOnCompletionListener { release() }
            start()
        }
    }

    /** Plays a voice message from [url]; [onStateChange] hears when it starts and when it ends. */
    fun playMedia(url: String, onStateChange: (MediaPlayer) -> Unit) {
        release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener {
                it.start()
                onStateChange(it)
            }
            setOnCompletionListener {
                onStateChange(it)
                release()
            }
            prepareAsync()
        }
    }

    private fun release() {
        player?.release()
        player = null
    }
}
