/*
 * Reacts to status changes reported by the app downloader. A failure carrying an exception is
 * logged first, and only downloads found in the ad model cache get further handling. Status -3
 * goes to AdDownloadHandler's finish logic, and -1 drives failure events, toasts and restart
 * tasks. Status 11 and 2001 schedule checks, and 11 also starts a storage check. The storage check
 * computes a free-space threshold and registers a foreground listener that keeps calling
 * DownloadStarter.shouldStartDownload on each foreground until it returns true or the app is
 * installed. Toasts are posted to the main thread, and exceptions from the switch go to the
 * configured error logger.
 */
package com.ss.android.downloadlib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadStarter;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cleanup.DownloadRestartTask;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadJsonHelper;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.callback.DownloadEventHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public class DownloadStatusHandler implements DownloadEventHandler {
    /**
     * Toast runnables are posted through this handler so they run on the main looper, whichever
     * thread delivers the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDownloadEvent(DownloadInfo downloadInfo, BaseException exception, int currStatus) {
        if (downloadInfo == null) {
            return;
        }
        // This happens before the ad lookup, so failures of non-ad downloads are logged too.
        if (currStatus == -1 && exception != null) {
            JSONObject logObj = new JSONObject();
            DownloadJsonHelper.appendBaseInfo(downloadInfo, logObj);
            AdDownloadHandler.fillDownloadInfo(logObj, downloadInfo);
            FileSizeUtils.log(StringDecoder.decode("", ""), logObj.toString());
        }
        AdDownloadRecord adRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        // Downloads without an ad record stop here; everything below applies to ad downloads only.
        if (adRecord == null) {
            return;
        }
        try {
            switch (currStatus) {
                case -3:
                    AdDownloadHandler.onDownloadFinished(downloadInfo, adRecord);
                    break;
                case -1:
                    BaseException reportedException = null;
                    if (exception != null) {
                        DownloadSettings sp = DownloadSettings.obtain(downloadInfo.getId());
                        // Error code 1049 shows toast type 5 only when this per-download flag
                        // equals 1.
                        if (sp.optInt(StringDecoder.decode("", ""), 0) == 1) {
                            if (exception.getErrorCode() == 1049) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        String toastText = StringDecoder.decode("", "");
                                        DownloadSdkConfig.getConfigProvider().showToast(5, DownloadSdkConfig.getContext(), null, toastText, null, 0);
                                    }
                                });
                            }
                        }
                        // A network error notifies the app info and sends one event. If the record
                        // is unfinished, it also sends a second event and may queue a restart.
                        if (DownloadUtils.isNetworkError(exception)) {
                            if (DownloadSdkConfig.getAppInfo() != null) {

                                DownloadSdkConfig.getAppInfo().onDownloadError(adRecord.getAdId());
                            }

                            EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), adRecord);

                            if (!adRecord.isFinished()) {
                                EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), adRecord);
                                submitRestartTask(downloadInfo);
                            }

                            // With no app info, or with auto-resume off, a type-2 toast is shown
                            // only if the model asks for toasts and the per-download flag is 1.
                            // The toast text comes from settings, with a decoded fallback.
                            boolean needAutoResume = DownloadSdkConfig.getAppInfo() != null
                                    && DownloadSdkConfig.getAppInfo().isAutoResume();
                            if (!needAutoResume) {
                                DownloadModel downloadModel = AdModelCache.getInstance().getDownloadModel(adRecord.getAdId());
                                if (downloadModel != null && downloadModel.isShowToast()) {
                                    final DownloadSettings toastSettings = DownloadSettings.obtain(downloadInfo.getId());
                                    if (toastSettings.optInt(StringDecoder.decode("", ""), 0) == 1) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                String toastText = toastSettings.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                                DownloadSdkConfig.getConfigProvider().showToast(2, DownloadSdkConfig.getContext(), downloadModel, toastText, null, 0);
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        // Rebuilt with the same error code and a message cut to a length from
                        // global settings, 500 by default. Without an exception this stays null,
                        // and onDownloadFailed receives null.
                        reportedException = new BaseException(exception.getErrorCode(), PackageUtils.truncate(exception.getMessage(), DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 500)));
                    }
                    EventDispatcher.getInstance().onDownloadFailed(downloadInfo, reportedException);
                    // reportError gets the original, untruncated exception.
                    MainHandler.getInstance().reportError(downloadInfo, exception, "");
                    break;
                case 11:
                    // A record already marked deleted skips the storage check, so a successful
                    // cleanup is not repeated on later status-11 events.
                    AdDownloadHandler.getInstance().scheduleCheck(downloadInfo, adRecord, 2000);
                    if (!adRecord.isDeleted()) {
                        checkStorageSpace(downloadInfo, adRecord);
                    }
                    break;
                case 2001:
                    AdDownloadHandler.getInstance().scheduleCheck(downloadInfo, adRecord, 2001);
                    break;
            }
        } catch (Exception e) {
            // Failures in any branch are reported here instead of being thrown back to the
            // downloader.
            DownloadSdkConfig.getErrorLogger().reportException(e, StringDecoder.decode("", ""));
        }
    }

    private static String cachedValue = "";

    /**
     * The threshold is a reserve plus 2.5 times the download size. The reserve is the smaller of
     * 500 MiB and a tenth of total data storage. Example: 64 GiB of storage gives a reserve of 500
     * MiB. A 100 MiB download then needs 750 MiB, so 600 MiB free is 150 MiB short.
     */
    private void checkStorageSpace(final DownloadInfo downloadInfo, final AdDownloadRecord record) {
        // -1 is the fallback when the size cannot be read. Both checks below need this and
        // totalBytes above -1.
        final long available = PackageUtils.getFileSizeOrDefault(Environment.getDataDirectory(), -1);
        final long reserve = Math.min(500 * 1024 * 1024, PackageUtils.getTotalStorageSize(Environment.getDataDirectory()) / 10);
        final long totalBytes = downloadInfo.getTotalBytes();
        final double threshold = reserve + totalBytes * 2.5;
        // notifyDownloadStart fires only when the shortfall, in bytes, is greater than the number
        // returned by DownloadStarter.getDownloadTimeout().
        if (available > -1 && totalBytes > -1 && available < threshold
                && threshold - available > DownloadStarter.getDownloadTimeout()) {
            DownloadStarter.notifyDownloadStart(downloadInfo.getId());
        }
        // A listener is registered on every call, even when space is sufficient. It re-checks the
        // same captured values on each foreground event.
        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                // Once the record's app is installed, the listener removes itself without doing
                // anything else.
                if (!PackageUtils.isModelInstalled(record)) {
                    if (available > -1 && totalBytes > -1 && available < threshold) {
                        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""),
                                DownloadStarter.buildStringJson(StringDecoder.decode("", "")), record);
                        // The threshold is cast to long before the subtraction. A true result
                        // removes the listener and marks the record deleted.
                        boolean hasCleared = DownloadStarter.shouldStartDownload(downloadInfo, (long) threshold - available);
                        if (hasCleared) {
                            ForegroundMonitor.getInstance().removeListener(this);
                            record.setDeleted(true);
                        }
                    }

                } else {
                    ForegroundMonitor.getInstance().removeListener(this);
                }
            }

            @Override
            public void onBackground() {

            }
        });
    }

    /**
     * A restart is queued only when DownloadSettingsHelper reports the flag for this download id,
     * and it then runs on the cached pool.
     */
    private void submitRestartTask(@NonNull DownloadInfo downloadInfo) {
        if (!DownloadSettingsHelper.isFlagSet(downloadInfo.getId())) {
            return;
        }
        DownloadThreadPool.getInstance().executeCached(new DownloadRestartTask(downloadInfo));
    }

}
