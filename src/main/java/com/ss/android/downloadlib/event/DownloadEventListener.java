/*
 * Reports download results and plans follow-up checks for ad downloads. reportDownloadResult
 * reloads ad records from storage, writes a retry value into the matching record, saves it and
 * sends a label event with the download's details. The value -1 marks a failure that has already
 * been reported. checkPendingDownloads waits 5 seconds on the pool, then walks every cached ad
 * record. For each download it picks one AdDownloadScheduler check based on install state and real
 * status. A per-download counter in the download's stored values caps how many checks of each kind
 * are scheduled.
 */
package com.ss.android.downloadlib.event;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadCheckListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements AppDownloadListener and DownloadCheckListener. Only the result callback and the
 * pending-download check do any work.
 */
public class DownloadEventListener implements AppDownloadListener, DownloadCheckListener {

    /**
     * No-op callback; start is not reported.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onListChanged(List<DownloadInfo> list) {
    }

    @Override
    public void onDownloadResult(DownloadInfo downloadInfo, boolean success) {
        if (downloadInfo == null) {
            return;
        }
        // Reports the download's real status, not a status passed in by the caller.
        reportDownloadResult(downloadInfo, downloadInfo.getRealStatus(), success);
    }

    /**
     * Meant for worker threads because it first reloads the ad records from storage.
     */
    @WorkerThread
    public void reportDownloadResult(DownloadInfo downloadInfo, int downloadStatus, boolean success) {
        // Reloads before the lookup, so the record found reflects what is stored.
        AdModelCache.getInstance().loadFromStorage();
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (null == adDownloadRecord) {
            return;
        }
        try {
            if (success) {
                // On success, the failed-resume count is stored in the record's max-retry field,
                // which clears any earlier -1 marker.
                adDownloadRecord.setMaxRetry(downloadInfo.getFailedResumeCount());
            } else {
                // -1 marks a failure already reported. For example, the first failure sets -1,
                // saves and reports; a second failure returns without saving or sending.
                if (adDownloadRecord.getMaxRetry() == -1) {
                    return;
                }
                adDownloadRecord.setMaxRetry(-1);
            }

            // Saved before the JSON is built, so an exception while filling the event does not
            // undo the save.
            AdModelStore.getInstance().save(adDownloadRecord);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getId());
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getName());
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getUrl());
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getDownloadTime());
            jsonObject.put(StringDecoder.decode("", ""), downloadStatus);
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.isOnlyWifi() ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getChunkCount());
            // 1 for success and 2 for failure.
            jsonObject.put(StringDecoder.decode("", ""), success ? 1 : 2);
            jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getFailedResumeCount());
            EventDispatcher.getInstance().sendLabelEventWithParams(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), jsonObject, adDownloadRecord);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Schedules a follow-up check for every known download, each at most as often as the settings allow.
     */
    @Override
    public void checkPendingDownloads() {
        // The whole pass runs once on the pool, 5000 ms after this call.
        DownloadThreadPool.getInstance().schedule2(new Runnable() {
            @Override
            public void run() {
                AdModelCache.getInstance().loadFromStorage();
                for (AdDownloadRecord adDownloadRecord : AdModelCache.getInstance().getAllAdRecords().values()) {
                    int downloadId = adDownloadRecord.getAdIndex();
                    // Records with an ad index of 0 are skipped.
                    if (downloadId == 0) {
                        continue;
                    }
                    DownloadSettings downloadSettings = DownloadSettings.getInstance(downloadId);
                    // Same per-download gate as in AdDownloadScheduler. Without it, no check is
                    // scheduled for this download.
                    if (downloadSettings.getIntValue(StringDecoder.decode("", "")) != 1) {
                        continue;
                    }
                    DownloadInfo downloadInfo = Downloader
                            .getInstance(DownloadSdkConfig.getContext())
                            .getDownloadInfo(downloadId);
                    if (downloadInfo == null) {
                        continue;
                    }

                    // Installed and not outdated leads to the status check only. The continue
                    // skips the status-based checks below.
                    if (PackageUtils.isModelInstalled(adDownloadRecord)
                            && !PackageUtils.isInstalledOutdated(adDownloadRecord.getPackageName())) {
                        int curCount = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                        // The counter is compared with a limit read with a fallback of 1. Trace:
                        // count 0, limit 1 schedules a check and stores "1"; on the next pass 1 <
                        // 1 is false, so nothing is scheduled.
                        if (curCount < downloadSettings.getInt(StringDecoder.decode("", ""), 1)) {
                            AdDownloadScheduler.getInstance().scheduleStatusCheckDefault(adDownloadRecord);
                            downloadInfo.setSpValue(StringDecoder.decode("", ""),
                                    String.valueOf(++curCount));
                        }
                        continue;
                    }

                    // -2: paused, -3: finished
                    if (downloadInfo.getRealStatus() == -2) {
                        int curCount = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                        if (curCount < downloadSettings.getInt(StringDecoder.decode("", ""), 1)) {
                            AdDownloadScheduler.getInstance().scheduleStatusCheck(adDownloadRecord);
                            downloadInfo.setSpValue(StringDecoder.decode("", ""),
                                    String.valueOf(++curCount));
                        }
                    } else if (downloadInfo.getRealStatus() == -3) {
                        // A finished download gets a check only if its file is valid and the
                        // package is not installed. So an installed but outdated package at -3
                        // gets no check.
                        if (DownloadUtils.isFileValid(downloadInfo) && !PackageUtils.isModelInstalled(adDownloadRecord)) {
                            int curCount = downloadInfo.getSpIntVal(StringDecoder.decode("", ""));
                            if (curCount < downloadSettings.getInt(StringDecoder.decode("", ""), 1)) {
                                AdDownloadScheduler.getInstance().scheduleSecondaryCheck(adDownloadRecord);
                                downloadInfo.setSpValue(StringDecoder.decode("", ""),
                                        String.valueOf(++curCount));
                            }
                        }
                    }

                }
            }
        }, 5000L);
    }
}
