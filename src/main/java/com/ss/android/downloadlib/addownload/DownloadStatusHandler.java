/*
 * Turns download-engine callbacks into status, progress and analytics events for one download
 * bound through bindDownloadId. EventForwarder posts each engine callback as a message with what 3
 * and the raw status in arg1. handleDownloadMessage maps that message onto the status and
 * info-update listeners it finds in an observer map. onStatusChanged emits the matching action and
 * status events. startDownloadTask and resolveSavePath build and start the engine task from the
 * bound model. The methods share the bound record, the download id, a one-shot pending callback
 * and a once-per-cycle show-report flag, so bindDownloadId must run before any method that reads
 * downloadWrapper.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.StorageCheckCallback;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.InfoUpdateListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cleanup.RetryWaitListener;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.database.RecordStore;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.JsonUtils;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.PermissionUtils;
import com.ss.android.downloadlib.util.WeakHandler;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.DownloadTaskBuilder;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.downloader.depend.AbstractDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WeakHandler callback hook is left empty; messages reach this class only through
 * handleDownloadMessage, which the owner calls with its own short info and observer map.
 */
public class DownloadStatusHandler implements WeakHandler.HandlerCallback {

    /**
     * Supplies the compliance dialog, quick-app check and restart actions that interceptClick
     * delegates to.
     */
    private DownloadTask2 adHelper;
    /**
     * Filled by bindDownloadId from AdModelCache; nearly every method dereferences it and its
     * model or controller without a null check.
     */
    public DownloadInfo2 downloadWrapper;
    /**
     * A one-shot hook armed by initPendingCallback. It is cleared after it first fires, so each
     * arming yields at most one action event.
     */
    private PendingCallback pendingCallback;
    private long downloadId;
    /**
     * Guards reportDownloadShow so the show event goes out once; onInfoUpdated resets it for the
     * next cycle.
     */
    private boolean reported = false;

    public interface PendingCallback {
        void onResult(DownloadInfo info);
    }

    public DownloadStatusHandler(DownloadTask2 adHelper) {
        this.adHelper = adHelper;
    }

    /**
     * A model is only usable when it carries both a package name and a download URL;
     * isReadyToDownload relies on this.
     */
    private boolean hasValidModel() {
        final DownloadModel model = downloadWrapper.model;
        return model != null && !TextUtils.isEmpty(model.getPackageName())
                && !TextUtils.isEmpty(downloadWrapper.model.getDownloadUrl());
    }

    private boolean isDirectLinkMode() {
        return PackageUtils.isDownloadModelMatched(downloadWrapper.model)
                && DownloadModelUtils.isPendingStatus(downloadWrapper.controller.getLinkMode());
    }

    /**
     * The result is passed to DownloadModelUtils.startDownloadTask. It requires a usable model and
     * a controller that opted into the download manager.
     */
    private boolean isReadyToDownload() {
        return hasValidModel() && isAddToDownloadManager();
    }

    private boolean isAddToDownloadManager() {
        return downloadWrapper.controller.isAddToDownloadManage();
    }

    public static long getDownloadId(DownloadStatusHandler h) {
        return h.downloadId;
    }

    /**
     * Fires and clears the armed callback, so repeated calls after the first do nothing until
     * initPendingCallback arms it again.
     */
    public void dispatchPendingCallback(@Nullable DownloadInfo info) {
        if (pendingCallback != null) {
            pendingCallback.onResult(info);
            pendingCallback = null;
        }
    }

    /**
     * Sends one event per cycle for ad models. The type value is 1 when the info's target file
     * already exists on disk and 2 otherwise, including a null info.
     */
    public void reportDownloadShow(DownloadInfo info) {
        if (DownloadModelUtils.isAdModel(downloadWrapper.model) && !reported) {
            // For example, a null info gives 2, and an info whose target path exists gives 1.
            int isBackup = info != null && PackageUtils.fileExists(info.getTargetFilePath()) ? 1 : 2;
            EventDispatcher.getInstance().sendEventWithType(StringDecoder.decode("", ""), isBackup, downloadWrapper);
            reported = true;
        }
    }

