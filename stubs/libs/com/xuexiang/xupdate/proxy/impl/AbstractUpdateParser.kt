// Stand-in for XUpdate's AbstractUpdateParser (com.xuexiang.xupdate.proxy.impl): turns the update
// service's answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy.impl

import com.xuexiang.xupdate.entity.UpdateEntity

abstract class AbstractUpdateParser {
    @Throws(Exception::class)
    abstract fun parseJson(json: String): UpdateEntity
}
