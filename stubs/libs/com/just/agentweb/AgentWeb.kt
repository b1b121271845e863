// Stand-in for AgentWeb (com.just.agentweb): a plain android.webkit.WebView (JavaScript on) added to
// the given parent, with the builder chain, JS interface, lifecycle and back handling the app calls.
// No progress indicator and no URL security checks.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

class AgentWeb private constructor(val webView: WebView) {
    val jsInterfaceHolder = JsInterfaceHolder()
    val webLifeCycle = WebLifeCycle()
    val iEventHandler = IEventHandler()

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    class AgentBuilder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var chromeClient: android.webkit.WebChromeClient? = null

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun useDefaultIndicator() = this

        fun setWebChromeClient(client: android.webkit.WebChromeClient?) = apply { chromeClient = client }

        fun setSecurityType(type: SecurityType) = this

        fun createAgentWeb() = this

        fun ready() = this

        @SuppressLint("SetJavaScriptEnabled")
        fun go(url: String?): AgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            chromeClient?.let { webView.webChromeClient = it }
            parent!!.addView(webView, layoutParams)
            if (url != null) webView.loadUrl(url)
            return AgentWeb(webView)
        }
    }

    inner class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, obj: Any) = apply { webView.addJavascriptInterface(obj, name) }
    }

    inner class WebLifeCycle {
        fun onPause() = webView.onPause()

        fun onResume() = webView.onResume()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    inner class IEventHandler {
        /** Goes one page back if it can; false when there is no page to go back to. */
        fun back(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }
    }

    companion object {
        @JvmStatic fun with(activity: Activity) = AgentBuilder(activity)
    }
}
