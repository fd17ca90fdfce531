/*
 * Counts shows per day in one JSON record kept through PreferenceUtils' daily-show record
 * accessors. recordShow loads the record, then increments showCount when lastShowTime falls on the
 * current day or restarts it at 1 otherwise, and saves it back. getShowCount reads the same record
 * and yields 0 once its day is over. Day membership is decided only by isSameDay, so the reset
 * happens on the first call after the day changes.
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
public class DailyShowCounter extends JsonParsable {
    /**
     * Two times are the same day exactly when this shared format renders them to equal strings.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat(KeyHolder.StringDecoder.decode("", ""));

    /**
     * Set on the first show of each day and left as is for later shows that day; -1 means unset.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String saved = PreferenceUtils.getDailyShowRecord();
        DailyShowCounter dailyShowCounter = new DailyShowCounter();
        // First ever show: write showCount 1 without parsing anything.
        if (TextUtils.isEmpty(saved)) {
            dailyShowCounter.showCount = 1;
            dailyShowCounter.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyShowRecord(context, dailyShowCounter.toJson().toString());
            return;
        }
        try {
            dailyShowCounter.parseJson(new JSONObject(saved));
            // Example: a saved showCount of 3 from today becomes 4 with lastShowTime kept; a saved
            // showCount of 3 from yesterday becomes 1 with lastShowTime set to now.
            if (isSameDay(dailyShowCounter.lastShowTime, System.currentTimeMillis())) {
                dailyShowCounter.showCount++;
            } else {
                dailyShowCounter.showCount = 1;
                dailyShowCounter.lastShowTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveDailyShowRecord(context, dailyShowCounter.toJson().toString());
        } catch (Exception e) {
            // Unparsable saved data skips the save, so the show is not counted and the old record
            // remains.
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        // Non-positive times, like the -1 default, never match any day.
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

    public static int getShowCount() {
        String saved = PreferenceUtils.getDailyShowRecord();
        if (TextUtils.isEmpty(saved)) {
            return 0;
        }
        DailyShowCounter dailyShowCounter = new DailyShowCounter();
        try {
            dailyShowCounter.parseJson(new JSONObject(saved));
            // When its day has passed, the stored count is only hidden, not cleared.
            return !isSameDay(dailyShowCounter.lastShowTime, System.currentTimeMillis()) ? 0 : dailyShowCounter.showCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }
}
