// Stand-in for the WeChat open SDK's SendMessageToWX (com.tencent.mm.opensdk.modelmsg).
package com.tencent.mm.opensdk.modelmsg

import com.tencent.mm.opensdk.modelbase.BaseReq

class SendMessageToWX private constructor() {
    class Req : BaseReq() {
        var message: WXMediaMessage? = null
        var scene = WXSceneSession

        companion object {
            const val WXSceneSession = 0
        }
    }
}
