// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk.openapi).
package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseReq

interface IWXAPI {
    val isWXAppInstalled: Boolean

    fun registerApp(appId: String?): Boolean

    fun sendReq(req: BaseReq?): Boolean
}
