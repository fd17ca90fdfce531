/*
 * Offers one confirmation dialog for a small ad download whose record has not yet been notified.
 * It finds the download by task key or URL and checks that some bytes are done and the total fits
 * a configured megabyte limit. If so, it shows an alternate dialog with the remaining size and
 * stores a confirm/cancel callback statically until a button fires. It also marks the record
 * notified, so each record is prompted once. Confirm reports an event and resumes the chain;
 * cancel only reports. Any other case returns false so later handlers can run.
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
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import KeyHolder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSizePrompt implements ActionHandler {


    /**
     * Shared across instances, replaced by each prompt and cleared by either button.
     */
    private static DownloadActionCallback pendingCallback;

    public static DownloadActionCallback setPendingCallback(DownloadActionCallback plainCallback) {
        pendingCallback = plainCallback;
        return pendingCallback;
    }

    public static DownloadActionCallback getPendingCallback() {
        return pendingCallback;
    }

    @Override
    public boolean handle(final AdDownloadRecord record, int flag, final FallbackCallback fallbackCallback) {
        if (record == null) {
            return false;
        }

        // Set after a dialog is shown, so a record that was already prompted passes straight
        // through.
        if (record.isNotified()) {
            return false;
        }
        if (!isPromptEnabled(record)) {
            return false;
        }

        DownloadInfo downloadInfo;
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
        // Progress here is scaled by the download id, unlike the ad-index scaling used for the
        // displayed size in the progress prompt.
        long progressBytes = DownloadProgressUtils.scaleBytes(downloadInfo.getId(), downloadInfo.getCurBytes(), downloadInfo.getTotalBytes());
        long totalBytes = downloadInfo.getTotalBytes();
        // A download with no scaled progress yet gets no prompt. With the default limit of
        // 104,857,600 bytes, an 80 MB file qualifies and a 150 MB file does not.
        if (progressBytes > 0 && totalBytes > 0 &&
                totalBytes <= getMaxBytes(record.getAdIndex())) {
            pendingCallback = new DownloadActionCallback() {
                @Override
                public void onConfirm() {
                    // Cleared before the event so the same callback cannot run twice.
                    setPendingCallback(null);
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, record);
                    // Only the confirm path resumes the chain; cancel leaves the download waiting.
                    fallbackCallback.proceed(record);
                }

                @Override
                public void onCancel() {
                    setPendingCallback(null);
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, record);
                }
            };

            // The remaining size uses the scaled progress from above, so it matches the same
            // scaling as the size check.
            long remainingBytes = totalBytes - progressBytes;
            String sizeStr = PackageUtils.formatSize(remainingBytes);
            String message = String.format(StringDecoder.decode("", ""), sizeStr);
            TTDelegateActivity.startAltDialog(record, message,
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Marked after the launch so the notified check above rejects later passes for this
            // record.
            record.setNotified(true);
            return true;
        }
        // Returning false lets the chain continue without any dialog.
        return false;
    }

    /**
     * Reads a megabyte count (default 100) and converts it to bytes in int arithmetic, giving
     * 104,857,600 by default; the parameter receives the ad index.
     */
    private int getMaxBytes(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.obtain(downloadId);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 100) * 1024 * 1024;
    }

    /**
     * Same gate as the progress prompt: the flag must equal 1 and the ad must be enabled.
     */
    private boolean isPromptEnabled(AdEventParams params) {
        DownloadSettings downloadSettings = DownloadSettingsHelper.getSettingsFor(params);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1 && params.isAdEnabled();
    }
}
