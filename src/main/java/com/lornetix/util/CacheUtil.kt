package com.lornetix.util

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external). */
object CacheUtil {

    /** Total size of the cache folders, e.g. "1.2MB". */
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { folderSize(it) })

    /** Deletes everything inside the cache folders; true when every file went. */
    fun clearAllCache(context: Context): Boolean =
        cacheDirs(context).flatMap { it.listFiles().orEmpty().toList() }.map { it.deleteRecursively() }.all { it }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles().orEmpty().sumOf { folderSize(it) } else file.length()

    private fun formatSize(bytes: Long): String {
        val units = listOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${bytes}B" else String.format(Locale.US, "%.1f%s", size, units[unit])
    }
}
