// Stand-in for the face-verification SDK (cn.lehuicloud.authentication). It checks no face and
// passes nobody by itself: verify answers with nextResult, which a test or the platform stand-in
// sets (used once); with none set the check fails.
package cn.lehuicloud.authentication

import android.content.Context
import android.os.Build
import org.json.JSONObject

object Authentication {
    /** The answer to the next verify call; taken by it. */
    @Volatile @JvmStatic var nextResult: VerifyResult? = null

    @JvmStatic fun init(context: Context) {}

    /** The device description the verification service asks for. */
    @JvmStatic fun getMetaInfo(context: Context): String = JSONObject()
        .put("brand", Build.BRAND).put("model", Build.MODEL).put("os", "Android " + Build.VERSION.RELEASE)
        .toString()

    @JvmStatic fun verify(certifyId: String?, callback: (VerifyResult) -> Unit) {
        val result = nextResult ?: VerifyResult(false, "no face check on this device")
        nextResult = null
        callback(result)
    }
}

class VerifyResult(val isPass: Boolean, val reason: String? = null)
