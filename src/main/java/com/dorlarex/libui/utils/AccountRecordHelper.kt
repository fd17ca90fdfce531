/*
 * Keeps account records as one JSON list in preferences and builds per-day summaries for the
 * current calendar month. saveAccountRecord reads the whole list, appends the record unless one
 * equal on date, amount, name, type and time is already there, and writes the whole list back.
 * getMonthlyGroups reads the stored list back and keeps only this month's records. It groups them
 * under a month, day and week label, totals type 0 as income and type 1 as expenses, orders each
 * group's records by time of day, and sorts the groups with DayGroupComparator.
 */
package com.dorlarex.libui.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import decoder.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AccountRecordHelper {
    private val gson = Gson()

    fun saveAccountRecord(context: Context, accountRecord: AccountRecord) {
        val jsonString = PreferenceStore.getString(context, StringDecoder.decode("", ""), "")

        val type = object : TypeToken<MutableList<AccountRecord>>() {}.type
        // Gson returns null for missing or empty text, so the first save starts from an empty
        // list.
        val recordList: MutableList<AccountRecord> = gson.fromJson(jsonString, type) ?: mutableListOf()

        // An exact repeat on all five fields is not added again, though the list is still written
        // back unchanged.
        val existingRecord = recordList.firstOrNull {
            it.recordDate == accountRecord.recordDate &&
                    it.recordAmount == accountRecord.recordAmount &&
                    it.recordName == accountRecord.recordName &&
                    it.expenseType == accountRecord.expenseType &&
                    it.recordTime == accountRecord.recordTime
        }

        if (existingRecord == null) {
            recordList.add(accountRecord)
        }

        val updatedJson = gson.toJson(recordList)
        PreferenceStore.putValue(context, StringDecoder.decode("", ""), updatedJson)
    }

    fun parseDate(dateString: String): Date {
        val inputFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
        return try {
            // A null result or any parse failure falls back to the current moment rather than
            // throwing.
            inputFormat.parse(dateString) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    fun getMonthlyGroups(context: Context): List<DailySummary> {
        val jsonString = PreferenceStore.getString(context, StringDecoder.decode("", ""), "")

        val type = object : TypeToken<List<AccountRecord>>() {}.type
        val recordList = gson.fromJson<List<AccountRecord>>(jsonString, type) ?: mutableListOf()

        // recordDate is read as epoch milliseconds, and only records in this month and year of the
        // default time zone are kept.
        val filteredRecords = recordList.filter { record ->
            isInCurrentMonth(record.recordDate)
        }

        // Group key: month and day, followed by the name of the week within the month
        return filteredRecords.groupBy { record ->
            val calendar = Calendar.getInstance()
            calendar.time = Date(record.recordDate)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val weekOfYear = calendar.get(Calendar.WEEK_OF_MONTH)
            // Calendar months count from zero, so March becomes 3 and March 5 gives the prefix
            // "35"; because every record here shares one month, the prefix cannot collide.
            val month = calendar.get(Calendar.MONTH) + 1
            "$month$dayOfMonth" + StringDecoder.decode("", "") + getWeekName(weekOfYear)
        }.map { (key, records) ->
            DailySummary(
                accountRecords = records.sortedWith(TimeOfDayComparator()).toMutableList(),
                dateWeekInfo = key,
                totalIncome = records.filter { it.expenseType == 0 }.sumOf { it.recordAmount },
                totalExpenses = records.filter { it.expenseType == 1 }.sumOf { it.recordAmount },
                date = records.firstOrNull()?.recordDate ?: Date().time
            )
        }.sortedWith(DayGroupComparator())
    }

    /**
     * Both calendars use the default time zone, and both month and year must match, so the same
     * month of another year is rejected.
     */
    fun isInCurrentMonth(recordDate: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date(recordDate)

        val recordMonth = calendar.get(Calendar.MONTH)
        val recordYear = calendar.get(Calendar.YEAR)

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date()

        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)

        return recordMonth == currentMonth && recordYear == currentYear
    }

    /**
     * Only weeks 1 to 4 get their own label; 0, 5, 6 or any other value all share the else label.
     */
    fun getWeekName(week: Int): String {
        return when (week) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Elements must be AccountRecord, or the cast throws ClassCastException.
     */
    class TimeOfDayComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {

            // The first two parts are hours and minutes, turned into minutes since midnight, so 9
            // and 30 give 570; fewer than two parts or non-numeric text throws.
            val timeA = (a as AccountRecord).recordTime.split(StringDecoder.decode("", "")).let { it[0].toInt() * 60 + it[1].toInt() }
            val timeB = (b as AccountRecord).recordTime.split(StringDecoder.decode("", "")).let { it[0].toInt() * 60 + it[1].toInt() }


            return compareValues(timeA, timeB)
        }
    }

}
