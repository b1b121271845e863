// Stand-in for the iFlytek speech SDK's SpeechSynthesizer (com.iflytek.cloud): no sound; each text it
// is asked to speak is added to spokenTexts and the listener, if any, is told it is done.
package com.iflytek.cloud

import android.content.Context
import java.util.Collections

class SpeechSynthesizer private constructor() {

    fun setParameter(key: String, value: String?) = true

    fun startSpeaking(text: String, listener: SynthesizerListener?): Int {
        spokenTexts += text
        listener?.onCompleted(null)
        return 0
    }

    fun stopSpeaking() {}

    companion object {
        /** Every text spoken in this process, oldest first. */
        @JvmStatic val spokenTexts: MutableList<String> = Collections.synchronizedList(mutableListOf())

        @JvmStatic fun createSynthesizer(context: Context, listener: InitListener?) =
            SpeechSynthesizer().also { listener?.onInit(0) }
    }
}

fun interface InitListener {
    fun onInit(code: Int)
}

fun interface SynthesizerListener {
    fun onCompleted(error: Exception?)
}
