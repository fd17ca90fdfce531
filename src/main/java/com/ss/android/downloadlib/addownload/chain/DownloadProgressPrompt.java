/*
 * Decides whether to interrupt an ad download with a progress dialog, and if so shows it. It first
 * checks a settings switch, then finds the download by task key or URL and works out its percent
 * progress and size. A typed dialog shows the downloaded size, plus the remaining size when
 * progress passes a configured threshold. The confirm, cancel and optional delete callbacks are
 * kept in static fields until a button fires. Each callback clears the pending action callback and
 * reports a progress event, then resumes the chain, deletes the task, or does nothing more. It
 * returns true only when the dialog was launched.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadProgressUtils;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.guide.DownloadActionCallback;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import KeyHolder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadProgressPrompt implements DownloadHandler {

    /**
     * Static and shared by every instance, so only one pending prompt is held at a time and each
     * successful handle call replaces the previous one.
     */
    private static DownloadActionCallback pendingCallback;
    private static DownloadDeleteCallback taskCallback;

    /**
     * Returns the value just stored, so setPendingCallback(null) both clears the field and yields
     * null.
     */
    public static DownloadActionCallback setPendingCallback(DownloadActionCallback statusCallback) {
        pendingCallback = statusCallback;
        return pendingCallback;
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private reportEvent through an
     * explicit instance.
     */
    public static void reportStatus(DownloadProgressPrompt prompt, int downloadPercent, int downloadBytes, int currentMegabytes, AdDownloadRecord record, String taskAction, String taskKey) {
        prompt.reportEvent(downloadPercent, downloadBytes, currentMegabytes, record, taskAction, taskKey);
    }

    public static DownloadActionCallback getPendingCallback() {
        return pendingCallback;
    }

    public static void setTaskCallback(DownloadDeleteCallback taskCallback) {
        DownloadProgressPrompt.taskCallback = taskCallback;
    }

    public static DownloadDeleteCallback getTaskCallback() {
        return taskCallback;
    }

    @Override
    public boolean handle(
            final AdDownloadRecord record, int flag,
            final FallbackCallback fallbackCallback, final DownloadDeleteCallback deleteCallback) {
        if (record == null) {
            return false;
        }
        if (!isPromptEnabled(record)) {
            return false;
        }
        DownloadInfo downloadInfo;
        // The task key is preferred; the lookup falls back to the download URL only when the key
        // is null or empty.
        if (!TextUtils.isEmpty(record.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext())
                    .queryDownloadInfo(record.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext())
                    .queryDownloadInfoByUrl(record.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        final long progressBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        // Guards the division below against a zero or unknown total and skips negative progress.
        if (progressBytes < 0 || totalBytes <= 0) {
            return false;
        }
        // Multiplying by 100L keeps the arithmetic in long before dividing, e.g. 30 MB of 120 MB
        // gives 25.
        long rawProgress = 100L * progressBytes / totalBytes;
        int downloadId = downloadInfo.getId();
        final int progress = DownloadProgressUtils.scaleProgress(downloadId, (int) rawProgress);
        // Whole megabytes, truncated: 31,457,280 bytes gives 30; the same value is later passed
        // for both megabyte fields of the event.
        final int downloadBytes = (int) (progressBytes / (1024 * 1024));
        // True when the scaled percent is strictly above the setting read by getMaxBytes (default
        // 50), so 60 selects the two-size message and 50 does not.
        boolean remaining = progress > getMaxBytes(record.getAdIndex());
        pendingCallback = new DownloadActionCallback() {
            @Override
            public void onConfirm() {
                setPendingCallback(null);
                // Clearing first means a repeated tap cannot reuse this callback; only confirm
                // continues the chain, through fallbackCallback.
                DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this, progress, downloadBytes, downloadBytes, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                fallbackCallback.proceed(record);
            }

            @Override
            public void onCancel() {
                setPendingCallback(null);
                DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this, progress, downloadBytes, downloadBytes, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };
        // The downloaded size shown is scaled by ad index, while the remaining size below uses the
        // raw byte difference.
        String downloadedSize = PackageUtils.formatSize(DownloadProgressUtils.scaleBytes(record.getAdIndex(), progressBytes, totalBytes));
        String message = null;
        if (remaining) {
            String remainingSize = PackageUtils.formatSize(totalBytes - progressBytes);
            message = String.format(StringDecoder.decode("", ""), downloadedSize, remainingSize);
        } else {
            message = String.format(StringDecoder.decode("", ""), downloadedSize);
        }
        // With no delete callback supplied, the static task callback keeps whatever value it
        // already had.
        if (deleteCallback != null) {
            setTaskCallback(new DownloadDeleteCallback() {
                @Override
                public void delete() {
                    setPendingCallback(null);
                    DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this,progress, downloadBytes, downloadBytes, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    deleteCallback.delete();
                }
            });
        }
        // Both callbacks are stored before this launch, so they are already set when the dialog
        // starts.
        TTDelegateActivity.startTypedDialog(record, message, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return true;
    }

    /**
     * Called with the record's ad index, not a download id; the returned value is compared with a
     * percent.
     */
    private int getMaxBytes(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.obtain(downloadId);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 50);
    }

    /**
     * The switch must be exactly 1 and the ad enabled; a missing setting reads as 0 and disables
     * the prompt.
     */
    private boolean isPromptEnabled(AdEventParams params) {
        DownloadSettings downloadSettings = DownloadSettingsHelper.getSettingsFor(params);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1 && params.isAdEnabled();
    }

    /**
     * putOpt skips null values. If a JSONException stops the fields part-way, the event is still
     * sent with the fields added so far.
     */
    private void reportEvent(int progress, int downloadBytes, int currentMegabytes, AdDownloadRecord record, String taskAction, String taskKey) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""),taskAction);
            extra.putOpt(StringDecoder.decode("", ""), taskKey);
            extra.putOpt(StringDecoder.decode("", ""), progress);
            extra.putOpt(StringDecoder.decode("", ""), downloadBytes);
            extra.putOpt(StringDecoder.decode("", ""), currentMegabytes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, record);
    }
}
