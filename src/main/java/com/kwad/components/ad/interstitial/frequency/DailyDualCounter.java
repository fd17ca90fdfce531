/*
 * Tracks two separate per-day counters, firstCount and secondCount, stored together in one JSON
 * record through PreferenceUtils. recordFirst and recordSecond each load the record. Each bumps
 * its own counter when the stored time is on the current day, or starts a fresh day otherwise,
 * then saves the whole record back. Because the counters share one record and one lastTime, a day
 * rollover noticed by either record method also zeroes the other counter. The two getters read the
 * same record and return 0 once its day has passed.
 */
package com.kwad.components.ad.interstitial.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class DailyDualCounter extends JsonParsable {
    /**
     * Shared by all calls; isSameDay treats two times as one day exactly when this format renders
     * them equally.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat(KeyHolder.StringDecoder.decode("", ""));

    /**
     * Start time of the current day's record, set only when a new day begins; -1 means unset and
     * never counts as the same day.
     */
    public long lastTime = -1;
    public int firstCount = 0;
    public int secondCount = 0;

    public static void recordFirst(Context context) {
        String saved = PreferenceUtils.getDualCountRecord();
        DailyDualCounter dailyDualCounter = new DailyDualCounter();
        // With no saved record the other counter keeps its 0 default, so the new record holds
        // firstCount 1 and secondCount 0.
        if (TextUtils.isEmpty(saved)) {
            dailyDualCounter.firstCount = 1;
            dailyDualCounter.lastTime = System.currentTimeMillis();
            PreferenceUtils.saveDualCountRecord(context, dailyDualCounter.toJson().toString());
            return;
        }
        try {
            dailyDualCounter.parseJson(new JSONObject(saved));
            // Example: saved {lastTime yesterday, firstCount 4, secondCount 2}; recordFirst today
            // gives firstCount 1, secondCount 0, lastTime now. On the same day it would give
            // firstCount 5 and leave secondCount and lastTime alone.
            if (isSameDay(dailyDualCounter.lastTime, System.currentTimeMillis())) {
                dailyDualCounter.firstCount++;
            } else {
                dailyDualCounter.firstCount = 1;
                dailyDualCounter.secondCount = 0;
                dailyDualCounter.lastTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDualCountRecord(context, dailyDualCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Mirror of recordFirst for secondCount; the two must stay in step, since each resets the
     * other's counter on a new day.
     */
    public static void recordSecond(Context context) {
        String saved = PreferenceUtils.getDualCountRecord();
        DailyDualCounter dailyDualCounter = new DailyDualCounter();
        if (TextUtils.isEmpty(saved)) {
            dailyDualCounter.secondCount = 1;
            dailyDualCounter.lastTime = System.currentTimeMillis();
            PreferenceUtils.saveDualCountRecord(context, dailyDualCounter.toJson().toString());
            return;
        }
        try {
            dailyDualCounter.parseJson(new JSONObject(saved));
            // On the same day firstCount is left untouched, so calls to recordFirst and
            // recordSecond can interleave freely within one day.
            if (isSameDay(dailyDualCounter.lastTime, System.currentTimeMillis())) {
                dailyDualCounter.secondCount++;
            } else {
                dailyDualCounter.secondCount = 1;
                dailyDualCounter.firstCount = 0;
                dailyDualCounter.lastTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDualCountRecord(context, dailyDualCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        // Non-positive times, including the -1 default, always compare as different days.
        if (firstTime > 0 && secondTime > 0) {
            try {
                return dayFormat.format(new Date(firstTime)).equals(dayFormat.format(new Date(secondTime)));
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                return false;
            }
        }
        return false;
    }

    public static int getFirstCount() {
        String saved = PreferenceUtils.getDualCountRecord();
        if (TextUtils.isEmpty(saved)) {
            return 0;
        }
        DailyDualCounter dailyDualCounter = new DailyDualCounter();
        try {
            dailyDualCounter.parseJson(new JSONObject(saved));
            // Stale counts are not cleared here; an earlier day's record simply reads as 0 until
            // the next record call rewrites it.
            return !isSameDay(dailyDualCounter.lastTime, System.currentTimeMillis()) ? 0 : dailyDualCounter.firstCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getSecondCount() {
        String saved = PreferenceUtils.getDualCountRecord();
        if (TextUtils.isEmpty(saved)) {
            return 0;
        }
        DailyDualCounter dailyDualCounter = new DailyDualCounter();
        try {
            dailyDualCounter.parseJson(new JSONObject(saved));
            // Uses the same day check as getFirstCount, so both getters agree on whether the
            // stored record is current.
            return !isSameDay(dailyDualCounter.lastTime, System.currentTimeMillis()) ? 0 : dailyDualCounter.secondCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }
}
