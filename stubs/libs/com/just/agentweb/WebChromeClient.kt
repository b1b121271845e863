// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb): the platform WebChromeClient.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()
