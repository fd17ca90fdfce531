/*
 * Keeps one record per key in a ConcurrentHashMap behind a single shared instance. A later record
 * with the same key replaces the earlier one.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app details fetched for the compliance pages, by {@link DownloadRecord#getModelId()}. */
public class AdModelCache {
    private static final AdModelCache INSTANCE = new AdModelCache();
    private final Map<Long, DownloadRecord> records = new ConcurrentHashMap<>();

    public static AdModelCache getInstance() {
        return INSTANCE;
    }

    public void addAdRecord(DownloadRecord record) {
        // Null records are ignored rather than stored.
        if (record != null) {
            records.put(record.getModelId(), record);
        }
    }

    public DownloadRecord getAdRecord(long modelId) {
        return records.get(modelId);
    }

    /**
     * Uses the same key rule as storing: a model id of 0 and a download id of 7 looks up key 7.
     */
    public DownloadRecord findRecord(long modelId, long downloadId) {
        return records.get(DownloadRecord.of(modelId, downloadId));
    }
}
