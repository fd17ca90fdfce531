/*
 * Process-wide singleton holding cleanup state shared by the cleanup classes: the time of the last
 * space-freeing attempt, cleanup callbacks keyed by string, and per-key counts. RetryWaitListener
 * reads and refreshes the timestamp to throttle retries, and DownloadRestartTask registers
 * callbacks here under the download URL. Two static helpers delete a download's saved file from
 * disk when its settings allow it.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载状态缓存-单例
 */
public class DownloadStateCache {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DownloadStateCache instance = null;
    /**
     * Milliseconds since the epoch of the last refresh; it stays 0 until refreshLastUpdateTime is
     * first called, so the first timeout check passes.
     */
    private long lastUpdateTime = 0L;
    private ConcurrentHashMap<String, CleanupCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, unlike callbacks, so access to it is not synchronized.
     */
    private HashMap<String, Integer> counts = new HashMap<>();
    private List<String> names = new CopyOnWriteArrayList<>();

    public static DownloadStateCache getInstance() {
        if (instance == null) {
            synchronized (DownloadStateCache.class) {
                if (instance == null) {
                    instance = new DownloadStateCache();
                }
            }
        }
        return instance;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Returns 0 for an empty or unknown key; a null map is recreated empty before 0 is returned.
     */
    public int getCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        } else if (counts == null) {
            counts = new HashMap<>();
            return 0;
        } else {
            if (counts.containsKey(key)) {
                return counts.get(key);
            } else {
                return 0;
            }
        }
    }

    /**
     * Null or empty keys are ignored, and a second put for the same key replaces the earlier
     * callback.
     */
    public void putCallback(String key, CleanupCallback callback) {
        if (!TextUtils.isEmpty(key)) {
            callbacks.put(key, callback);
        }
    }

    public void removeCallback(String key) {
        if (!TextUtils.isEmpty(key)) {
            callbacks.remove(key);
        }
    }

    @WorkerThread
    public static void deleteAdDownloadFile(AdDownloadRecord record) {
        // Records without a positive ad id are skipped.
        if (record == null || record.getAdId() <= 0) {
            return;
        }
        final Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        // The record's ad index is used as the download id for the lookup.
        int downloadId = record.getAdIndex();
        DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        deleteDownloadInfoFile(downloadInfo);
    }

    @WorkerThread
    public static void deleteDownloadInfoFile(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        DownloadSettings downloadSettings = DownloadSettings.obtain(downloadInfo.getId());
        final String str = StringDecoder.decode("", "");
        // The file is deleted only when this per-download setting is non-zero; the default 0 keeps
        // it.
        int keepFileFlag = downloadSettings.optInt(str, 0);
        if (keepFileFlag == 0) {
            return;
        }
        try {
            // The path is save directory plus file name; only an existing regular file is deleted,
            // and any exception is caught and printed.
            final String filePath = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            File f = new File(filePath);
            if (f.isFile() && f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called before each cleanup attempt, so later attempts within the configured timeout are
     * skipped.
     */
    public void refreshLastUpdateTime() {
        lastUpdateTime = System.currentTimeMillis();
    }
}
