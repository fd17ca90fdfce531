/*
 * Keeps lists of AdRecord as a JSON array string stored under a key in a named private
 * SharedPreferences file. save serialises each record, load parses the array back, and clear
 * removes the key.
 */
package com.ss.android.downloadlib.addownload.guide;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Keeps the install guide's pending records as a JSON array in SharedPreferences. */
public class RecordStore {
    private SharedPreferences prefs(String name) {
        return DownloadSdkConfig.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public CopyOnWriteArrayList<AdRecord> load(String name, String key) {
        CopyOnWriteArrayList<AdRecord> out = new CopyOnWriteArrayList<>();
        try {
            // A missing key reads as an empty array, so load returns an empty list rather than
            // null.
            JSONArray array = new JSONArray(prefs(name).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                AdRecord r = AdRecord.fromJson(array.optJSONObject(i));
                // Entries for which fromJson returns null are dropped and the rest are kept.
                if (r != null) {
                    out.add(r);
                }
            }
        } catch (Exception e) {
            // Malformed JSON ends the parse, but records read before the error are still returned.
            e.printStackTrace();
        }
        return out;
    }

    public void save(String name, String key, List<AdRecord> records) {
        JSONArray array = new JSONArray();
        for (AdRecord r : records) {
            JSONObject json = r.toJson();
            // Records whose toJson returns null are left out of the saved array.
            if (json != null) {
                array.put(json);
            }
        }
        // apply updates memory at once but writes to disk later, without blocking the caller.
        prefs(name).edit().putString(key, array.toString()).apply();
    }

    public void clear(String name, String key) {
        prefs(name).edit().remove(key).apply();
    }
}
