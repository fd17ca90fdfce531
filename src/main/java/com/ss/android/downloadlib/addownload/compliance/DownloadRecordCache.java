package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadRecord;

/** The app-info dialog's handle on the fetched app details. */
public class DownloadRecordCache {
    private static final DownloadRecordCache INSTANCE = new DownloadRecordCache();

    public static DownloadRecordCache getInstance() {
        return INSTANCE;
    }

    public DownloadRecord get(long modelId) {
        return AdModelCache.getInstance().getAdRecord(modelId);
    }
}
