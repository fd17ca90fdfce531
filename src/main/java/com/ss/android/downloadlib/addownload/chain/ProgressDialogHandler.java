/*
 * Offers a confirm dialog when an ad download has already passed a percentage threshold, and
 * reports the user's choice as events. handle checks a per-record dismissed flag, a dialog setting
 * and the download's progress. When it claims the action, it stores a callback in a static field,
 * opens the dialog and marks the record dismissed. The fallback the chain would have run is
 * deferred into that callback's confirm branch.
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
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressDialogHandler implements ActionHandler {
    /**
     * Held statically so the choice can be answered after handle has returned; each claim
     * overwrites any callback still pending.
     */
    private static DownloadActionCallback pendingCallback;

    public static DownloadActionCallback setPendingCallback(DownloadActionCallback pendingCallback) {
        ProgressDialogHandler.pendingCallback = pendingCallback;
        return pendingCallback;
    }

    public static DownloadActionCallback getPendingCallback() {
        return pendingCallback;
    }

    @Override
    public boolean handle(final AdDownloadRecord record, int actionType, final FallbackCallback callback) {
        if (record == null) {
            return false;
        }
        // Once a dialog has been shown for this record, it is not offered again and the chain
        // moves on.
        if (record.isDismissed()) {
            return false;
        }
        if (!isDialogAllowed(record)) {
            return false;
        }
        DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(record.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfo(record.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(record.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        long current = downloadInfo.getCurBytes();
        long total = downloadInfo.getTotalBytes();
        // Zero or negative counts mean there is no usable progress, and they also keep the
        // division below from dividing by zero.
        if (current <= 0 || total <= 0) {
            return false;
        }
        // Integer percentage of bytes done, e.g. 60 of 200 bytes gives 6000 / 200 = 30; the
        // product is taken in long, so large files do not overflow before the division.
        int progress = (int) (current * 100 / total);
        progress = DownloadProgressUtils.scaleProgress(downloadInfo.getId(), progress);
        // Strictly greater: with the default threshold of 50, a scaled progress of exactly 50 is
        // declined.
        boolean result = progress > getPercentThreshold(record.getAdIndex());
        if (!result) {
            return false;
        }
        final int sp = progress;
        // Cancel only logs, while confirm logs and then runs the fallback, so the action proceeds
        // only on confirm; both clear the static field first.
        pendingCallback = new DownloadActionCallback() {
            @Override
            public void onCancel() {
                setPendingCallback(null);
                JSONObject object = new JSONObject();
                try {
                    object.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    object.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), object, record);
            }

            @Override
            public void onConfirm() {
                setPendingCallback(null);
                JSONObject object = new JSONObject();
                try {
                    object.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    object.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), object, record);
                callback.onFallback(record);
            }

        };
        TTDelegateActivity.startConfirmDialog(record, String.format(StringDecoder.decode("", ""), sp), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Set after the dialog is started so later dispatches for the same record are declined at
        // the dismissed check.
        record.setDismissed(true);
        return true;
    }

    private boolean isDialogAllowed(AdEventParams adEventParams) {
        // Requires both the per-ad setting to equal 1 and the record's own new-activity flag.
        return DownloadSettingsHelper.getSettingsFor(adEventParams).getInt(StringDecoder.decode("", ""), 0) == 1 && adEventParams.isEnableNewActivity();
    }

    private int getPercentThreshold(int adId) {
        return DownloadSettings.getSettings(adId).getInt(StringDecoder.decode("", ""), 50);
    }

}
