// Stand-in for XUpdate-easy's EasyUpdate (com.xuexiang.xupdate.easy): asks the update URL
// (GET, the config's params as query parameters, on OkHttp's threads), runs the config's parser on
// the answer and, when it reports an update, shows a plain dialog with the version (no download).
package com.xuexiang.xupdate.easy

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.xuexiang.xupdate.easy.config.IUpdateConfigProvider
import com.xuexiang.xupdate.easy.config.UpdateConfig
import com.xuexiang.xupdate.entity.UpdateEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object EasyUpdate {
    private var provider: IUpdateConfigProvider? = null
    private val client by lazy { OkHttpClient() }

    @JvmStatic fun setUpdateConfigProvider(provider: IUpdateConfigProvider) {
        this.provider = provider
    }

    @JvmStatic fun checkUpdate(context: Context, url: String) {
        val config = provider?.getUpdateConfig(context) ?: UpdateConfig.create()
        val httpUrl = url.toHttpUrl().newBuilder()
            .apply { config.params.forEach { (key, value) -> addQueryParameter(key, value.toString()) } }.build()
        client.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = log(config, "update check failed", e)

            override fun onResponse(call: Call, response: Response) {
                val entity = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        config.parser?.parseJson(it.body!!.string())
                    }
                } catch (e: Exception) {
                    return log(config, "update answer not understood", e)
                }
                if (entity?.isHasUpdate == true) Handler(Looper.getMainLooper()).post { showUpdate(context, entity) }
            }
        })
    }

    private fun showUpdate(context: Context, entity: UpdateEntity) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        AlertDialog.Builder(context)
            .setTitle("New version ${entity.versionName}")
            .setMessage(entity.updateContent)
            .setCancelable(!entity.isForce)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun log(config: UpdateConfig, message: String, e: Exception) {
        if (config.debug) Log.w("EasyUpdate", message, e)
    }
}
