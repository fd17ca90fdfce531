/*
 * Receives status callbacks from the app downloader and turns them into ad events. For status
 * changes, it re-reads the download info by id and finds the matching ad record in AdModelCache.
 * Downloads without a record are ignored. It then finishes the download, schedules an ad event or
 * sends a label event, depending on the status code. Errors go to MainHandler and are then
 * reported through one of two EventDispatcher paths chosen by a setting. A package-name change on
 * a download with status -3 stores the new name and triggers cleanup.
 */
package com.ss.android.downloadlib.event;

import android.content.Context;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadCleaner;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.AdDownloadHandler;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.addownload.AdEventScheduler;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONObject;

public class AppDownloadCallback implements DownloadStatusListener {

    /**
     * Application context. When it is null, the status and package-name callbacks return without
     * doing anything.
     */
    private Context context;

    public AppDownloadCallback(Context context) {
        // Takes the application context so the listener does not keep the passed component alive.
        // A null argument throws here.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onPackageInstalled(Context context, String packageName) {
        // Delegates by package name only; the context argument is not used.
        AdDownloadHandler.getInstance().onPackageInstalled(packageName);
    }


    @Override
    public void onStatusChanged(int downloadId, int status, String downloadType,
                                int currentBytes, long cause) {
        if (context == null) {
            return;
        }

        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // The stored status is checked in addition to the status argument. A stored status of 0
        // skips all handling.
        if (downloadInfo == null || downloadInfo.getStatus() == 0) {
            return;
        }

        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        // Only downloads that belong to a cached ad record produce events.
        if (null == adDownloadRecord) {
            return;
        }
        switch (status) {
            case 1:
                // Status 1 always runs the finish handling first. An ad event is scheduled only
                // when the mime type equals the encoded value.
                AdDownloadHandler.onDownloadFinished(downloadInfo, adDownloadRecord);
                if (StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
                    AdEventScheduler.getInstance().scheduleAdEvent(downloadInfo,
                            adDownloadRecord.getAdId(),
                            adDownloadRecord.getExtraValue(),
                            adDownloadRecord.getPackageName(),
                            downloadInfo.getTitle(),
                            adDownloadRecord.getLogExtra(),
                            downloadInfo.getTargetFilePath());
                }
                break;
            case 3:
                // Status 3 attaches speed information, computed from the download, to its label
                // event.
                JSONObject speedParams = AdDownloadHandler
                        .addSpeedInfo(new JSONObject(), downloadInfo);
                EventDispatcher.getInstance().sendLabelEventWithParams(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), speedParams, adDownloadRecord);
                break;
            case 5:
                // Statuses 5, 6 and 7 each send a label event with their own encoded tag and
                // label. Any other status, such as 2 or 4, sends nothing.
                EventDispatcher.getInstance().sendLabelEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), adDownloadRecord);
                break;
            case 6:
                EventDispatcher.getInstance().sendLabelEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), adDownloadRecord);
                break;
            case 7:
                EventDispatcher.getInstance().sendLabelEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), adDownloadRecord);
                break;
        }
    }

    @Override
    public boolean onCommandResult(int downloadId, boolean operationType) {
        // Without a command provider, the result is false. The download id is not passed on.
        if (DownloadSdkConfig.getCommandProvider() != null) {
            return DownloadSdkConfig.getCommandProvider().handle(operationType);
        }
        return false;
    }

    @Override
    public void onDownloadError(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        // Forwarded to MainHandler before any failure event is sent.
        MainHandler.getInstance().handleDownloadInfo(downloadInfo);
        // Every error is reported with the fixed code 1012 and an empty message, whatever caused
        // it.
        BaseException baseException = new BaseException(1012, "");

        // The setting is read with a fallback of 1. A value of 1, unset included, selects the
        // status event; any other value selects onDownloadFailed.
        if (DownloadSettings.getInstance(downloadInfo.getId())
                .getInt(StringDecoder.decode("", ""), 1) == 1) {
            EventDispatcher.getInstance().sendDownloadStatusEvent(downloadInfo, baseException);
        } else {
            EventDispatcher.getInstance().onDownloadFailed(downloadInfo, baseException);
        }
    }

    @Override
    public void onPackageNameChanged(int downloadId, int status, String downloadType, String packageName, String extra) {
        if (context == null) {
            return;
        }

        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        // Only a download with status -3 is changed. The new package name is set first so that
        // cleanDownload receives the updated info.
        if (downloadInfo.getStatus() == -3) {
            downloadInfo.setPackageName(packageName);
            DownloadCleaner.getInstance().cleanDownload(context, downloadInfo);
        }
    }

    @Override
    public boolean isCleanupEnabled() {
        return DownloadCleaner.getInstance().isEnabled();
    }

}