    /**
     * Status -3 alone is not enough; the saved file must also still exist under the info's save
     * path and name.
     */
    private boolean isDownloadedFileValid(DownloadInfo info) {
        return info != null && info.getStatus() == -3
                && DownloadUtils.fileExists(info.getSavePath(), info.getName());
    }

    /**
     * True only when the model does not match per PackageUtils and a finished file is present, so
     * both cases of isPendingInstall stay apart.
     */
    private boolean isCompletedFileOnly(DownloadInfo info) {
        return !PackageUtils.isDownloadModelMatched(downloadWrapper.model) && isDownloadedFileValid(info);
    }

    public void bindDownloadId(long downloadId) {
        this.downloadId = downloadId;
        // The cache lookup result is used as is. An absent record only logs a warning, and later
        // calls still read its fields.
        downloadWrapper = AdModelCache.getInstance().getDownloadBundle(downloadId);
        if (downloadWrapper.isAbsent()) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
        }
    }

    /**
     * Calls onGranted right away if the first permission is held. On target SDK 33, holding any
     * one of three further permissions is also enough. Otherwise it requests a single permission
     * and relays the result. A null callback is tolerated on every path.
     */
    private void checkStoragePermission(StorageCheckCallback callback) {
        if (PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        String p = StringDecoder.decode("", "");
        if (PackageUtils.isTargetSdk33()) {
            if (PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))
                    || PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))
                    || PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            } else {
                // When none of the three is granted on SDK 33, the permission to request is
                // swapped for a different one.
                p = StringDecoder.decode("", "");
            }
        }
        PermissionUtils.requestPermissions(new String[]{p}, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(String permission) {
                if (callback != null) {
                    callback.onDenied(permission);
                }
            }
        });
    }

    public boolean isPendingInstall(DownloadInfo info) {
        return isDirectLinkMode() || isCompletedFileOnly(info);
    }

    /**
     * Resets the show-report flag so the next cycle can report again, and releases any armed
     * callback with the new info.
     */
    public void onInfoUpdated(DownloadInfo info) {
        reported = false;
        dispatchPendingCallback(info);
    }

    /**
     * Returns true when the click was consumed. For a model that matches per PackageUtils, it
     * cancels the notification keyed by the stored record's ad index and defers to the deep-link
     * handler. Otherwise it tries install-or-open, or a compliance dialog, when install mode
     * applies, a package name exists and a setting is not 1. Outside install mode, an ad click in
     * download mode 4 that cannot open a quick app restarts the download.
     */
    public boolean interceptClick(Context context, int openMode, boolean isAdClick) {
        if (PackageUtils.isDownloadModelMatched(downloadWrapper.model)) {
            AdDownloadRecord record = AdModelCache.getInstance().getAdRecord(downloadWrapper.id);
            if (record != null) {
                NotificationCache.getInstance().cancelById(record.getAdIndex());
            }
            return AdDownloadDispatcher.handleDeepLinkClick(downloadWrapper);
        }

        if (isInstallModeEnabled(openMode) && !TextUtils.isEmpty(downloadWrapper.model.getPackageName())
                && DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) != 1) {
            if (AdDownloadDispatcher.tryInstallOrOpen(downloadWrapper, openMode)) {
                return true;
            } else if (adHelper.needsComplianceDialog() && adHelper.handleComplianceDialog2(true)) {
                return true;
            }
        } else {
            if (isAdClick && downloadWrapper.controller.getDownloadMode() == 4 && !adHelper.canOpenQuickApp()) {
                adHelper.restartDownload(true);
                return true;
            }
        }
        return false;
    }

    @Nullable
    public String getDownloadDirectory() {
        // Uses the app's external Downloads directory. It returns null when external storage is
        // unavailable or the directory could not be created.
        File f = DownloadSdkConfig.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (f != null) {
            if (!f.exists()) {
                f.mkdirs();
            }
            if (f.exists()) {
                return f.getAbsolutePath();
            }
        }
        return null;
    }

    @NonNull
    public static List<InfoUpdateListener> collectDownloadObservers(Map<Integer, Object> observers) {
        List<InfoUpdateListener> listeners = new ArrayList<>();
        if (observers == null || observers.isEmpty()) {
            return listeners;
        }
        Collection<Object> values = observers.values();
        for (Object observer : values) {
            if (observer instanceof InfoUpdateListener) {
                listeners.add((InfoUpdateListener) observer);
                // A direct listener skips the reference checks below, so it is added only once.
                continue;
            }

            if (observer instanceof SoftReference) {
                SoftReference ref = (SoftReference) observer;
                if (ref.get() instanceof InfoUpdateListener) {
                    listeners.add((InfoUpdateListener) ref.get());
                }
            }

            if (observer instanceof WeakReference) {
                WeakReference ref = (WeakReference) observer;
                if (ref.get() instanceof InfoUpdateListener) {
                    listeners.add((InfoUpdateListener) ref.get());
                }
            }
        }
        return listeners;
    }

    /**
     * Install mode needs controller download mode 2. Open mode 2 always qualifies, and open mode 1
     * qualifies only when a setting is 1. Any other pairing returns false.
     */
    public boolean isInstallModeEnabled(int openMode) {
        if (downloadWrapper.controller.getDownloadMode() == 2 && openMode == 2) {
            return true;
        }
        return downloadWrapper.controller.getDownloadMode() == 2 && openMode == 1
                && DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * Requires a ROM that RomHelper flags as special, install mode for this open mode, and a model
     * that does not match per PackageUtils.
     */
    public boolean canAutoInstall(int openMode, DownloadModel model) {
        return RomHelper.isSpecialRom() && isInstallModeEnabled(openMode) && !PackageUtils.isDownloadModelMatched(model);
    }

    /**
     * Only non-ad clicks count, and only when the controller's download mode is 1.
     */
    public boolean isDirectDownloadMode(boolean isAdClick) {
        return !isAdClick && downloadWrapper.controller.getDownloadMode() == 1;
    }

    /**
     * Save paths under the device data directory or next to the app's external cache directory
     * need no permission, so onGranted fires at once. Any other path, or an empty one, goes
     * through checkStoragePermission.
     */
    public void checkStoragePath(@NonNull StorageCheckCallback callback) {
        if (!TextUtils.isEmpty(downloadWrapper.model.getFilePath())) {
            String savePath = downloadWrapper.model.getFilePath();
            if (savePath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                callback.onGranted();
                return;
            } else {
                try {
                    // getExternalCacheDir can return null; the resulting exception is swallowed
                    // and control falls through to the permission check.
                    if (savePath.startsWith(DownloadSdkConfig.getContext().getExternalCacheDir().getParent())) {
                        callback.onGranted();
                        return;
                    }
                } catch (Exception ignore) {
                }
            }
        }
        checkStoragePermission(new StorageCheckCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(String msg) {
                // On denial, an ad event and a status event of 1 are sent before the caller's
                // callback, so both are recorded even if the caller throws.
                DownloadSdkConfig.getConfigProvider().sendAdEvent(1,
                        DownloadSdkConfig.getContext(), downloadWrapper.model,
                        StringDecoder.decode("", ""), null, 1);
                EventDispatcher.getInstance().sendStatusEvent(downloadId, 1);
                callback.onDenied(msg);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Only messages with what 3 are handled; a null message is ignored. arg1 2 marks a start
     * callback from EventForwarder, which triggers first-download handling once and a download
     * event.
     */
    public void handleDownloadMessage(Message msg, DownloadShortInfo info, Map<Integer, Object> observers) {
        if (msg == null) {
            return;
        }
        if (msg.what == 3) {
            final DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
            if (msg.arg1 == 2) {
                if (downloadInfo.getIsFirstDownload()) {
                    MainHandler.getInstance().onFirstDownload(downloadWrapper.model, downloadWrapper.controller, downloadWrapper.eventConfig);
                    // Clearing the flag keeps onFirstDownload from firing again on later starts of
                    // the same info object.
                    downloadInfo.setFirstDownload(false);
                }
                EventDispatcher.getInstance().sendDownloadEvent(downloadInfo);
            }
            info.updateFromNewDownloadInfo(downloadInfo);
            // The short info is rescaled before listeners see it, so every listener gets the same
            // adjusted values.
            DownloadProgressUtils.scaleShortInfo(info);
            // The raw engine status is collapsed into 1, 2 or 3 by AppInstallUtils. The raw value
            // is still checked below to split case 3 into idle, failed or finished.
            int status = AppInstallUtils.mapDownloadStatus(downloadInfo.getStatus());
            int progress = 0;
            long totalBytes = downloadInfo.getTotalBytes();
            if (totalBytes > 0) {
                // Computed in long arithmetic before the cast. For example, 30 of 120 bytes gives
                // 3000 / 120 = 25. An unknown total of 0 leaves progress at 0 instead of dividing
                // by zero.
                progress = (int) (downloadInfo.getCurBytes() * 100 / totalBytes);
            }
            // The pending callback waits until the total size is known, unless a setting lets it
            // fire earlier.
            if (totalBytes > 0 || DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                if (pendingCallback != null) {
                    pendingCallback.onResult(downloadInfo);
                    pendingCallback = null;
                }
            }
            List<DownloadStatusChangeListener> listeners = collectStatusListeners(observers);
            for (DownloadStatusChangeListener listener : listeners) {
                switch (status) {
                    case 1:
                        if (downloadInfo.getStatus() == 11) {
                            // Info-update listeners are notified inside the status-listener loop,
                            // once per status listener. With no status listeners, none are
                            // notified.
                            List<InfoUpdateListener> upListeners = collectDownloadObservers(observers);
                            for (InfoUpdateListener updateListener : upListeners) {
                                updateListener.onInfoUpdated(downloadInfo);
                            }
                        } else {
                            listener.onDownloadActive(info, DownloadProgressUtils.scaleProgress(downloadInfo.getId(), progress));
                        }
                        break;
                    case 2:
                        listener.onDownloadPaused(info, DownloadProgressUtils.scaleProgress(downloadInfo.getId(), progress));
                        break;
                    case 3:
                        if (downloadInfo.getStatus() == -4) {
                            listener.onIdle();
                        } else if (downloadInfo.getStatus() == -1) {
                            listener.onDownloadFailed(info);
                        } else if (downloadInfo.getStatus() == -3) {
                            // A finished download whose model matches per PackageUtils is reported
                            // as installed instead of finished.
                            if (PackageUtils.isDownloadModelMatched(downloadWrapper.model)) {
                                listener.onInstalled(info);
                            } else {
                                listener.onDownloadFinished(info);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns 0 without starting anything when the context is null; otherwise it returns the id
     * from DownloadModelUtils.startDownloadTask.
     */
    public int startDownloadTask(Context context, IDownloadListener downloadTask) {
        if (context == null) {
            return 0;
        }
        Map<String, String> headerMap = downloadWrapper.model.getHeaders();
        List<NameValuePair> headList = new ArrayList<>();
        // A header taken from the model's log extra JSON goes first, gated by a setting that
        // defaults to 1. The model's own headers follow in map iteration order, and null entries
        // are skipped.
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 1) == 1 && !TextUtils.isEmpty(downloadWrapper.model.getLogExtra())) {
            NameValuePair logExtraHeader = parseLogExtraHeader(downloadWrapper.model.getLogExtra());
            if (logExtraHeader != null) {
                headList.add(logExtraHeader);
            }
        }
        if (headerMap != null) {
            for (final Map.Entry<String, String> ent : headerMap.entrySet()) {
                if (ent != null) {
                    headList.add(new NameValuePair(ent.getKey(), ent.getValue()));
                }
            }
        }
        String json = JsonUtils.buildJson(String.valueOf(downloadWrapper.model.getId()),
                downloadWrapper.model.getNotificationJumpUrl(),
                downloadWrapper.model.isShowToast(), String.valueOf(downloadWrapper.model.getModelType()));

        final DownloadSettings setting = DownloadSettingsHelper.getDownloadConfig(downloadWrapper.model);
        JSONObject ext = DownloadSettingsHelper.getModelSettings(downloadWrapper.model);
        // When the controller does not enable AH, the settings JSON is normalized and an empty
        // array is written under a fixed key.
        if (!downloadWrapper.controller.enableAH()) {
            ext = PackageUtils.normalizeJson(ext);
            PackageUtils.putJsonSafely(ext, StringDecoder.decode("", ""), new JSONArray());
        }
        // Ad and landing models always run at level 4, whatever executor group the model asks for.
        int priority = downloadWrapper.model.getExecutorGroup();
        if (downloadWrapper.model.isAd() || DownloadModelUtils.isLandingModel(downloadWrapper.model)) {
            priority = 4;
        }
        String savePath = resolveSavePath(setting);
        // Looks up any existing engine record for this URL and save path. For model type 3 it is
        // marked first-download, so the next start message triggers onFirstDownload again.
        DownloadInfo tmpInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(Downloader2.getDownloadId(downloadWrapper.model.getDownloadUrl(), savePath));
        if (tmpInfo != null && 3 == downloadWrapper.model.getModelType()) {
            tmpInfo.setFirstDownload(true);
        }

        // Each model value reaches the builder through the setter listed here. For example, the
        // resolved save path is passed to setUrl and the model's URL to the constructor.
        DownloadTaskBuilder builder = new DownloadTaskBuilder(context,
                downloadWrapper.model.getDownloadUrl())
                .setMirrorUrls(downloadWrapper.model.getBackupUrls())
                .setSavePath(downloadWrapper.model.getName())
                .setTitle(json).setInfoList(headList)
                .setAutoStart(downloadWrapper.model.isShowNotification())
                .setForceRedownload(downloadWrapper.model.isNeedWifi())
                .setSaveName(downloadWrapper.model.getFileName())
                .setUrl(savePath)
                .setDescription(downloadWrapper.model.getAppIcon())
                .setDirectory(downloadWrapper.model.getMd5())
                .setExtraInfo(downloadWrapper.model.getSdkMonitorScene())
                .setFileLength(downloadWrapper.model.getExpectFileLength())
                .setDownloadListener(downloadTask)
                .setAutoInstall(downloadWrapper.model.needIndependentProcess() || setting.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setUriProvider(downloadWrapper.model.getDownloadFileUriProvider())
                .setSilent(downloadWrapper.model.autoInstallWithoutNotification())
                .setTargetPath(downloadWrapper.model.getPackageName())
                .setBufferSize(1000)
                .setStatus(100)
                .setExtras(ext)
                .setResumeSupported(true)
                .setNeedConfirm(true)
                .setMaxTaskCount(setting.getInt(StringDecoder.decode("", ""), 5))
                .setRetryCount(setting.getInt(StringDecoder.decode("", ""), 0))
                .setNeedConfirm(true)
                .setEnableResume(setting.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setWifiOnly(setting.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setShowNotification(setting.getInt(StringDecoder.decode("", ""), 1) == 1)
                .setVerifyMd5(setting.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setPackageId(setting.getString(StringDecoder.decode("", "")))
                .setDeleteExisting(setting.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setLevel(priority)
                .setRetry(downloadWrapper.model.isAutoInstall())
                .setAllowCellular(downloadWrapper.model.distinctDir());
        // The model's MIME type is used when present; otherwise a fixed fallback value is passed.
        if (!TextUtils.isEmpty(downloadWrapper.model.getMimeType())) {
            builder.setCacheDir(downloadWrapper.model.getMimeType());
        } else {
            builder.setCacheDir(StringDecoder.decode("", ""));
        }

        // This flag overrides the earlier autoStart and silent choices, because it is applied
        // after the builder chain.
        if (setting.getInt(StringDecoder.decode("", ""), 0) == 1) {
            builder.setAutoStart(false);
            builder.setSilent(true);
        }
        RetryWaitListener retryWaitListener = null;
        // The retry listener is created before the task but only learns the id afterwards, since
        // the id exists only once the task has been started.
        if (setting.getInt(StringDecoder.decode("", ""), 0) == 1) {
            retryWaitListener = new RetryWaitListener();
            builder.setCallback(retryWaitListener);
        }

        if (downloadWrapper.model instanceof AdDownloadModel && !TextUtils.isEmpty(((AdDownloadModel) downloadWrapper.model).getTaskKey())) {
            builder.setAppName(((AdDownloadModel) downloadWrapper.model).getTaskKey());
        }

        int downloadId = DownloadModelUtils.startDownloadTask(downloadWrapper, isReadyToDownload(), builder);

        if (retryWaitListener != null) {
            retryWaitListener.setDownloadId(downloadId);
        }
        return downloadId;
    }

    /**
     * An explicit model path always wins. Otherwise it reuses the save path of an existing task
     * for the URL when that path is still reachable, and cancels that task when it is not. Finally
     * it picks a directory by save policy, falling back to the download root path, which may be
     * null.
     */
    private String resolveSavePath(DownloadSettings setting) {
        if (!TextUtils.isEmpty(downloadWrapper.model.getFilePath())) {
            return downloadWrapper.model.getFilePath();
        }
        DownloadInfo info = AppDownloadManager.getInstance().getDownloadInfo3(DownloadSdkConfig.getContext(), downloadWrapper.model.getDownloadUrl());
        boolean permissionGranted = false;
        // Same permission test as checkStoragePermission: one permission below SDK 33, and any of
        // three on SDK 33 or later.
        if (!PackageUtils.isTargetSdk33()) {
            permissionGranted = PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""));
        } else {
            if (PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))
                    || PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))
                    || PermissionUtils.isPermissionGranted(StringDecoder.decode("", ""))) {
                permissionGranted = true;
            }
        }

        String defaultPath = getDownloadDirectory();
        if (info != null && !TextUtils.isEmpty(info.getSavePath())) {
            String savePath = info.getSavePath();
            // With permission every earlier path is kept. Without it, only paths under the data
            // directory or the app's own Downloads directory remain usable.
            if (permissionGranted) {
                return savePath;
            }
            if (savePath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                return savePath;
            }
            try {
                if (!TextUtils.isEmpty(defaultPath) && savePath.startsWith(defaultPath)) {
                    return savePath;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The existing task points somewhere that is no longer reachable, so it is cancelled
            // and a new path is chosen below.
            Downloader.getInstance(Downloader2.getContext()).cancel(info.getId());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Records 1 when permission is held and 2 otherwise, then reports it as an event.
            jsonObject.putOpt(StringDecoder.decode("", ""), permissionGranted ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), jsonObject, downloadWrapper);
        String path = null;
        try {
            // A failure to read the root path leaves path null, which is returned if no policy
            // case supplies a directory.
            path = AppInstallUtils.getDownloadRootPath();
        } catch (Exception ignore) {
        }
        // policy 4 (or 2 without permission) uses internal files, 3 (or 1 without permission) the app's external dir
        int savePolicy = DownloadSettingsHelper.getConfigInt(setting);
        switch (savePolicy) {
            case 1:
                // With permission granted, policy 1 falls through to the root path. For example,
                // policy 1 with permission and a readable root returns that root.
                if (!permissionGranted && !TextUtils.isEmpty(defaultPath)) {
                    return defaultPath;
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(defaultPath)) {
                    return defaultPath;
                }
                break;
            case 2:
            case 4:
                // For example, policy 2 with permission granted skips the internal directory and
                // returns the root path.
                if (savePolicy == 4 || !permissionGranted) {
                    File filesDir = DownloadSdkConfig.getContext().getFilesDir();
                    if (!filesDir.exists()) {
                        filesDir.mkdirs();
                    }
                    if (filesDir.exists()) {
                        return filesDir.getAbsolutePath();
                    }
                }
                break;
            default:
                break;
        }
        return path;
    }

    /**
     * Ignores a missing model or info and an info id of 0. The first branch chooses at most one
     * status event of 2. The switch then adds per-status action events, so a single call can send
     * up to two status events.
     */
    public void onStatusChanged(DownloadInfo info, boolean externalListener) {
        if (downloadWrapper.model == null || info == null) {
            return;
        }
        if (info.getId() != 0) {
            final int status = info.getStatus();
            if (status == -1 || status == -4) {
                EventDispatcher.getInstance().sendStatusEvent(downloadId, 2);
            } else if (DownloadModelUtils.isAdModel(downloadWrapper.model)) {
                EventDispatcher.getInstance().sendStatusEvent(downloadId, 2);
            } else if (externalListener) {
                if (RecordStore.getInstance().isModeTwoEnabled()
                        && (status == -2 || status == -3)) {
                    EventDispatcher.getInstance().sendStatusEvent(downloadId, 2);
                }
            }
            switch (status) {
                case -4:
                case -1:
                    // Canceled and failed downloads arm the pending callback and store an ad
                    // record keyed by the engine id, so a later update can report the result.
                    initPendingCallback();
                    AdModelCache.getInstance().addAdRecord(new AdDownloadRecord(downloadWrapper.model,
                            downloadWrapper.eventConfig, downloadWrapper.controller, info.getId()));
                    break;
                case -2:
                    EventDispatcher.getInstance().sendActionEvent(downloadId, 4, info);
                    // The extra status event is sent only for external listeners in mode one, and
                    // only if no record exists yet for this id and log extra.
                    if (externalListener && RecordStore.getInstance().isModeOneEnabled()
                            && !RecordStore.getInstance().hasRecord(downloadId, downloadWrapper.model.getLogExtra())) {
                        EventDispatcher.getInstance().sendStatusEvent(downloadId, 2);
                    }
                    break;
                case -3:
                    // A finished download whose model matches per PackageUtils only logs an error;
                    // no completion action is sent.
                    if (PackageUtils.isDownloadModelMatched(downloadWrapper.model)) {
                        ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
                    } else {
                        EventDispatcher.getInstance().sendActionEvent(downloadId, 5, info);
                        if (externalListener && RecordStore.getInstance().isModeOneEnabled()
                                && !RecordStore.getInstance().hasRecord(downloadId, downloadWrapper.model.getLogExtra())) {
                            EventDispatcher.getInstance().sendStatusEvent(downloadId, 2);
                        }
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    // All in-progress engine statuses share action 3.
                    EventDispatcher.getInstance().sendActionEvent(downloadId, 3, info);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Arms at most one callback. A second call while it is still armed keeps the existing one, so
     * only one action 2 event follows.
     */
    public void initPendingCallback() {
        if (pendingCallback == null) {
            pendingCallback = new PendingCallback() {
                @Override
                public void onResult(DownloadInfo info) {
                    EventDispatcher.getInstance().sendActionEvent(downloadId, 2, info);
                }
            };
        }
    }

    /**
     * An empty list returns early. A missing info or short info sends onIdle to every listener.
     * Otherwise each listener gets the call that matches the raw engine status, and unknown
     * statuses send nothing.
     */
    public void dispatchStatusToListeners(DownloadInfo info, DownloadShortInfo shortInfo, List<DownloadStatusChangeListener> listeners) {
        if (listeners.isEmpty()) {
            return;
        }
        if (info == null || shortInfo == null) {
            for (DownloadStatusChangeListener listener : listeners) {
                listener.onIdle();
            }
            return;
        }
        int progress = 0;
        // Progress uses the same long-arithmetic formula as handleDownloadMessage. Any exception
        // leaves it at 0, and a negative result is clamped to 0.
        try {
            if (info.getTotalBytes() > 0) {
                progress = (int) (info.getCurBytes() * 100 / info.getTotalBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progress < 0) {
            progress = 0;
        }
        shortInfo.updateFromNewDownloadInfo(info);
        DownloadProgressUtils.scaleShortInfo(shortInfo);
        for (final DownloadStatusChangeListener listener : listeners) {
            switch (info.getStatus()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    listener.onDownloadActive(shortInfo, DownloadProgressUtils.scaleProgress(info.getId(), progress));
                    break;
                case 11:
                    if (listener instanceof InfoUpdateListener) {
                        ((InfoUpdateListener) listener).onInfoUpdated(info);
                    } else {
                        listener.onDownloadActive(shortInfo, DownloadProgressUtils.scaleProgress(info.getId(), progress));
                    }
                    break;
                case -4:
                case 0:
                    // For canceled or status 0 on a model that matches per PackageUtils, the short
                    // info is rewritten to -3 before onInstalled, so listeners read it as
                    // complete.
                    if (PackageUtils.isDownloadModelMatched(downloadWrapper.model)) {
                        shortInfo.status = -3;
                        listener.onInstalled(shortInfo);
                    } else {
                        listener.onIdle();
                    }
                    break;
                case -1:
                    listener.onDownloadFailed(shortInfo);
                    break;
                case -3:
                    if (PackageUtils.isDownloadModelMatched(downloadWrapper.model)) {
                        listener.onInstalled(shortInfo);
                    } else {
                        listener.onDownloadFinished(shortInfo);
                    }
                    break;
                case -2:
                    listener.onDownloadPaused(shortInfo, DownloadProgressUtils.scaleProgress(info.getId(), progress));
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    public static List<DownloadStatusChangeListener> collectStatusListeners(Map<Integer, Object> observers) {
        List<DownloadStatusChangeListener> listeners = new ArrayList<>();
        if (observers == null || observers.isEmpty()) {
            return listeners;
        }
        Collection<Object> values = observers.values();
        for (Object observer : values) {
            if (observer instanceof DownloadStatusChangeListener) {
                listeners.add((DownloadStatusChangeListener) observer);
                continue;
            }

            if (observer instanceof SoftReference) {
                SoftReference ref = (SoftReference) observer;
                if (ref.get() instanceof DownloadStatusChangeListener) {
                    listeners.add((DownloadStatusChangeListener) ref.get());
                }
            }

            if (observer instanceof WeakReference) {
                WeakReference ref = (WeakReference) observer;
                if (ref.get() instanceof DownloadStatusChangeListener) {
                    listeners.add((DownloadStatusChangeListener) ref.get());
                }
            }
        }
        return listeners;
    }

    /**
     * Reads one field from the log extra JSON into a fixed header name. A missing field yields an
     * empty value. Malformed JSON is reported and yields null, and startDownloadTask then adds no
     * header.
     */
    private NameValuePair parseLogExtraHeader(String logExtra) {
        try {
            if (!TextUtils.isEmpty(logExtra)) {
                JSONObject logExtraJson = new JSONObject(logExtra);
                String value = logExtraJson.optString(StringDecoder.decode("", ""));
                return new NameValuePair(StringDecoder.decode("", ""), value);
            }
        } catch (JSONException e) {
            DownloadSdkConfig.getErrorLogger().reportException(e, StringDecoder.decode("", ""));
        }
        return null;
    }

    /**
     * Holds a WeakHandler, so posting does not itself keep the handler's target alive.
     */
    public static class EventForwarder extends AbstractDownloadListener {
        private WeakHandler handler;

        public EventForwarder(WeakHandler handler) {
            this.handler = handler;
        }


        @Override
        public void onInfoChanged(DownloadInfo info) {
            // Info changes post code 11, which handleDownloadMessage and dispatchStatusToListeners
            // route to info-update listeners.
            postEvent(info, 11);
        }

        /**
         * The what value is fixed at 3, the value handleDownloadMessage accepts, and arg1 carries
         * the event code. Message.obtain reuses a pooled message.
         */
        private void postEvent(DownloadInfo info, int what) {
            Message message = Message.obtain();
            message.what = 3;
            message.obj = info;
            message.arg1 = what;
            handler.sendMessage(message);
        }

        @Override
        public void onCanceled(DownloadInfo info) {
            postEvent(info, -4);
        }

        @Override
        public void onFailed(DownloadInfo info, BaseException e) {
            postEvent(info, -1);
        }

        @Override
        public void onPause(DownloadInfo info) {
            postEvent(info, -2);
        }

        @Override
        public void onPrepare(DownloadInfo info) {
            postEvent(info, 1);
        }

        @Override
        public void onProgress(DownloadInfo info) {
            postEvent(info, 4);
        }

        @Override
        public void onStart(DownloadInfo info) {
            // Start posts code 2, the arg1 value that triggers first-download handling.
            postEvent(info, 2);
        }

        @Override
        public void onSuccessed(DownloadInfo info) {
            postEvent(info, -3);
        }
    }
}
