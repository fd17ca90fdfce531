/*
 * Persists ad download records in one private SharedPreferences file, one entry per record with
 * the decimal ad id as key and the record's JSON text as value. Saves and removals are queued on
 * DownloadThreadPool and committed with apply, so they return before anything is stored, while
 * loadAll reads synchronously on the caller's thread. AdModelCache drives it, saving and removing
 * records as its own map changes and calling loadAll once to fill that map.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdModelStore {

    /**
     * 单例类
     */
    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded; the outer getInstance only delegates
         * here.
         */
        private static AdModelStore instance = new AdModelStore();

        public static AdModelStore getInstance() {
            return instance;
        }
    }

    private AdModelStore() {
    }

    public static AdModelStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Wraps the single record in a list so it goes through the same queued write as saveAll.
     */
    public void save(AdDownloadRecord adDownloadModel) {
        List<AdDownloadRecord> list = new ArrayList<>();
        list.add(adDownloadModel);
        saveAll(list);
    }

    /**
     * The synchronized lock covers only queueing the task; the collection is read later on the
     * pool thread, so caller changes made before it runs are seen. Null records and records with
     * ad id 0 are skipped.
     */
    public synchronized void saveAll(final Collection<AdDownloadRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        DownloadThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = getPrefs().edit();
                for (AdDownloadRecord record : records) {
                    if (record != null && record.getAdId() != 0) {
                        editor.putString(
                                String.valueOf(record.getAdId()),
                                record.toJson().toString()
                        );
                    }
                }
                editor.apply();
            }
        }, true);
    }

    /**
     * Keys must be the decimal ad id strings that saveAll used, or nothing is removed.
     */
    public void removeKeys(final List<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        DownloadThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor edit = getPrefs().edit();
                for (String key : keys) {
                    edit.remove(key);
                }
                edit.apply();
            }
        }, true);
    }

    @NonNull
    public ConcurrentHashMap<Long, AdDownloadRecord> loadAll() {
        ConcurrentHashMap<Long, AdDownloadRecord> result = new ConcurrentHashMap<>();
        // Reads synchronously, so calling it on the main thread blocks it while the file loads.
        Map<String, ?> all = getPrefs().getAll();
        if (all == null) {
            return result;
        }
        for (Map.Entry<String, ?> item : all.entrySet()) {
            if (item.getValue() == null) {
                continue;
            }
            // A non-numeric key or unparsable value throws and is caught per entry, so one bad
            // entry is skipped without dropping the others. Entries with id 0 or below are also
            // left out.
            try {
                long adId = Long.valueOf(item.getKey());
                AdDownloadRecord adDownloadModel = AdDownloadRecord.fromJson(
                        new JSONObject(String.valueOf(item.getValue()))
                );
                if (adId > 0 && adDownloadModel != null) {
                    result.put(adId, adDownloadModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Opened by the same name on every call, so all reads and writes share one file.
     */
    private SharedPreferences getPrefs() {
        return DownloadSdkConfig
                .getContext()
                .getSharedPreferences(
                        StringDecoder.decode("", ""),
                        Context.MODE_PRIVATE
                );
    }

}
