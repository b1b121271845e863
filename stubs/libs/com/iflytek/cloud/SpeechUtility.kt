// Stand-in for the iFlytek speech SDK's SpeechUtility (com.iflytek.cloud): no speech engine or cloud
// account here, so creating the utility does nothing.
package com.iflytek.cloud

import android.content.Context

object SpeechUtility {
    @JvmStatic fun createUtility(context: Context, params: String) {}
}
