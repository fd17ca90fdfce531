/*
 * Holds one app's display name, icon and traffic totals, plus progress and package fields that can
 * change.
 */
package appusage

import android.graphics.drawable.Drawable

data class AppTrafficInfo(
    val appName: String,
    val appIcon: Drawable,
    val dailyTraffic: Long,
    val monthlyTraffic: Long,
    val progress: Double = 0.0,
    var progressBytes: String = "",
    var packageName: String = "",
    var weeklyTraffic: Long = 0L
)
