/*
 * Stores three JSON records as strings under one key each in a private SharedPreferences file.
 * Reads take the Context from ServiceProvider and return null when there is none or the key was
 * never saved. Writes use the caller's Context and apply in the background.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

/** Keeps the interstitial show counters' records (their JSON text) in the SDK's preferences. */
public final class PreferenceUtils {
    private static final String FILE = "ksad_interstitial_counters";
    private static final String TIME_STAMP = "time_stamp_record";
    private static final String DUAL_COUNT = "dual_count_record";
    private static final String DAILY_SHOW = "daily_show_record";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String read(String key) {
        Context context = ServiceProvider.getContext();
        // A missing context gives null, which looks the same as a record that was never written.
        return context == null ? null : prefs(context).getString(key, null);
    }

    private static void save(Context context, String key, String record) {
        // apply() updates the in-memory value at once and writes the disk in the background, so a
        // process death right after may lose the write.
        prefs(context).edit().putString(key, record).apply();
    }

    public static String getTimeStampRecord() {
        return read(TIME_STAMP);
    }

    public static void saveTimeStampRecord(Context context, String record) {
        save(context, TIME_STAMP, record);
    }

    public static String getDualCountRecord() {
        return read(DUAL_COUNT);
    }

    public static void saveDualCountRecord(Context context, String record) {
        save(context, DUAL_COUNT, record);
    }

    public static String getDailyShowRecord() {
        return read(DAILY_SHOW);
    }

    public static void saveDailyShowRecord(Context context, String record) {
        save(context, DAILY_SHOW, record);
    }
}
