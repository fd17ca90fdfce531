/*
 * Builds a DeepCleanHelper.AppItem for one installed app from its ApplicationInfo, combining its
 * label, icon, package name, a formatted install date from the helper, and a size taken as the
 * file lengths of its source and data paths.
 */
package com.dorlarex.libui.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.io.File

class AppInfoLoader(
    private val appInfo: ApplicationInfo,
    private val helper: DeepCleanHelper,
    private val packageManager: PackageManager
) {
    suspend fun load(): DeepCleanHelper.AppItem {
        val appSize = File(appInfo.sourceDir).length() + File(appInfo.dataDir).length()
        val installDate =
            helper.getAppInstallationDate(packageManager, appInfo.packageName)
        val appName = appInfo.loadLabel(packageManager).toString()
        val appIcon = appInfo.loadIcon(packageManager)
        val installedDate = DeepCleanHelper.formatDate(installDate)
        val packageName = appInfo.packageName
        return DeepCleanHelper.AppItem(appName, appIcon, appSize, installedDate, packageName)
    }
}
