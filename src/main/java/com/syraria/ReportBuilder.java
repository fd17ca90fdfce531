/*
 * Builds a device report as nested JSON and posts it, then stores values from the reply.
 * buildReport fills a top-level object with analytics and device identifiers, OS and app details
 * and a timestamp, then nests carrier codes, network state, battery readings and any cached
 * entries. writeReport posts its string form, saves an identifier from the reply in preferences
 * and, when asked, records a dated flag and deletes the cache file. CacheReportTask calls the two
 * in that order.
 */
package com.syraria;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;

import KeyHolder.StringDecoder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportBuilder {
    public static boolean debugEnabled = false;
    public static NetworkChangeReceiver config = null;

    public ReportBuilder() {

    }

    /**
     * Returns a report even after failures: an exception in the first block keeps the fields put
     * so far, and the nested object is added only if the second block completes; null comes back
     * only if the JSONObject could not be created.
     */
    public static JSONObject buildReport(Context context, BatteryInfo batteryInfo, JSONArray jsonArray) {
        JSONObject report = null;
        try {
            report = new JSONObject();
            report.put(StringDecoder.decode("", ""), UMUtils.getAppkey(context));
            // Missing identifiers are stored as empty strings so their keys are still present.
            if (UMUtils.getUMId(context) == null) {
                report.put(StringDecoder.decode("", ""), "");
            } else {
                report.put(StringDecoder.decode("", ""), UMUtils.getUMId(context));
            }

            // Only a two-element active-user array is used, and only its second element; otherwise
            // an empty string is sent.
            if (UMUtils.getActiveUser(context) == null || UMUtils.getActiveUser(context).length != 2) {
                report.put(StringDecoder.decode("", ""), "");
            } else {
                report.put(StringDecoder.decode("", ""), UMUtils.getActiveUser(context)[1]);
            }
            if (DeviceConfig.getAndroidId(context) == null) {
                report.put(StringDecoder.decode("", ""), "");
            } else {
                report.put(StringDecoder.decode("", ""), DeviceConfig.getAndroidId(context));
            }
            if (UMUtils.getZid(context) == null) {
                report.put(StringDecoder.decode("", ""), "");
            } else {
                report.put(StringDecoder.decode("", ""), UMUtils.getZid(context));
            }
            report.put(StringDecoder.decode("", ""), DeviceConfig.getOaid(context));
            report.put(StringDecoder.decode("", ""), DeviceConfig.getIdfa(context));
            report.put(StringDecoder.decode("", ""), Build.BRAND);
            report.put(StringDecoder.decode("", ""), Build.MODEL);
            report.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            report.put(StringDecoder.decode("", ""), Build.VERSION.RELEASE);
            report.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            report.put(StringDecoder.decode("", ""), DeviceConfig.getAppVersionName(context));
            report.put(StringDecoder.decode("", ""), UMUtils.getChannel(context));
            report.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            report.put(StringDecoder.decode("", ""), DeviceConfig.getPackageName(context));
            // An identifier read from private preferences is added only when non-empty.
            String did = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(did)) {
                report.put(StringDecoder.decode("", ""), did);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (report != null) {
            try {
                JSONObject batteryObj = new JSONObject();
                // Without battery info the nested battery object is sent empty.
                if (batteryInfo != null) {
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.level);
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.scale);
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.temperature);
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.status);
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.plugged);
                    batteryObj.put(StringDecoder.decode("", ""), batteryInfo.timestamp);
                }

                JSONObject carrierObj = new JSONObject();
                String mccStr = "";
                if (context != null) {
                    try {
                        // Carrier codes come from the resource configuration; a failure leaves an
                        // empty string rather than dropping the field.
                        mccStr = String.valueOf(context.getResources().getConfiguration().mcc);
                    } catch (Throwable ignored) {
                    }
                }
                carrierObj.put(StringDecoder.decode("", ""), mccStr);
                String mncStr = "";
                if (context != null) {
                    try {
                        int mnc = context.getResources().getConfiguration().mnc;
                        // Single-digit MNC values go through a format pattern instead of
                        // String.valueOf.
                        if (mnc < 10) {
                            mncStr = String.format(StringDecoder.decode("", ""), mnc);
                        } else {
                            mncStr = String.valueOf(mnc);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                carrierObj.put(StringDecoder.decode("", ""), mncStr);

                // Only the first element of the network state array is sent.
                carrierObj.put(StringDecoder.decode("", ""), NetworkDataCollector.getNetworkState(context)[0]);
                carrierObj.put(StringDecoder.decode("", ""), batteryObj);

                // Cache entries are attached only when there is at least one.
                if (jsonArray != null && jsonArray.length() != 0) {
                    carrierObj.put(StringDecoder.decode("", ""), jsonArray);
                }
                report.put(StringDecoder.decode("", ""), carrierObj);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return report;
    }

    public static void writeReport(Context context, JSONObject report, boolean clearCache) {
        // A null report is logged and dropped without a request.
        if (report == null) {
            Log.e(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return;
        }
        String reportStr = report.toString();
        String resp = HttpRequest.post(
                context,
                StringDecoder.decode("", ""),
                reportStr);
        String logMsg = StringDecoder.decode("", "") + resp + StringDecoder.decode("", "") + report;
        Log.d(StringDecoder.decode("", ""), logMsg);
        // With no reply the method stops before touching preferences or the cache, so cached
        // entries remain for a later run.
        if (resp == null) return;

        try {
            JSONObject respObj = new JSONObject(resp);
            // An identifier in the reply replaces the stored one whenever its key is present, even
            // when clearCache is false.
            if (respObj.has(StringDecoder.decode("", ""))) {
                String newDid = respObj.optString(StringDecoder.decode("", ""));
                SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE).edit();
                editor.putString(StringDecoder.decode("", ""), newDid).apply();
            }
            // When no cache entries were sent, nothing further is recorded or deleted.
            if (!clearCache) return;
            if (respObj.has(StringDecoder.decode("", ""))) {
                int status = respObj.optInt(StringDecoder.decode("", ""));
                // A status of 0 marks the current date, formatted with the default locale, as true
                // in preferences.
                if (status == 0) {
                    SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    String nowStr = new SimpleDateFormat(
                            StringDecoder.decode("", ""), Locale.getDefault())
                            .format(new Date());
                    editor.putBoolean(nowStr, true).apply();
                }
            }
            // The cache file is deleted whenever the reply parsed and clearCache is true, whatever
            // the status was.
            String cachePath = context.getCacheDir() + File.separator + StringDecoder.decode("", "");
            File cacheFile = new File(cachePath);
            NetworkDataCollector.deleteRecursively(cacheFile);
        } catch (Throwable t) {
            // A reply that is not JSON ends here after printing, leaving the cache file in place.
            t.printStackTrace();
        }
    }
}
