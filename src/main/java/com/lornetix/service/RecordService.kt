package com.lornetix.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.lornetix.util.Caches
import java.io.File

/**
 * Records the trip's audio into filesDir/record/<orderId>.m4a while an order is in service.
 * The order being recorded is kept in [Caches.inTripOrderId] / [Caches.inTripOrderType], so that
 * MainActivity can resume recording after the app restarts.
 */
class RecordService : Service() {

    private var recorder: MediaRecorder? = null
    private var recordingOrderId: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart brings no intent: the cached trip says what to record.
        val orderId = intent?.getStringExtra(EXTRA_ORDER_ID) ?: Caches.inTripOrderId
        val orderType = intent?.getStringExtra(EXTRA_ORDER_TYPE) ?: Caches.inTripOrderType
        // Repeated starts for the order already being recorded change nothing.
        if (orderId != null && orderId != recordingOrderId) {
            stopRecorder()
            startRecorder(orderType, orderId)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        stopRecorder()
        super.onDestroy()
    }

    private fun startRecorder(orderType: String?, orderId: String) {
        val file = File(File(filesDir, "record").apply { mkdirs() }, "$orderId.m4a")
        var mediaRecorder: MediaRecorder? = null
        try {
            mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this)
            else @Suppress("DEPRECATION") MediaRecorder()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            recordingOrderId = orderId
            Log.i(TAG, "recording $orderType order $orderId into $file")
        } catch (e: Exception) {
            Log.e(TAG, "cannot record $orderType order $orderId", e)
            mediaRecorder?.release()
        }
    }

    private fun stopRecorder() {
        recorder?.let {
            try {
                it.stop()
            } catch (e: RuntimeException) {
                Log.e(TAG, "stopping the recording of order $recordingOrderId failed", e)
            }
            it.release()
        }
        recorder = null
        recordingOrderId = null
    }

    companion object {
        private const val TAG = "RecordService"
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_ORDER_TYPE = "orderType"

        /** Starts (or keeps) recording the order; [orderType] is e.g. "express" or "taxi". */
        fun startRecording(context: Context, orderType: String, orderId: String) {
            Caches.inTripOrderType = orderType
            Caches.inTripOrderId = orderId
            context.startService(
                Intent(context, RecordService::class.java)
                    .putExtra(EXTRA_ORDER_TYPE, orderType)
                    .putExtra(EXTRA_ORDER_ID, orderId)
            )
        }

        /** Ends the recording and forgets the trip, so it is not resumed at the next start. */
        fun stopRecording(context: Context) {
            Caches.inTripOrderId = null
            Caches.inTripOrderType = null
            context.stopService(Intent(context, RecordService::class.java))
        }
    }
}
