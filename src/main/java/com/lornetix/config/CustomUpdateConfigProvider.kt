/*
 * Supplies the XUpdate easy-mode configuration: a debug-enabled UpdateConfig that sends the app's
 * package name and installed version code as request parameters, and installs a custom parser. The
 * parser turns the server's JSON reply into an UpdateEntity by reading fields from a nested "data"
 * object.
 */
package com.lornetix.config

import android.content.Context

import com.xuexiang.xupdate.easy.config.IUpdateConfigProvider
import com.xuexiang.xupdate.easy.config.UpdateConfig
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

import org.json.JSONException
import org.json.JSONObject

class CustomUpdateConfigProvider : IUpdateConfigProvider {

    /**
     * Both parameters come from the running app, so each request carries the package name and its
     * installed version code.
     */
    override fun getUpdateConfig(context: Context): UpdateConfig {
        return UpdateConfig.create()
                .setIsDebug(true)
                .setUpdateParser(IUpdateParser(context))
                .setParam("appKey", context.packageName)
                .setParam("versionCode", UpdateUtils.getVersionCode(context))
    }

    class IUpdateParser constructor(val context: Context) : AbstractUpdateParser() {

        @Throws(JSONException::class)
        override fun parseJson(json: String): UpdateEntity {
            val updateEntity = UpdateEntity()
            // Every read uses a getX call, so a missing "data" object or any missing or mistyped
            // key throws JSONException instead of yielding a default.
            val updateEntityJSON = JSONObject(json).getJSONObject("data")
            // updateStatus sets two flags: any value above 0 means an update exists, and 2
            // additionally marks it forced; 0 or negative means no update.
            updateEntity
                    .setHasUpdate(updateEntityJSON.getInt("updateStatus") > 0)
                    .setForce(updateEntityJSON.getInt("updateStatus") == 2)
                    .setVersionCode(updateEntityJSON.getInt("versionCode"))
                    .setVersionName(updateEntityJSON.getString("versionName"))
                    .setUpdateContent(updateEntityJSON.getString("modifyContent"))
                    .setDownloadUrl(updateEntityJSON.getString("downloadUrl"))
                    .setSize(updateEntityJSON.getLong("apkSize"))
                    .setMd5(updateEntityJSON.getString("apkMd5"))
            return updateEntity

        }
    }

}
