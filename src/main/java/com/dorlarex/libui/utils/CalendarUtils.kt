/*
 * Builds lists of CalendarDay cells for month views, plus day-boundary and file-size formatting
 * helpers. getCalendarGridDays reads the shared currentCalendar. nextMonth and previousMonth shift
 * it by one month before rebuilding the grid, so the month shown depends on how those calls have
 * been ordered. The other month builders start from the live system date and ignore
 * currentCalendar. Real days of a month store the start of their day and an isToday flag from the
 * isToday extension.
 */
package com.dorlarex.libui.utils

import java.util.Calendar
import java.util.Date

object CalendarUtils {

    /**
     * Shared month cursor, moved here only by nextMonth and previousMonth; the grid builder reads
     * a clone of it.
     */
    @JvmField
    var currentCalendar = Calendar.getInstance()
    /**
     * Returns exactly 42 cells, six weeks of seven starting on Sunday (Calendar numbers
     * DAY_OF_WEEK 1..7 from Sunday). The cells are the previous month's tail days, then the month
     * itself, then the next month's first days, with both outer runs marked as placeholders.
     */
    fun getCalendarGridDays(): List<CalendarDay> {
        val result = mutableListOf<CalendarDay>()
        // 在 currentCalendar 的副本上计算，不修改 currentCalendar
        val calendar = currentCalendar.clone() as Calendar

        // On day 1, DAY_OF_WEEK is the weekday the month opens on, and firstDayOfWeek - 1 is the
        // number of leading cells.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val previousMonthCalendar = calendar.clone() as Calendar
        previousMonthCalendar.add(Calendar.MONTH, -1)
        // Finds the first leading day as max - (firstDayOfWeek - 1) + 1. Example: a month opening
        // on Wednesday (4) after a 30-day month gives 28, so the loop emits 28, 29 and 30. For a
        // Sunday start the value passes the month end, but the loop then runs zero times.
        previousMonthCalendar.set(
            Calendar.DAY_OF_MONTH,
            previousMonthCalendar.getActualMaximum(Calendar.DATE) - (firstDayOfWeek - 1)+1
        )

        for (i in 1 until firstDayOfWeek) {
            val date = previousMonthCalendar.get(Calendar.DAY_OF_MONTH)
            val time = getStartOfDay(previousMonthCalendar)

            val day =
                CalendarDay(
                    number = date,
                    isToday = previousMonthCalendar.isToday(),
                    isPlaceholder = true,
                    date = Date(time)
                )
            result.add(day)
            previousMonthCalendar.add(Calendar.DATE, 1)
        }

        // calendar is still on day 1 here. After this loop it sits on day 1 of the next month,
        // where the trailing run starts.
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        for (day in 0..<daysInMonth) {
            val isToday = calendar.isToday()
            val date = calendar.get(Calendar.DAY_OF_MONTH)
            val time = getStartOfDay(calendar)

            val day =
                CalendarDay(
                    number = date,
                    isToday = isToday,
                    isPlaceholder = false,
                    date = Date(time)
                )
            result.add(day)
            calendar.add(Calendar.DATE, 1)
        }

        val totalDays = result.size
        // At most 6 leading days plus 31 month days is 37, so at least 5 trailing days are added
        // to reach 42.
        val daysToAdd = 42 - totalDays
        if (daysToAdd >= 1) {
            for (day in 1..daysToAdd) {
                val date = calendar.get(Calendar.DAY_OF_MONTH)
                val time = getStartOfDay(calendar)
                val isToday = calendar.isToday()
                val day = CalendarDay(
                    number = date,
                    isToday = isToday,
                    isPlaceholder = true,
                    date = Date(time)
                )
                result.add(day)
                calendar.add(Calendar.DATE, 1)
            }
        }
        return result
    }

    /**
     * Calendar.add clamps the day, e.g. January 31 becomes the last day of February. The grid
     * resets to day 1, so the clamped day does not affect it.
     */
    fun nextMonth() :List<CalendarDay>{
        currentCalendar.add(Calendar.MONTH, 1)
        return getCalendarGridDays()
    }

    fun previousMonth(): List<CalendarDay> {
        currentCalendar.add(Calendar.MONTH, -1)
        return getCalendarGridDays()
    }

