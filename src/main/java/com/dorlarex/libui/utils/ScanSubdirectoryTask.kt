/*
 * Scans one subdirectory by handing it to helper.traverseDirectoryAsync with the same apkFiles
 * list.
 */
package com.dorlarex.libui.utils

import java.io.File

internal suspend fun ScanSubdirectoryTask(
    helper: WeiXinCleanHelper,
    file: File,
    apkFiles: MutableList<CacheUtils2.ApkFileInfo>
) {
    helper.traverseDirectoryAsync(file, apkFiles)
}
