/*
 * Wraps one iFlytek speech synthesizer for reading text aloud, created once through getInstance on
 * the application context. Construction registers the SDK utility and sets the voice. speak is
 * gated by a flag in the companion object, set through isSpeak.
 */
package com.lornetix.util

import android.content.Context
import com.iflytek.cloud.SpeechUtility

class SpeechSynthesizer private constructor(val context: Context) {


    private var speechSynthesizer: com.iflytek.cloud.SpeechSynthesizer? = null

    init {
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APPID")

        try {
            // If creation throws, the error is dropped and the field stays null, so speak and stop
            // then do nothing.
            speechSynthesizer = com.iflytek.cloud.SpeechSynthesizer.createSynthesizer(context, null).apply {
                setParameter("voice_name", "vixy")  //发音人
            }
        } catch (e: Exception) {

        }
    }


    fun speak(text: String) {
        if (mIsSpeak)
            speechSynthesizer?.startSpeaking(text, null)
    }

    fun stop() {
        speechSynthesizer?.stopSpeaking()
    }

    /**
     * Turning speech off only blocks later speak calls; speech already playing continues until
     * stop() is called.
     */
    fun isSpeak(isSpeak: Boolean) {
        mIsSpeak = isSpeak
    }

    companion object {

        private var mIsSpeak = true

        var instance: SpeechSynthesizer? = null

        fun getInstance(context: Context): SpeechSynthesizer {

            if (instance == null) {
                instance = SpeechSynthesizer(context.applicationContext)

            }
            return instance!!
        }
    }
}
