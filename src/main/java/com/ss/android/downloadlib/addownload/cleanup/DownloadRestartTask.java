/*
 * Frees storage and then restarts a stalled download, or hands the shortfall to the host app when
 * freeing is not enough. run looks up the ad record for the held DownloadInfo and computes how
 * many more bytes the download needs. It measures free space before and after the FileCleaner
 * passes and compares the result with that need. With enough space it saves the record, reports
 * the freed byte count and restarts the download through Downloader. Otherwise it registers a
 * CleanupCallback in DownloadStateCache keyed by the download URL and asks the host app info to
 * clean up, or only sends an event when there is no app info.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadad.api.model.AdDownloadRecord;

import strings.StringDecoder;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重启下载任务
 */
public class DownloadRestartTask implements Runnable {
    /**
     * Download to restart; when it is null, run returns at once.
     */
    private DownloadInfo downloadInfo;

    public DownloadRestartTask(DownloadInfo info) {
        downloadInfo = info;
    }

    @Override
    public void run() {
        final DownloadInfo info = downloadInfo;
        if (info == null) {
            return;
        }
        // Without a matching ad record there is nothing to report, save or restart, so the task
        // stops here.
        final AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(info);
        if (adDownloadRecord == null) {
            return;
        }
        long beginSpace;
        long endSpace;
        EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("", ""), adDownloadRecord);
        // Required space is total size times (1 + configured ratio); e.g. ratio 0.5 and 100 MB
        // total give 150 MB, and with 40 MB already written the remaining demand is 110 MB.
        double percent = DownloadSettingsHelper.getConfigDouble(info.getId()) + 1.0;
        long totalBytes = info.getTotalBytes();
        double demandSpaceD = percent * totalBytes;
        // The conversion truncates toward zero, so fractional bytes are dropped.
        final long demandSpace = Double.valueOf(demandSpaceD).longValue();
        long demand = demandSpace - info.getCurBytes();
        // Free space is sampled before cleanup so the freed amount can be reported as the
        // difference afterwards.
        beginSpace = PackageUtils.getAvailableSpace(0);

        if (DownloadSdkConfig.getAppInfo() != null) {
            // The host app gets its prepare step before the cleaner passes run.
            DownloadSdkConfig.getAppInfo().prepareCleanup();
        }

        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanSucceededFiles();

        // The external cache is wiped only when the flag for this record's ad index is enabled.
        if (DownloadSettingsHelper.isFlagEnabled(adDownloadRecord.getAdIndex())) {
            FileCleaner.cleanExternalCache(DownloadSdkConfig.getContext());
        }


        endSpace = PackageUtils.getAvailableSpace(0);
        // Free space is compared with the remaining demand, not with the full required size.
        boolean enough = endSpace >= demand;
        if (enough) {
            // The record change is persisted through AdModelStore before the event is sent and the
            // download is restarted.
            adDownloadRecord.setInstallerPkg(StringDecoder.decode("", ""));
            AdModelStore.getInstance().save(adDownloadRecord);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt(StringDecoder.decode("", ""), endSpace - beginSpace);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), jsonObject, adDownloadRecord);

            final int downloadId = info.getId();
            Downloader.getInstance(DownloadSdkConfig.getContext()).restart(downloadId);

        } else {
            if (DownloadSdkConfig.getAppInfo() != null) {
                String key = adDownloadRecord.getDownloadUrl();
                adDownloadRecord.setShouldShow(false);

                DownloadStateCache.getInstance().putCallback(key, new CleanupCallback() {});
                // Asks the host app to free the remaining demand for this download; the record is
                // marked finished only when the request reports success.
                boolean succ = DownloadSdkConfig.getAppInfo().requestCleanup(info.getId(), info.getUrl(), true, demand);
                if (succ) {
                    adDownloadRecord.setFinished(true);
                }

            } else {
                // Without host app info no cleanup can be requested, so only an event carrying the
                // value 3 is sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.putOpt(StringDecoder.decode("", ""), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), jsonObject, adDownloadRecord);
            }
        }
    }
}
