// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push service here, so the app
// never gets a registration id.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    @JvmStatic fun setDebugMode(debug: Boolean) {}

    @JvmStatic fun init(context: Context) {}

    @JvmStatic fun getRegistrationID(context: Context): String = ""
}
