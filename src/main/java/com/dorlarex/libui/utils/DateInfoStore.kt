/*
 * Keeps a JSON list of DateInfo in preferences, at most one entry per exact timestamp. Saves
 * replace a match or append, reads drop entries whose drawable is 0, and lookups return the
 * drawable for a timestamp or 0.
 */
package com.dorlarex.libui.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import decoder.StringDecoder

object DateInfoStore {
    private val gson = Gson()

    fun saveDateInfo(context: Context, dateInfo: DateInfo) {
        val dateInfos = getDateInfos(context).toMutableList()

        // Matching uses exact milliseconds, so two times on the same day are separate entries.
        val existingIndex = dateInfos.indexOfFirst { it.date == dateInfo.date }
        if (existingIndex != -1) {
            dateInfos[existingIndex] = dateInfo
        } else {
            dateInfos.add(dateInfo)
        }

        val json = gson.toJson(dateInfos)
        PreferenceStore.putValue(context, StringDecoder.decode("", ""), json)
    }

    fun getDateInfos(context: Context): List<DateInfo> {
        val json = PreferenceStore.getString(context, StringDecoder.decode("", ""), "")
        // Because saves start from this filtered list, an entry saved with drawable 0 is dropped
        // on the next save.
        return (gson.fromJson<List<DateInfo>>(json, object : TypeToken<List<DateInfo>>() {}.type) ?: emptyList()).filter {
            it.drawableInt != 0
        }
    }

    @DrawableRes
    fun getDrawableForDate(context: Context, date: Long): Int {
        val dateInfos = getDateInfos(context).toMutableList()

        val found = dateInfos.firstOrNull { it.date == date }

        // 0 means no entry for that exact timestamp.
        return found?.drawableInt ?: 0
    }
}
