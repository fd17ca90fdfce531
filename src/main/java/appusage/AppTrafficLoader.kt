/*
 * Builds periods from the start of today, this week or this month up to now. It then sums a uid's
 * received and sent bytes over Wi-Fi and mobile within such a period through NetworkStatsManager.
 */
package appusage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import java.util.Calendar

/**
 * 应用流量：按日、周、月统计某个 uid 的收发字节数
 */
class AppTrafficLoader(private val context: Context) {

    /** 从本日、本周、本月开始到现在的时间段（毫秒） */
    fun dailyPeriod(): Pair<Long, Long> = periodFrom(Calendar.DAY_OF_YEAR)

    fun weeklyPeriod(): Pair<Long, Long> = periodFrom(Calendar.WEEK_OF_YEAR)

    fun monthlyPeriod(): Pair<Long, Long> = periodFrom(Calendar.MONTH)

    private fun periodFrom(field: Int): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        // The end is read before the fields are reset, so the period ends at the current moment.
        val end = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        when (field) {
            // The week goes back to the locale's first weekday and the month to the 1st: at 15:30
            // on the 20th, the month starts at 00:00 on the 1st. The day case keeps only the
            // midnight reset.
            Calendar.WEEK_OF_YEAR -> calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            Calendar.MONTH -> calendar.set(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.timeInMillis to end
    }

    /** 时间段内该 uid 在 Wi-Fi 与移动网络上的收发字节数之和；无权限时为 0 */
    fun uidTraffic(period: Pair<Long, Long>, uid: Int): Long {
        val manager = context.getSystemService(NetworkStatsManager::class.java) ?: return 0L
        var total = 0L
        for (type in intArrayOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) {
            try {
                // Each network type has its own try, so a failure on one still counts the other's
                // bytes; one bucket object is reused for every row.
                val stats = manager.queryDetailsForUid(type, null, period.first, period.second, uid)
                val bucket = NetworkStats.Bucket()
                while (stats.hasNextBucket()) {
                    stats.getNextBucket(bucket)
                    total += bucket.rxBytes + bucket.txBytes
                }
                stats.close()
            } catch (e: Exception) {
                // no usage access granted
            }
        }
        return total
    }
}
