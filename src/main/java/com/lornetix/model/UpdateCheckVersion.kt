/*
 * Immutable record of one app release: version numbers and name, an update flag, upload time,
 * package size and key, change notes, download location, package MD5 and version status.
 */
package com.lornetix.model

/**
 * All eleven fields are nullable with no defaults, so every argument must be passed and callers
 * must handle null; the generated equals, hashCode and copy cover all of them.
 */
data class UpdateCheckVersion(
        /**
         * 版本号
         */
        val versionCode: Int?,
        /**
         * 是否要更新
         */
        val updateStatus: Int?,
        /**
         * 版本编号
         */
        val versionId: Int?,
        /**
         * 版本号名称
         */
        val versionName: String?,
        /**
         * 发布时间
         */
        val uploadTime: String?,
        /**
         * 安装包大小字节数
         */
        val apkSize: Long?,
        /**
         * 配置id/安装包key
         */
        val appKey: String?,
        /**
         * 更新描述
         */
        val modifyContent: String?,
        /**
         * 下载路径
         */
        val downloadUrl: String?,
        /**
         * 安装包的MD5
         */
        val apkMd5: String?,
        /**
         * 当前版本状态
         */
        val versionStatus: String?
)
