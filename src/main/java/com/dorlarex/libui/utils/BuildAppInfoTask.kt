/*
 * Builds an AppScanner.AppInfo for one installed app. The total size adds the APK file length, the
 * data directory's File.length and several AppScanner.getDirectorySize results, and the version
 * name falls back to a fixed text when it is null or the lookup throws.
 */
package com.dorlarex.libui.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.io.File

internal suspend fun BuildAppInfoTask(
    appInfo: ApplicationInfo,
    helper: WeiXinCleanHelper,
    packageManager: PackageManager
): AppScanner.AppInfo {
    // 计算应用本身的大小
    val apkSize = File(appInfo.sourceDir).length()
    val dataSize = File(appInfo.dataDir).length()
    
    // 计算缓存大小
    val cacheSize = AppScanner.getDirectorySize(File(helper.activity.cacheDir, appInfo.packageName))
    
    // 计算数据库大小
    val databaseSize = AppScanner.getDirectorySize(File(appInfo.dataDir, "databases"))
    
    // 获取版本信息
    val versionName = try {
        // getPackageInfo throws NameNotFoundException for an unknown package; that and any other
        // exception are caught below and replaced by the fallback text, so building the AppInfo
        // never fails here.
        packageManager.getPackageInfo(appInfo.packageName, 0).versionName ?: f4.a_2.a("", "")
    } catch (e: Exception) {
        e.printStackTrace()
        f4.a_2.a("", "")
    }
    
    // 计算总空间占用（应用本身 + 数据 + 缓存 + 数据库 + 相关目录）
    val totalSize = apkSize + dataSize + cacheSize + databaseSize + 
        AppScanner.getDirectorySize(File(helper.activity.applicationInfo.dataDir, f4.a_2.a("", "")))
    
    return AppScanner.AppInfo(
        appName = appInfo.loadLabel(packageManager).toString(),
        appIcon = appInfo.loadIcon(packageManager),
        totalSize = totalSize,
        packageName = appInfo.packageName,
        path = appInfo.sourceDir,
        versionName = versionName
    )
}
