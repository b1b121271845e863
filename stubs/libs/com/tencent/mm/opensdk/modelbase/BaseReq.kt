// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk.modelbase).
package com.tencent.mm.opensdk.modelbase

abstract class BaseReq {
    var transaction: String? = null
}
