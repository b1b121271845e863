// Stand-in for the WeChat open SDK's message classes (com.tencent.mm.opensdk.modelmsg): a message
// and the text, web page and mini-program objects it can carry.
package com.tencent.mm.opensdk.modelmsg

class WXMediaMessage(var mediaObject: IMediaObject? = null) {
    var title: String? = null
    var description: String? = null

    interface IMediaObject
}

class WXTextObject : WXMediaMessage.IMediaObject {
    var text: String? = null
}

class WXWebpageObject : WXMediaMessage.IMediaObject {
    var webpageUrl: String? = null
}

class WXMiniProgramObject : WXMediaMessage.IMediaObject {
    var webpageUrl: String? = null
    var miniprogramType = MINIPROGRAM_TYPE_RELEASE
    var userName: String? = null
    var path: String? = null

    companion object {
        const val MINIPROGRAM_TYPE_RELEASE = 0
    }
}
