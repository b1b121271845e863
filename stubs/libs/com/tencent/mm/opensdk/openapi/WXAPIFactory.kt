// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi): there is no
// WeChat app here, so the API says it is not installed and sends nothing.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq

object WXAPIFactory {
    @JvmStatic fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override val isWXAppInstalled = false

        override fun registerApp(appId: String?) = true

        override fun sendReq(req: BaseReq?) = false
    }
}
