/*
 * Holds ApkFileInfo, a record of one file's name, path, raw and formatted size, and modification
 * time.
 */
package com.dorlarex.libui.utils

/**
 * 安装包清理
 */
object CacheUtils2 {

    data class ApkFileInfo(
        val name: String,
        val size: Long,
        val formattedSize: String,
        val path: String,
        val lastModified: Long
    )
}
