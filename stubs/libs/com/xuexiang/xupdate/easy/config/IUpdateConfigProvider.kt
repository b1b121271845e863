// Stand-in for XUpdate-easy's IUpdateConfigProvider (com.xuexiang.xupdate.easy.config).
package com.xuexiang.xupdate.easy.config

import android.content.Context

interface IUpdateConfigProvider {
    fun getUpdateConfig(context: Context): UpdateConfig
}
