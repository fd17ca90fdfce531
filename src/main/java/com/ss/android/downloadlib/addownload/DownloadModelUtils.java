/*
 * Helpers that classify download models and statuses and start an ad download task.
 * startDownloadTask first resolves the save location with prepareSavePath, which can rewrite the
 * builder's url and extras, so it must run before the builder is handed to AppDownloadManager. The
 * id returned by addTask is stored in a new AdDownloadRecord that is cached in AdModelCache.
 * tryOpenAppByAction then scans the task's configured actions, and a start toast is shown only
 * when no action launched anything. The remaining methods are stateless predicates and a reader
 * for a value in a download's JSON extra.
 */
package com.ss.android.downloadlib.addownload;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.event.DownloadCompleteHandler;
import com.ss.android.downloadlib.event.InstallStatusListener;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.DownloadTaskBuilder;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.ResumeRecord;
import com.ss.android.socialbase.appdownloader.device.RuleChecker;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import text.KeyBuilder;

import decoder.StringDecoder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadModelUtils {

    /**
     * Returns true only when all three checks pass: the model reports isAd, it is an
     * AdDownloadModel, and its model type is 1. A null model throws on the first call.
     */
    public static boolean isAdModel(DownloadModel model) {
        if (!model.isAd()) {
            return false;
        }
        if (!(model instanceof AdDownloadModel)) {
            return false;
        }
        if (model.getModelType() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Only the ad flag and the presence of a listener decide the result. A null model throws.
     */
    public static boolean isAdButtonClickable(DownloadModel model, IDownloadButtonClickListener listener) {
        return model.isAd() && listener != null;
    }

    /**
     * Returns the id from addTask, or 0 without adding any task when the builder is null, has an
     * empty task key, or has no context. An exception from prepareSavePath is logged and turned
     * into code 4, so only a fully prepared path, code 0, gets a DownloadCompleteHandler. An
     * InstallStatusListener is attached only when the builder is not a retry.
     */
    public static int startDownloadTask(@NonNull DownloadInfo2 downloadInfo2, boolean maybeDangerousFile, DownloadTaskBuilder taskWrapper) {
        int result = 0;
        if (taskWrapper == null || TextUtils.isEmpty(taskWrapper.getTaskKey()) || taskWrapper.getContext() == null) {
            return result;
        }

        int errorCode = 0;
        try {
            errorCode = prepareSavePath(taskWrapper, taskWrapper.getTaskKey());
        } catch (Throwable ignored) {
            DownloadSdkConfig.getErrorLogger().log(ignored, StringDecoder.decode("", ""));
            errorCode = 4;
        }

        taskWrapper.setThreadCount(errorCode);
        if (errorCode == 0) {
            taskWrapper.addListener(new DownloadCompleteHandler());
        }
        if (!taskWrapper.getRetry()) {
            taskWrapper.addListener(new InstallStatusListener());
        }
        result = AppDownloadManager.getInstance().addTask(taskWrapper);

        // The record is built after addTask so it carries the real download id, which also becomes
        // its ad index. The pause time is set to now and the last show time to 0.
        AdDownloadRecord modelCache = buildAdModel(downloadInfo2, result);
        AdModelCache.getInstance().addAdRecord(modelCache);

        modelCache.setAdIndex(result);
        modelCache.setPauseTime(System.currentTimeMillis());
        modelCache.setLastShowTime(0);
        DownloadSettings extraObj = DownloadSettings.fromExtras(taskWrapper.getExtras());
        // The toast text falls back in order: the model's start toast, then a string from the
        // extras, then one of two fixed texts chosen by maybeDangerousFile. It is shown as dialog
        // type 2, and only when no action launched and the model allows toasts.
        if (!tryOpenAppByAction(taskWrapper, extraObj, result)) {
            if (downloadInfo2.model.isShowToast()) {
                String toast = downloadInfo2.model.getStartToast();
                if (TextUtils.isEmpty(toast)) {
                    toast = extraObj.getString(StringDecoder.decode("", ""));
                }
                if (TextUtils.isEmpty(toast)) {
                    toast = maybeDangerousFile ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                }
                DownloadSdkConfig.getConfigProvider().showDialog(2, taskWrapper.getContext(), downloadInfo2.model, toast, null, 0);
            }
        }
        return result;
    }

    /**
     * Reads a per-id int setting that defaults to 1. Only a value above 1 with a non-empty package
     * name leads to a package lookup. getPackageInfo throws for an uninstalled package, and that
     * exception is swallowed, so autoOpen is set to true only when the package is found.
     */
    private static AdDownloadRecord buildAdModel(DownloadInfo2 downloadInfo2, int result) {
        AdDownloadRecord modelCache = new AdDownloadRecord(downloadInfo2.model,
                    downloadInfo2.eventConfig, downloadInfo2.controller, result);

        DownloadSettings obv = DownloadSettings.forDownloadId(result);
        int insertStrategy = obv.getInt(StringDecoder.decode("", ""), 1);
        if (insertStrategy > 1) {
            try {
                String pkgName = downloadInfo2.model.getPackageName();
                if (!TextUtils.isEmpty(pkgName)) {
                    PackageInfo info = DownloadSdkConfig.getContext().getPackageManager().getPackageInfo(pkgName, 0);
                    boolean hasInstalled = info != null;
                    modelCache.setAutoOpen(hasInstalled);
                }
            } catch (Throwable ignored) {
            }
        }
        return modelCache;
    }

    /**
     * Returns false when the action array is missing or empty. Actions are walked in order and
     * entries that are not objects are skipped. Some types stop the scan, and one type is
     * remembered as the target, with a later match replacing an earlier one. The launch happens
     * after the loop and only for a target whose flag equals 1. tryLaunchWithCooldown's result
     * becomes the return value.
     */
    private static boolean tryOpenAppByAction(DownloadTaskBuilder taskWrapper, DownloadSettings extraObj, int result) {
        boolean ret = false;
        JSONArray actionArray = extraObj.getJSONArray(StringDecoder.decode("", ""));
        if (actionArray == null || actionArray.length() == 0) {
            return ret;
        }

        JSONObject targetAction = null;
        for (int i = 0, size = actionArray.length(); i < size; i++) {
            JSONObject action = actionArray.optJSONObject(i);
            if (action == null) {
                continue;
            }
            String type = action.optString(StringDecoder.decode("", ""));
            // Actions other than this one must pass the rule check first
            if (!type.equals(StringDecoder.decode("", ""))) {
                if (!RuleChecker.isRuleAllowed(action)) {
                    continue;
                }
            }

            boolean breakFlag = false;
            if (type.equals(StringDecoder.decode("", ""))
                    || type.equals(StringDecoder.decode("", ""))
                    || type.equals(StringDecoder.decode("", ""))
                    || type.equals(StringDecoder.decode("", ""))) {
                // A resolved candidate with download id 0 ends the scan. A non-zero id lets the
                // scan continue to later actions.
                if (InstallPermissionHelper.resolveInstallCandidate(action, extraObj).downloadId == 0) {
                    breakFlag = true;
                }
            } else if (type.equals(StringDecoder.decode("", ""))
                    || type.equals(StringDecoder.decode("", ""))) {
                breakFlag = true;
            } else if (type.equals(StringDecoder.decode("", ""))) {
                if (InstallPermissionHelper.resolveInstallResult(action, extraObj).downloadId == 0) {
                    breakFlag = true;
                }
            } else if (type.equals(StringDecoder.decode("", ""))) {
                targetAction = action;
            }
            if (breakFlag) {
                break;
            }
        }

        boolean openWebUrl = false;
        if (targetAction != null) {
            // optInt yields 0 for a missing key, so a target without the flag never launches.
            int valWebUrl = targetAction.optInt(StringDecoder.decode("", ""));
            openWebUrl = (valWebUrl == 1);
        }

        if (targetAction != null && openWebUrl) {
            ret = InstallPermissionHelper.tryLaunchWithCooldown(
                    Downloader2.getContext(), null, targetAction, result, new ResumeRecord());
        }
        return ret;
    }

    /**
     * Returns null for a null info, an empty extra, malformed JSON (the exception is printed), or
     * a missing key, since optString is given a null fallback.
     */
    public static String getExtraString(DownloadInfo info) {
        if (info == null) {
            return null;
        }
        String result = null;
        try {
            String extra = info.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraJson = new JSONObject(extra);
                result = extraJson.optString(StringDecoder.decode("", ""), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns -1 when the settings object or its required string is missing. The url argument is
     * the task key, used both to derive a file name and to look up an existing download. The final
     * path is the builder's url, or the download root when that is empty, plus a separator and a
     * description built from the save path.
     */
    private static int prepareSavePath(DownloadTaskBuilder taskWrapper, String url) {
        DownloadSettings extraObj = DownloadSettings.fromExtras(taskWrapper.getExtras());
        JSONObject extraJson = extraObj.getJSONObject(StringDecoder.decode("", ""));
        if (extraJson == null || TextUtils.isEmpty(extraJson.optString(StringDecoder.decode("", "")))) {
            return -1;
        }
        String savePath = taskWrapper.getSavePath();

        String mimeType = taskWrapper.getSaveNameText();
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = AppInstallUtils.resolveFileName(url, savePath, taskWrapper.getCacheDir(), true);
        }
        // Keeps only the last 255 characters. For example, a 300-character name keeps characters
        // 45 to 299.
        if (mimeType.length() > 255) {
            mimeType = mimeType.substring(mimeType.length() - 255);
        }
        savePath = TextUtils.isEmpty(savePath) ? mimeType : savePath;

        String baseUrl = taskWrapper.getUrl();
        StringBuilder finalBuilder = KeyBuilder
                .newBuilder(TextUtils.isEmpty(baseUrl) ? com.ss.android.socialbase.appdownloader.AppInstallUtils.getDownloadRootPath() : baseUrl);

        finalBuilder.append(File.separator)
                .append(com.ss.android.socialbase.appdownloader.AppInstallUtils.buildDescriptionText(savePath, extraObj));

        int result = -1;
        DownloadInfo info = AppDownloadManager.getInstance().getDownloadInfo3(taskWrapper.getContext(), url);

        // A known download whose save path was redirected returns 0 and reuses that path and its
        // stored settings. If those settings fail to parse, the builder keeps its current extras.
        if (info != null && info.isSavePathRedirected()) {
            result = 0;
            taskWrapper.setUrl(info.getSavePath());
            try {
                JSONObject settingsObj = new JSONObject(info.getDownloadSettingString());
                taskWrapper.setExtras(settingsObj);
            } catch (Throwable ignored) {}
        } else if (info == null && StringDecoder.decode("", "").
                equalsIgnoreCase(AppDownloadManager.getInstance().resolveSavePath(mimeType, taskWrapper.getCacheDir()))) {
            result = InstallPermissionHelper.checkInstallPrecondition(extraObj);
            if (result == 0) {
                taskWrapper.setUrl(finalBuilder.toString());
            }
        } else if (info != null) {
            // A known download that was not redirected gives 8, and every other case gives 9.
            result = 8;
        } else {
            result = 9;
        }
        return result;
    }

    /**
     * Statuses 1 and 2 count as downloading. Status 1 is also pending in isPendingStatus.
     */
    public static boolean isDownloadingStatus(int status) {
        return status == 2 || status == 1;
    }

    /**
     * Null-safe, unlike isAdModel. Landing models are type 2, where ad models are type 1.
     */
    public static boolean isLandingModel(DownloadModel model) {
        if (model == null) {
            return false;
        }
        return model.getModelType() == 2;
    }

    public static boolean isPendingStatus(int status) {
        return status == 0 || status == 1;
    }

}
