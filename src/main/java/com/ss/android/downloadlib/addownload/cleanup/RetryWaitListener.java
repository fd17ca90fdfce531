/*
 * Responds to insufficient disk space for one download by freeing storage and telling the
 * downloader whether the write can go on. handleInsufficientSpace first checks a per-download
 * enable setting and a throttle timeout against the shared timestamp in DownloadStateCache. It
 * then refreshes that timestamp, runs the SDK cache cleaner and the FileCleaner passes, and sleeps
 * for a configured delay if space is still short. It logs and reports the before and after space,
 * then signals the callback and returns true only when free space reaches curSize. setDownloadId
 * should be called first, since settings and reports are looked up by that id.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.AdDownloadHandler;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.DiskSpaceCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

/**
 * 空间不足的时候清理缓存，必要时等待一段时间后重新检查
 */
public class RetryWaitListener implements DiskSpaceHandler {
    /**
     * Stays 0 until setDownloadId is called.
     */
    private int downloadId;

    /**
     * 按配置等待一段时间（最长5秒），返回等待的毫秒数
     */
    private long waitForDelay(DownloadSettings settings) {
        // A missing or non-positive delay means no wait, and larger values are capped at 5000 ms;
        // e.g. 8000 becomes 5000.
        long delay = settings.optLong(StringDecoder.decode("", ""), 0L);
        if (delay <= 0) {
            return 0;
        }
        if (delay > 5000) {
            delay = 5000;
        }
        FileSizeUtils.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + delay, null);
        try {
            // Blocks the calling thread; an interrupt ends the wait early, yet the full configured
            // delay is still returned.
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        FileSizeUtils.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), null);
        return delay;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public boolean handleInsufficientSpace(final long totalSize, final long curSize, final DiskSpaceCallback callback) {
        DownloadSettings settings = DownloadSettings.obtain(downloadId);

        // When disabled or throttled, returns false at once without cleaning.
        boolean clean = isReadyToRetry(settings);
        if (!clean) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        // The timestamp is refreshed before cleaning, so repeated or concurrent calls within the
        // timeout are rejected by isReadyToRetry.
        DownloadStateCache.getInstance().refreshLastUpdateTime();
        long beginSpace = PackageUtils.getAvailableSpace(0);
        cleanCaches();
        long endSpace = PackageUtils.getAvailableSpace(0);
        // costTime covers only the cleaning, not the optional wait.
        long costTime = System.currentTimeMillis() - startTime;
        long waitTime = 0;
        // Waits only when cleaning alone did not free enough, and samples space again only if a
        // wait actually happened.
        if (endSpace < curSize) {
            waitTime = waitForDelay(settings);
            if (waitTime > 0) {
                endSpace = PackageUtils.getAvailableSpace(0);
            }
        }

        final String key0 = StringDecoder.decode("", "");
        long expect = curSize;
        final String keyFinal = StringDecoder.decode("", "") + expect +
                StringDecoder.decode("", "") + endSpace + StringDecoder.decode("", "") + (endSpace - beginSpace);
        FileSizeUtils.log(key0, keyFinal, null);
        reportDownloadStats(beginSpace, endSpace, expect, costTime, waitTime);

        // Free space equal to curSize counts as enough.
        final boolean enough = endSpace >= curSize;

        if (!enough) {
            return false;
        }

        // callback may be null; true is still returned when space suffices.
        if (callback != null) {
            callback.onSpaceReleased();
        }

        return true;
    }

    private boolean isReadyToRetry(DownloadSettings settings) {
        final String key0 = StringDecoder.decode("", "");
        int enable = settings.optInt(key0, 0);
        if (enable != 1) {
            return false;
        }

        final String key1 = StringDecoder.decode("", "");
        // The default timeout is 10 × 60 × 1000 = 600000 ms, ten minutes; e.g. a last attempt five
        // minutes ago gives false.
        long timeout = settings.optLong(key1, 10 * 60 * 1000L);
        long now = System.currentTimeMillis();
        long lastTime = DownloadStateCache.getInstance().getLastUpdateTime();
        return (now - lastTime) >= timeout;
    }

    private void cleanCaches() {
        // A null SDK config skips the SDK cleaner, but the file passes still run.
        com.ss.android.download.api.config.CacheCleaner appInfo = DownloadSdkConfig.getSdkConfig();
        if (appInfo != null) {
            appInfo.clean();
        }
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanSucceededFiles();
    }

    private void reportDownloadStats(long beginSpace, long endSpace, long expectSize, long cleanedTime, long waitTime) {
        final Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
        // Nothing is reported when the download id has no info.
        if (downloadInfo == null) {
            return;
        }
        // This flag uses a strict comparison, so space exactly equal to expectSize is reported as
        // not enough here.
        boolean enough = endSpace > expectSize;
        try {
            AdDownloadHandler.getInstance().reportTimings(downloadInfo, beginSpace, endSpace, expectSize, cleanedTime,
                    waitTime, enough);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
