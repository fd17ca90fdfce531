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

    private static DownloadActionCallback pendingCallback;
    private static DownloadDeleteCallback taskCallback;

    public static DownloadActionCallback setPendingCallback(DownloadActionCallback statusCallback) {
        pendingCallback = statusCallback;
        return pendingCallback;
    }

    public static void reportStatus(DownloadProgressPrompt obj, int downloadPercent, int downloadBytes, int currentMegabytes, AdDownloadRecord record, String taskAction, String taskKey) {
        obj.reportEvent(downloadPercent, downloadBytes, currentMegabytes, record, taskAction, taskKey);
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
            final AdDownloadRecord AdDownloadRecord, int flag,
            final FallbackCallback fallbackCallback, final DownloadDeleteCallback deleteCallback) {
        if (AdDownloadRecord == null) {
            return false;
        }
        if (!isPromptEnabled(AdDownloadRecord)) {
            return false;
        }
        DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(AdDownloadRecord.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext())
                    .queryDownloadInfo(AdDownloadRecord.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext())
                    .queryDownloadInfoByUrl(AdDownloadRecord.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return false;
        }
        final long progressBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        if (progressBytes < 0 || totalBytes <= 0) {
            return false;
        }
        long rawProgress = 100L * progressBytes / totalBytes;
        int downloadId = downloadInfo.getId();
        final int progress = DownloadProgressUtils.scaleProgress(downloadId, (int) rawProgress);
        final int downloadBytes = (int) (progressBytes / (1024 * 1024));
        boolean remaining = progress > getMaxBytes(AdDownloadRecord.getAdIndex());
        pendingCallback = new DownloadActionCallback() {
            @Override
            public void onConfirm() {
                setPendingCallback(null);
                DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this, progress, downloadBytes, downloadBytes, AdDownloadRecord, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                fallbackCallback.proceed(AdDownloadRecord);
            }

            @Override
            public void onCancel() {
                setPendingCallback(null);
                DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this, progress, downloadBytes, downloadBytes, AdDownloadRecord, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };
        String s = PackageUtils.formatSize(DownloadProgressUtils.scaleBytes(AdDownloadRecord.getAdIndex(), progressBytes, totalBytes));
        String p = null;
        if (remaining) {
            String t = PackageUtils.formatSize(totalBytes - progressBytes);
            p = String.format(StringDecoder.decode("", ""), s, t);
        } else {
            p = String.format(StringDecoder.decode("", ""), s);
        }
        if (deleteCallback != null) {
            setTaskCallback(new DownloadDeleteCallback() {
                @Override
                public void delete() {
                    setPendingCallback(null);
                    DownloadProgressPrompt.reportStatus(DownloadProgressPrompt.this,progress, downloadBytes, downloadBytes, AdDownloadRecord, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    deleteCallback.delete();
                }
            });
        }
        TTDelegateActivity.startTypedDialog(AdDownloadRecord, p, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return true;
    }

    private int getMaxBytes(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.obtain(downloadId);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 50);
    }

    private boolean isPromptEnabled(AdEventParams AdEventParams) {
        DownloadSettings downloadSettings = DownloadSettingsHelper.getSettingsFor(AdEventParams);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1 && AdEventParams.isAdEnabled();
    }

    private void reportEvent(int progress, int downloadBytes, int currentMegabytes, AdDownloadRecord record, String taskAction, String taskKey) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode("", ""),taskAction);
            jSONObject.putOpt(StringDecoder.decode("", ""), taskKey);
            jSONObject.putOpt(StringDecoder.decode("", ""), progress);
            jSONObject.putOpt(StringDecoder.decode("", ""), downloadBytes);
            jSONObject.putOpt(StringDecoder.decode("", ""), currentMegabytes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jSONObject, record);
    }
}
