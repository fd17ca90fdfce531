/*
 * Holds one calendar cell and reads its day of week and week of month from its Date in the default
 * time zone; isNotFuture treats number 0 as passing.
 */
package com.dorlarex.libui.utils

import java.util.Calendar
import java.util.Date

data class CalendarDay(
    val number: Int,
    val isToday: Boolean = false,
    val isYesterday: Boolean = false,
    val drawableInt: Int = 0,
    val isPlaceholder: Boolean = false,
    val date: Date
) {
    fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun getWeekOfMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.WEEK_OF_MONTH)
    }

    fun isNotFuture(): Boolean {

        // Number 0 returns true without looking at the date.
        if (number == 0)
            return true
        else {
            val currentDate = Date()
            // True when the date is at or before the current moment.
            return date.compareTo(currentDate) <= 0
        }
    }
}
