package com.lornetix.app

import android.app.Activity
import android.webkit.JavascriptInterface
import com.lornetix.util.Caches

/**
 * The JavaScript bridge that BrowserActivity registers as `window.android`. The method names the
 * H5 pages call are not known from the app's code (the page protocol is not in the project), so
 * this offers only what the app itself needs: closing the browser and handing over the session.
 */
class AppJS(private val activity: Activity) {

    /** Closes the browser page; JavaScript calls arrive off the main thread. */
    @JavascriptInterface
    fun finish() {
        activity.runOnUiThread { activity.finish() }
    }

    /** The driver's access token, or "" when logged out. */
    @JavascriptInterface
    fun getAccessToken(): String = Caches.accessToken ?: ""
}
