/*
 * Scans one directory level. Files whose name ends with a fixed suffix are added to apkFiles as
 * ApkFileInfo, and each subdirectory is handed to ScanSubdirectoryTask in its own child coroutine.
 * coroutineScope returns only after all those children finish, and the same apkFiles list is
 * shared with them.
 */
package com.dorlarex.libui.utils

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ScanDirectoryTask(
    helper: WeiXinCleanHelper,
    directory: File,
    apkFiles: MutableList<CacheUtils2.ApkFileInfo>
) {
    coroutineScope {
        // listFiles returns null when the path is not a readable directory; the safe call then
        // skips the loop and nothing is added.
        directory.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(f4.a_2.a("", ""))) {
                apkFiles.add(
                    CacheUtils2.ApkFileInfo(
                        name = file.name,
                        size = file.length(),
                        formattedSize = CalendarUtils.formatFileSize(file.length()),
                        path = file.absolutePath,
                        lastModified = file.lastModified()
                    )
                )
            } else if (file.isDirectory) {
                // 递归扫描子目录
                launch { ScanSubdirectoryTask(helper, file, apkFiles) }
            }
        }
    }
}
