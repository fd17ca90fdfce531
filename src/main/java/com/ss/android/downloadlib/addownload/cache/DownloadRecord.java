package com.ss.android.downloadlib.addownload.cache;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** An app's details from the ad backend, shown by the compliance pages. */
public class DownloadRecord {
    public long modelId;
    public long downloadId;
    public String iconUrl;
    public String appName;
    public String versionName;
    public String developerName;
    public String appDescUrl;
    public String privacyUrl;
    public final List<Pair<String, String>> permissions = new ArrayList<>();

    /** The key a record is kept under: the model id, or the download id when the ad has no model id. */
    public static long of(long modelId, long downloadId) {
        return modelId > 0 ? modelId : downloadId;
    }

    public long getModelId() {
        return of(modelId, downloadId);
    }
}
