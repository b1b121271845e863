/*
 * Sends shares to WeChat through the app-wide DriverApp.wxApi. Each method wraps its payload
 * (text, a web page or a mini program page) in a WXMediaMessage, puts it in a SendMessageToWX.Req
 * aimed at the chat session scene, and calls sendReq. Instances come from getInstance, which keeps
 * one shared object built on the application context. Text shares are sent on the calling thread,
 * while web page and mini program shares build and send the request inside Anko's doAsync on a
 * background thread.
 */
package com.lornetix.util

import android.content.Context
import com.lornetix.app.DriverApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.jetbrains.anko.doAsync

class ShareUtils private constructor(val context: Context) {


    fun textShare(text: String, description: String = "") {
        //初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text

        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = description

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //SendMessageToWX.Req.WXSceneSession是分享文本到聊天界面(会话)，SendMessageToWX.Req.WXSceneTimeline是分享文本到朋友圈


        //调用api接口发送数据到微信
        DriverApp.wxApi.sendReq(req)
    }

    fun urlShare(url: String, title: String, description: String = "", imgUrl: String?) {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        //构造一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // The catch branch rebuilds the same request if setting its fields throws, and the finally
        // block sends whatever req then holds, so sendReq runs on every path.
        doAsync {
            var req: SendMessageToWX.Req? = null


            try {
                //构造一个Req
                req = SendMessageToWX.Req()
                req!!.transaction = "webpage"
                req!!.message = msg
                req!!.scene = SendMessageToWX.Req.WXSceneSession
            } catch (e: Exception) {
                e.printStackTrace()
                //构造一个Req
                req = SendMessageToWX.Req()
                req!!.transaction = "webpage"
                req!!.message = msg
                req!!.scene = SendMessageToWX.Req.WXSceneSession
            } finally {
                //调用api接口发送数据到微信
                DriverApp.wxApi.sendReq(req)
            }
        }


    }

    fun appletShare(path: String?, title: String?, imgUrl: String?) {


        //初始化WXMiniProgramObject，填写参数
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径


        //初始化WXMediaMessage，将WXMiniProgramObject填充进去
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                    // 小程序消息title


        // Unlike urlShare, no transaction tag is set and no exception is caught, so a failure
        // inside this block is not handled here.
        doAsync {
            //初始化SendMessageToWX.Req，将WXMediaMessage填充进去
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession // 分享到微信哪里，会话：WXSceneSession,朋友圈WXSceneTimeline,收藏WXSceneFavorite


            DriverApp.wxApi.sendReq(req)
        }
    }

    companion object {
        var instance: ShareUtils? = null

        /**
         * The first call stores an instance bound to context.applicationContext, so a passed
         * Activity is not retained; later calls return that instance and ignore their context.
         */
        fun getInstance(context: Context): ShareUtils {

            if (instance == null) {
                instance = ShareUtils(context.applicationContext)

            }
            return instance!!
        }

    }
}
