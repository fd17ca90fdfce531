/*
 * Starts a scan by passing rootDirectory and the shared apkFiles list to
 * helper.traverseDirectoryAsync.
 */
package com.dorlarex.libui.utils

import java.io.File

internal suspend fun ScanRootDirectoryTask(
    helper: WeiXinCleanHelper,
    rootDirectory: File,
    apkFiles: MutableList<CacheUtils2.ApkFileInfo>
) {
    helper.traverseDirectoryAsync(rootDirectory, apkFiles)
}
