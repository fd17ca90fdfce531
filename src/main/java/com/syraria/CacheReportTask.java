/*
 * Reads JSON lines from a file in the app cache directory, adds current battery data and hands
 * both to ReportBuilder to build and post a report. Any failure, including a line that is not a
 * JSON object, is caught and printed, so that run sends nothing.
 */
package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import KeyHolder.StringDecoder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CacheReportTask implements Runnable {
    public final Context context;

    public CacheReportTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        JSONArray cacheArray = null;

        try {
            File cacheFile = new File(
                    context.getCacheDir() + File.separator + StringDecoder.decode("", ""));
            String content = NetworkDataCollector.readFileToString(cacheFile);
            if (!TextUtils.isEmpty(content)) {
                String[] split = content.split("\n");
                // Content made only of newlines splits to zero elements, leaving cacheArray null.
                if (split.length > 0) {
                    cacheArray = new JSONArray();
                    for (String s : split) {
                        cacheArray.put(new JSONObject(s));
                    }
                }
            }

            // Seeds the provider's static context once, before battery info is requested.
            if (BatteryInfoProvider.appContext == null && context != null) {
                BatteryInfoProvider.appContext = context.getApplicationContext();
            }
            BatteryInfo batteryInfo = BatteryInfoProvider.Holder.INSTANCE.getBatteryInfo();

            JSONObject report = ReportBuilder.buildReport(context, batteryInfo, cacheArray);
            // clearCache is true only when cache lines were read, so the file is deleted only when
            // it supplied entries.
            ReportBuilder.writeReport(context, report, cacheArray != null);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
