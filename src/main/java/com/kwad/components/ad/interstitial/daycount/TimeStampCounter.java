/*
 * Keeps a per-day count of shows in a single JSON record stored through PreferenceUtils.
 * recordShow reads the record, either bumps the count or restarts it, and writes it back. getCount
 * reads the same record and reports the count only while its stored time still falls on the
 * current day. Both sides decide this through isSameDay, so the count resets on the first call
 * after the day changes rather than at a fixed time.
 */
package com.kwad.components.ad.interstitial.daycount;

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
public class TimeStampCounter extends JsonParsable {
    /**
     * Shared by all calls; two times belong to the same day exactly when this format renders them
     * to the same string.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat(KeyHolder.StringDecoder.decode("", ""));

    /**
     * Time of the first show of the current day; -1 marks a record that was never set, and
     * isSameDay treats it as a different day.
     */
    public long lastTime = -1L;
    public int count = 0;

    public static void recordShow(Context context) {
        String saved = PreferenceUtils.getTimeStampRecord();
        TimeStampCounter timeStampCounter = new TimeStampCounter();
        // No saved record yet: start a new one with count 1 instead of parsing.
        if (TextUtils.isEmpty(saved)) {
            timeStampCounter.count = 1;
            timeStampCounter.lastTime = System.currentTimeMillis();
            PreferenceUtils.saveTimeStampRecord(context, timeStampCounter.toJson().toString());
            return;
        }
        try {
            timeStampCounter.parseJson(new JSONObject(saved));
            // On the same day the stored lastTime is kept, e.g. lastTime 09:00 with count 2
            // becomes count 3 at 15:00; on a new day the count restarts at 1 with lastTime set to
            // now.
            if (isSameDay(timeStampCounter.lastTime, System.currentTimeMillis())) {
                timeStampCounter.count++;
            } else {
                timeStampCounter.count = 1;
                timeStampCounter.lastTime = System.currentTimeMillis();
            }
            PreferenceUtils.saveTimeStampRecord(context, timeStampCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        // Non-positive times, such as the -1 default, never match.
        if (firstTime > 0 && secondTime > 0) {
            try {
                return dayFormat.format(new Date(firstTime)).equals(dayFormat.format(new Date(secondTime)));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
                return false;
            }
        }
        return false;
    }

    public static int getCount() {
        String saved = PreferenceUtils.getTimeStampRecord();
        if (TextUtils.isEmpty(saved)) {
            return 0;
        }
        TimeStampCounter timeStampCounter = new TimeStampCounter();
        try {
            timeStampCounter.parseJson(new JSONObject(saved));
            // A record from an earlier day reads as 0, even though the stored count is not cleared
            // until the next recordShow.
            return !isSameDay(timeStampCounter.lastTime, System.currentTimeMillis()) ? 0 : timeStampCounter.count;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return 0;
        }
    }
}
