/*
 * Builds an AppTrafficInfo for one installed app from its label, icon and package name, plus
 * traffic totals for its uid that the outer AppTrafficLoader supplies for daily, weekly and
 * monthly periods.
 */
package appusage

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

internal class AppInfoLoader(private val outer: AppTrafficLoader, private val appInfo: ApplicationInfo, private val packageManager: PackageManager) {

    fun load(): AppTrafficInfo {
        val appName = appInfo.loadLabel(packageManager).toString()
        val appIcon = appInfo.loadIcon(packageManager)
        val monthlyTraffic = outer.uidTraffic(outer.monthlyPeriod(), appInfo.uid)
        val dailyTraffic = outer.uidTraffic(outer.dailyPeriod(), appInfo.uid)
        val weeklyTraffic = outer.uidTraffic(outer.weeklyPeriod(), appInfo.uid)
        val packageName = appInfo.packageName
        // Progress is left at 0.0 and progressBytes empty; callers fill these in later.
        return AppTrafficInfo(appName, appIcon, dailyTraffic, monthlyTraffic, 0.0, "", packageName, weeklyTraffic)
    }
}
