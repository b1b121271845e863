/*
 * Shows a web page in an AgentWeb view. The URL, an optional toolbar title and a back flag arrive
 * as intent extras put there by open. initialize sets up either the toolbar or the status-bar
 * padding, then initBrowser builds the web view, loads the URL and gives page scripts an AppJS
 * object named "android". The chrome client attaches full-screen views that the page requests to
 * the window's decor view and removes them again. The lifecycle overrides forward pause, resume
 * and destroy to AgentWeb.
 */
package com.lornetix.ui.activity

import android.app.Activity
import android.graphics.PixelFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lornetix.app.AppJS
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityBrowserBinding
import com.lornetix.ext.initToolbar
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.topPadding

class BrowserActivity : AppActivity<ActivityBrowserBinding, BaseViewModel>() {

    companion object {
        /**
         * A null title hides the toolbar in the opened activity.
         */
        fun open(context: Activity, url: String, title: String? = null, isBack: Boolean = true) {
            Log.e("TAG", "open: ${url}")
            context.startActivity<BrowserActivity>("url" to url,
                    "title" to title,
                    "isBack" to isBack)
            context.overridePendingTransition(com.lepin.common.R.anim.slide_in_left,com.lepin.common.R.anim.slide_out_left)
        }
    }

    private val pageTitle: String? by lazy { intent.getStringExtra("title") }
    private val isBack: Boolean by lazy { intent.getBooleanExtra("isBack", true) }
    private var agentWeb: AgentWeb? = null

    override fun initialize() {
        // Without a title, the toolbar is hidden and the root is padded by the status-bar height
        // so the page does not sit under the status bar.
        binding.layoutToolbar.toolbar.visibility = if (pageTitle == null) View.GONE else View.VISIBLE
        if (pageTitle != null) {
            // For this one title the toolbar is left uninitialised here and set up in
            // onReceivedTitle once the page reports its title.
            if (pageTitle != "费用明细")
            binding.layoutToolbar.toolbar.initToolbar(this, pageTitle ?: "")
        }else
            binding.root.topPadding = ImmersionBar.getStatusBarHeight(this@BrowserActivity)
        initBrowser()

    }

    private var firstTime: Long = 0

    private fun initBrowser() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.constraintLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                    override fun onReceivedTitle(view: WebView, titles: String?) {
                        super.onReceivedTitle(view, titles)
                        // Runs each time the page reports a title, so the toolbar is initialised
                        // again on every such report.
                        if (pageTitle=="费用明细"){
                            println("BrowserActivity.onReceivedTitle:$titles")
                            binding.layoutToolbar.toolbar.initToolbar(this@BrowserActivity,"费用明细")
                        }
                    }

                    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                        // A second show request while one view is attached only hides the current
                        // view and returns without showing the new one.
                        if (customView != null) {
                            onHideCustomView()
                            return
                        }
                        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, PixelFormat.TRANSLUCENT)
                        this@BrowserActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        this@BrowserActivity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                        val decorView: ViewGroup = this@BrowserActivity.window.decorView as ViewGroup
                        // Attached to the decor view rather than the content layout so it covers
                        // the whole window, including system bar areas, while the fullscreen flags
                        // are set.
                        decorView.addView(view, params)
                        customView = view
                        customViewCallback = callback
                    }

                    override fun onHideCustomView() {
                        if (customView == null) return
                        this@BrowserActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        this@BrowserActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                        // The view is detached from whatever parent it was added to, which is the
                        // decor view from onShowCustomView.
                        val paret = customView!!.parent as ViewGroup
                        paret.removeView(customView)
                        customView = null
                        if (customViewCallback != null)
                            // Tells the WebView the full-screen view is gone so the page can
                            // restore its normal layout.
                            customViewCallback!!.onCustomViewHidden()
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
        // Added after go() has started loading, so the object is registered only once initBrowser
        // reaches this line.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", AppJS(this))

    }



    override fun onPause() {
        // AgentWeb is paused before the activity's own pause handling and resumed before its
        // resume handling.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The back press is consumed when AgentWeb's event handler reports it handled it;
        // otherwise the activity finishes.
        if (agentWeb != null && agentWeb!!.iEventHandler.back()) {
            return
        }
        finish()
    }
}
