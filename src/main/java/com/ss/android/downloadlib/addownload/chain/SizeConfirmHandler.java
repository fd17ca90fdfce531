/*
 * Offers a dialog for small ad downloads that shows how much is left to fetch, and logs which
 * choice the user makes. handle checks a dialog setting and compares the download's total size
 * with a per-ad maximum. It then stores a pending action callback, plus a wrapped delete callback
 * when the chain passed one, in static fields before opening the dialog. Confirm runs the chain's
 * fallback, while cancel and delete only log, and delete also passes on to the caller's callback.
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

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SizeConfirmHandler implements DownloadHandler {
    /**
     * Both fields are shared by all instances and overwritten by each claimed action; the getters
     * expose them outside handle.
     */
    private static DownloadActionCallback pendingCallback;
    private static DownloadDeleteCallback deleteCallback;

    public static DownloadActionCallback setPendingCallback(DownloadActionCallback pendingCallback) {
        SizeConfirmHandler.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    public static DownloadActionCallback getPendingCallback() {
        return pendingCallback;
    }

    public static DownloadDeleteCallback getDeleteCallback() {
        return deleteCallback;
    }

    public static void setDeleteCallback(DownloadDeleteCallback deleteCallback) {
        SizeConfirmHandler.deleteCallback = deleteCallback;
    }

    @Override
    public boolean handle(final AdDownloadRecord record, int actionType, final FallbackCallback fallback, final DownloadDeleteCallback deleteCallback) {
        if (record == null) {
            return false;
        }
        if (!isDialogAllowed(record)) {
            return false;
        }
        final DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(record.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfo(record.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(record.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        long downloadedBytes = DownloadProgressUtils.scaleBytes(
                downloadInfo.getId(),
                downloadInfo.getCurBytes(),
                downloadInfo.getTotalBytes()
        );
        long totalBytes = downloadInfo.getTotalBytes();
        // Zero downloaded bytes is accepted here; only a negative adjusted count or a non-positive
        // total declines.
        if (downloadedBytes < 0 || totalBytes <= 0) {
            return false;
        }
        // Only downloads at or under the maximum get the dialog; larger ones pass to the next
        // handler.
        if (totalBytes > getMaxBytes(record.getAdIndex())) {
            return false;
        }
        // Whole megabytes done, truncated, e.g. 5,767,168 bytes is 5.5 MiB and becomes 5.
        final int sizeMb = (int) (downloadedBytes / 1024 / 1024);
        pendingCallback = new DownloadActionCallback() {
            @Override
            public void onCancel() {
                setPendingCallback(null);
                logDialogEvent(sizeMb, sizeMb, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onConfirm() {
                setPendingCallback(null);
                logDialogEvent(sizeMb, sizeMb, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                fallback.onFallback(record);
            }
        };
        // The title shows the remaining bytes, the raw total minus the adjusted downloaded count.
        String sizeStr = PackageUtils.formatSize(totalBytes - downloadedBytes);
        String title = String.format(StringDecoder.decode("", ""), sizeStr);
        // Without a caller callback the static delete callback is left as it was, so it may still
        // hold one from an earlier dialog.
        if (deleteCallback != null) {
            setDeleteCallback(new DownloadDeleteCallback() {
                @Override
                public void delete() {
                    setPendingCallback(null);
                    logDialogEvent(sizeMb, sizeMb, record, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // This refers to the captured parameter, not the static field of the same
                    // name, so the wrapper never calls itself.
                    deleteCallback.delete();
                }
            });
        }
        TTDelegateActivity.startAltTypedDialog(record, title, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return true;
    }

    private boolean isDialogAllowed(AdEventParams adEventParams) {
        return DownloadSettingsHelper.getSettingsFor(adEventParams).getInt(StringDecoder.decode("", ""), 0) == 1 && adEventParams.isEnableNewActivity();
    }

    private int getMaxBytes(int adId) {
        // The setting is in megabytes; the default of 100 gives 104,857,600 bytes. The product is
        // int arithmetic, so a setting of 2048 or more wraps.
        return DownloadSettings.getSettings(adId).getInt(StringDecoder.decode("", ""), 100) * 1024 * 1024;
    }

    /**
     * Every caller shown here passes sizeMb for both numeric fields.
     */
    private void logDialogEvent(int sizeProgress, int sizeMb, AdDownloadRecord record, String clickEvent, String dialogStyle) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(StringDecoder.decode("", ""), clickEvent);
            object.putOpt(StringDecoder.decode("", ""), dialogStyle);
            object.putOpt(StringDecoder.decode("", ""), sizeProgress);
            object.putOpt(StringDecoder.decode("", ""), sizeMb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), object, record);
    }

}