    /**
     * Compares only the year, month and day fields with a fresh default-zone Calendar, so the time
     * of day is ignored.
     */
    fun Calendar.isToday(): Boolean {
        val today = Calendar.getInstance()
        return this.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                this.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                this.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Reflects any month shifts made by nextMonth or previousMonth, not the live clock.
     */
    fun getCurrentMillis(): Long {
        return currentCalendar.timeInMillis
    }

    fun getEndOfDay(timeMillis: Long): Long {
        // The fields are set on a default-zone Calendar, so the day boundary follows the device
        // time zone rather than any zone the caller used.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // 设置小时为23，分钟为59，秒为59，毫秒为999，代表当天的最后时刻
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    /**
     * Only the millis are copied into a new default-zone Calendar. The passed calendar is left
     * unchanged, and midnight is computed in the default time zone.
     */
    fun getStartOfDay(calendar: Calendar): Long {
        val tempCalendar = Calendar.getInstance()
        tempCalendar.timeInMillis = calendar.timeInMillis
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0)
        tempCalendar.set(Calendar.MINUTE, 0)
        tempCalendar.set(Calendar.SECOND, 0)
        tempCalendar.set(Calendar.MILLISECOND, 0)
        return tempCalendar.timeInMillis
    }

    /**
     * month is Calendar's zero-based MONTH value. The default lenient Calendar rolls out-of-range
     * months into adjacent years. Returns only the real days, with no padding.
     */
    fun getDaysOfMonth(year: Int, month: Int): List<CalendarDay> {
        val calendar = Calendar.getInstance()
        val result = mutableListOf<CalendarDay>()

        calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        for (day in 0..<daysInMonth) {
            val isToday = calendar.isToday()
            val date = calendar.get(Calendar.DAY_OF_MONTH)
            val time = getStartOfDay(calendar)

            val day = CalendarDay(
                number = date,
                isToday = isToday,
                date = Date(time)
            )
            result.add(day)
            calendar.add(Calendar.DATE, 1)
        }

        return result
    }

    /**
     * Works on the live current month and adds leading placeholders but no trailing cells, so the
     * list holds between 28 and 37 entries. The placeholders carry the current moment as their
     * date.
     */
    fun getMonthDaysWithLeadingPadding(): List<CalendarDay> {
        val calendar = Calendar.getInstance() // 初始化为当月

        val result = mutableListOf<CalendarDay>()
        val firstDayOfMonth = calendar.apply { set(Calendar.DAY_OF_MONTH, 1) } // 设置第一天
        val firstDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK)

        // 填充前空位
        for (i in 1..<firstDayOfWeek) {
            val isToday = false
            val dateNumber = 31+i
            val time = Date()
            result.add(
                CalendarDay(
                    number = dateNumber,
                    isToday = isToday,
                    isPlaceholder = true,
                    date = time
                )
            )
        }

        // 添加当月日期
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        for (day in 0..<daysInMonth) {
            val isToday = calendar.isToday()
            val dateNumber = calendar.get(Calendar.DAY_OF_MONTH)
            val time = getStartOfDay(calendar)
            result.add(
                CalendarDay(
                    number = dateNumber,
                    isToday = isToday,
                    isPlaceholder = false,
                    date = Date(time)
                )
            )
            calendar.add(Calendar.DATE, 1)
        }
        return result
    }

    /**
     * Real days of the live current month only, with no placeholders.
     */
    fun getCurrentMonthDays(): List<CalendarDay> {
        val calendar = Calendar.getInstance() // 初始化为当月

        val result = mutableListOf<CalendarDay>()
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 设置第一天

        // 添加当月日期
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        for (day in 0..<daysInMonth) {
            val isToday = calendar.isToday()
            val dateNumber = calendar.get(Calendar.DAY_OF_MONTH)
            val time = getStartOfDay(calendar)
            result.add(
                CalendarDay(
                    number = dateNumber,
                    isToday = isToday,
                    date = Date(time)
                )
            )
            calendar.add(Calendar.DATE, 1)
        }
        return result
    }

    /**
     * 返回 startDate - 1 个空占位日期；startDate 为 7 时返回空列表。
     */
    fun getEmptyDays(startDate: Int):List<CalendarDay>{
        if (startDate == 7){
            return emptyList()
        }else{
            // A startDate of 1 or less gives an empty range and so an empty list. A value above 7
            // still yields startDate - 1 entries.
            return (1 until startDate).map {
                CalendarDay(
                    number = 0,
                    date = Date()
                )
            }
        }
    }

    /**
     * Picks a unit branch by thresholds of 1024, 1024² and 1024³ bytes, dividing as Float. The
     * formatted text is then split so that size[0] holds the number and size[1] the unit suffix.
     */
    fun formatFileSize(sizeBytes: Long, isOneDecimal: Boolean = false): String {
        val sizeStr = when {
            sizeBytes < 1024 -> androidx.appcompat.widget.a_2.a("MJo=\n", "Ctj5mNQelvM=\n", StringBuilder().append(sizeBytes))
            sizeBytes < 1024 * 1024 -> String.format(f4.a_2.a("dKPnEw==\n", "UY3VdYMItX0=\n"), sizeBytes / 1024f) + f4.a_2.a("UNyS\n", "apfQ6BGpq1k=\n")
            sizeBytes < 1024 * 1024 * 1024 -> String.format(f4.a_2.a("H+/L6g==\n", "OsH5jBAsBIQ=\n"), sizeBytes / 1024f / 1024) + f4.a_2.a("FVf4\n", "Lxq6xzI9+3I=\n")
            else -> String.format(f4.a_2.a("iU8G8A==\n", "rGE0llaCUxA=\n"), sizeBytes / 1024f / 1024 / 1024) + f4.a_2.a("nYHW\n", "p8aUfwvtyUc=\n")
        }

        val size  = sizeStr.split(f4.a_2.a("Xw==\n", "ZTXI5UpAOlk=\n"))

        // The parsed number is formatted again with one of three formats: one for whole values,
        // one when isOneDecimal is set, and one otherwise.
        return if (size[0].toDouble() % 1 == 0.0) {
            String.format(f4.a_2.a("Ubvo6Q==\n", "dJXYj9/pk5k=\n"),size[0].toDouble()) +size[1]
        } else if(isOneDecimal) {
            String.format(f4.a_2.a("/guqIA==\n", "2yWbRnEqlvQ=\n"),size[0].toDouble()) +size[1]
        }else{
            String.format(f4.a_2.a("654hWA==\n", "zrATPttSc7E=\n"),size[0].toDouble()) +size[1]
        }
    }
}
