// Stand-in for XUpdate-easy's UpdateConfig (com.xuexiang.xupdate.easy.config): the parser and the
// request parameters of an update check.
package com.xuexiang.xupdate.easy.config

import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser

class UpdateConfig private constructor() {
    internal var debug = false
    internal var parser: AbstractUpdateParser? = null
    internal val params = linkedMapOf<String, Any>()

    fun setIsDebug(isDebug: Boolean) = apply { debug = isDebug }

    fun setUpdateParser(parser: AbstractUpdateParser) = apply { this.parser = parser }

    fun setParam(key: String, value: Any) = apply { params[key] = value }

    companion object {
        @JvmStatic fun create() = UpdateConfig()
    }
}
