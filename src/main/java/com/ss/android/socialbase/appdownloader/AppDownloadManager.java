/*
 * Manages app downloads as a process-wide singleton. The first init stores the host callbacks,
 * hands the Android Context to Downloader2, registers one broadcast receiver and installs a retry
 * listener. addTask checks and fills in the fields of a DownloadTaskBuilder, derives a download
 * id, and builds a DownloadTask through the Downloader chain. It starts that task at once, or
 * after a confirm dialog whose two answers both start it. Status events from each task go to the
 * host's DownloadCallback, an optional event reporter and the SDK monitor. The other methods are
 * lookups and controls that pass through to the Downloader singleton for the stored Context.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.notification.AppNotificationListener;
import com.ss.android.socialbase.appdownloader.notification.AppNotificationManager;
import com.ss.android.socialbase.appdownloader.retry.WifiResumeManager;
import com.ss.android.socialbase.appdownloader.device2.DeviceInfo;
import com.ss.android.socialbase.appdownloader.depend.ConfirmCallback;
import com.ss.android.socialbase.appdownloader.depend.DownloadCallback;
import com.ss.android.socialbase.appdownloader.depend.DownloadHandler;
import com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.depend.NotificationCallback;
import com.ss.android.socialbase.appdownloader.depend.NotifyCallback;
import com.ss.android.socialbase.appdownloader.depend.ResumeCallback;
import com.ss.android.socialbase.appdownloader.depend.StatusHandler;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.depend.DownloadCallbackListener;
import com.ss.android.socialbase.downloader.depend.DownloadDepend;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.TaskCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AppDownloadManager {

    private static final String logTag = "";
    /**
     * Static, so initialize runs at most once per process, even if another instance were ever
     * built; it is set only after every setup step has run.
     */
    private static boolean initialized = false;
    /**
     * True while the receiver is registered with both of its filters. Reads and writes happen
     * under the downloadReceiver lock, and unregisterReceiver resets it to false.
     */
    private static boolean receiverRegistered = false;
    /**
     * Tracks the third, package-only registration that registerSchemeReceiver makes.
     * unregisterReceiver clears it together with receiverRegistered.
     */
    private static boolean schemeReceiverRegistered = false;
    /**
     * Filled from a global setting each time scheduleRetry runs, with 60 as the default. A value
     * of 0 or less turns the delayed re-registration off.
     */
    private int retryDelaySeconds;
    private DownloadDepend depend;
    private TaskCallback taskCallback;
    private NotifyCallback notifyCallback;
    private DownloadStatusListener callbackHolder;
    private DownloadCallback downloadCallback;
    private DownloadInterceptor config;
    private DownloadHandler downloadHandler;
    /**
     * One receiver object serves all three filter registrations. It also acts as the monitor that
     * serializes registering and unregistering.
     */
    private DownloadReceiver downloadReceiver = new DownloadReceiver();
    private String savePath;
    private String defaultTitle;
    private ResumeCallback resumeCallback;
    private StatusHandler statusHandler;
    /**
     * Pending delayed re-registration. scheduleRetry cancels any earlier one before storing the
     * new one, so at most one is pending through this field.
     */
    private Future retryFuture;
    private boolean ready = false;
    /**
     * Volatile, so the double-checked lock in getInstance never hands another thread a half-built
     * object.
     */
    private static volatile AppDownloadManager instance;
    /**
     * Receives the resume-check list and the resume results through onResumeCheck and
     * onResumeResult. While it is unset, both calls do nothing.
     */
    private com.ss.android.socialbase.appdownloader.depend.AppDownloadListener eventListener;
    private com.ss.android.socialbase.downloader.downloader.DownloadEventListener eventReporter;
    private com.ss.android.socialbase.downloader.monitor.MonitorListener tracker;

    private AppDownloadManager() {

    }

    /**
     * Static bridge that lets the anonymous progress listener in addTask read the current callback
     * at event time, not at the time the task was added.
     */
    public static DownloadCallback downloadCallbackOf(AppDownloadManager manager) {
        return manager.downloadCallback;
    }

    /**
     * Rereads the delay on every call. After that delay it drops every registration and registers
     * only the main receiver again; this also clears the scheme flag, so a later
     * registerSchemeReceiver can add the package filter again. With the default of 60, the swap
     * happens 60 seconds after the call.
     */
    private void scheduleRetry() {
        retryDelaySeconds = DownloadSettings.obtainGlobal().optInt(StringDecoder.decode("", ""), 60);
        DownloadLogger.debug(logTag, StringDecoder.decode("", "") + retryDelaySeconds);
        if (retryDelaySeconds <= 0) {
            return;
        }

        // Cancelling the previous future keeps repeated calls from stacking re-registrations.
        // cancel(true) may interrupt a run that is already in progress, and anything it throws is
        // only printed.
        if (retryFuture != null) {
            try {
                retryFuture.cancel(true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        retryFuture = Downloader2.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadLogger.debug(getLogTag(), StringDecoder.decode("", ""));
                // Unregistering first resets receiverRegistered, so the registerReceiver call
                // below does not return early at its guard.
                unregisterReceiver();
                AppDownloadManager.registerReceiverFor(AppDownloadManager.this);
            }
        }, retryDelaySeconds, TimeUnit.SECONDS);
    }



    /**
     * Lazily creates the single instance. The null check outside the lock keeps later calls from
     * taking the lock.
     */
    public static AppDownloadManager getInstance() {
        // 双重检查锁定
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the same receiver object under two filters. The flag is set only after both
     * registerReceiver calls return. If either throws, the flag stays false and a later call tries
     * again.
     */
    private void registerReceiver() {
        synchronized (downloadReceiver) {
            if (receiverRegistered) {
                return;
            }
            try {
                // Action-only filter. An IntentFilter with no data scheme matches only intents
                // that carry no data URI.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode("", ""));
                intentFilter.addAction(StringDecoder.decode("", ""));
                intentFilter.addAction(StringDecoder.decode("", ""));
                // Second filter with a data scheme, for broadcasts whose intents carry a data URI;
                // the action-only filter above cannot match those.
                IntentFilter packageFilter = new IntentFilter();
                packageFilter.addAction(StringDecoder.decode("", ""));
                packageFilter.addDataScheme(StringDecoder.decode("", ""));
                // Both registrations use the Context stored by initialize, so this must not run
                // before Downloader2.setContext.
                Downloader2.getContext().registerReceiver(downloadReceiver, intentFilter);
                Downloader2.getContext().registerReceiver(downloadReceiver, packageFilter);
                receiverRegistered =true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs after the lock is released; the value logged can be false if registration threw.
        DownloadLogger.debug(logTag, StringDecoder.decode("", "") + receiverRegistered);
    }

    public static void registerReceiverFor(AppDownloadManager appDownloadManager) {
        appDownloadManager.registerReceiver();
    }

    /**
     * A global setting, defaulting to 1, gates everything here: when it is 0 or less, nothing is
     * registered and no retry is scheduled. Past that gate, the finally block re-arms
     * scheduleRetry even when the early return below fires, because the receiver is already
     * registered.
     */
    public void registerSchemeReceiver() {
        if (DownloadSettings.obtainGlobal().optInt(StringDecoder.decode("", ""), 1) <= 0) {
            DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
            return;
        }
        synchronized (downloadReceiver) {
            try {
                if (schemeReceiverRegistered) {
                    return;
                }

                try {
                    // Package-only filter registered on the same receiver. Its data scheme lets it
                    // match intents that carry a data URI.
                    IntentFilter packageFilter = new IntentFilter();
                    packageFilter.addAction(StringDecoder.decode("", ""));
                    packageFilter.addAction(StringDecoder.decode("", ""));
                    packageFilter.addDataScheme(StringDecoder.decode("", ""));
                    Downloader2.getContext().registerReceiver(downloadReceiver, packageFilter);
                    schemeReceiverRegistered =true;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            finally {
                scheduleRetry();
            }
        }
        DownloadLogger.debug(logTag, StringDecoder.decode("", "") + receiverRegistered);
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    /**
     * Unregistering a receiver object removes it from every filter it was registered under, so one
     * call covers all registrations. Both flags are reset even when unregistering throws, so the
     * next register calls always try again.
     */
    public void unregisterReceiver() {
        synchronized (downloadReceiver) {
            try {
                if (receiverRegistered) {
                    Downloader2.getContext().unregisterReceiver(downloadReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            receiverRegistered = false;
            schemeReceiverRegistered = false;
        }
        DownloadLogger.debug(logTag, StringDecoder.decode("", ""));
    }

    /**
     * A null Context returns without setting the flag, so a later call with a real Context can
     * still initialize. The Context has to be set before registerReceiver, which reads it back
     * through Downloader2.getContext.
     */
    private void initialize(Context context) {
        if (context == null || initialized) {
            return;
        }
        // Runs before any other setup step, ahead of the first use of the downloader.
        DownloadConstants.init(StringDecoder.decode("", ""));
        Downloader2.setContext(context);
        Downloader2.setResumeHandler(new WifiResumeManager());
        registerReceiver();
        // Installs the retry listener once, together with the rest of the one-time setup.
        setupJobScheduler();
        initialized = true;
    }

    /**
     * Static bridge so the anonymous ConfirmCallback in addTask can call the private downloadTask.
     * Its arguments pass straight through.
     */
    public static void startDownloadTask(AppDownloadManager manager, DownloadTask task, int antiHijackErrorCode, boolean savePathRedirected) {
        manager.downloadTask(task, antiHijackErrorCode, savePathRedirected);
    }

    public DownloadStatusListener getCallbackHolder() {
        return this.callbackHolder;
    }

    /**
     * Delegates to the Downloader singleton for the stored Context, so it only takes effect after
     * init has supplied a Context.
     */
    public void setDefaultSavePath(String path) {
        Downloader.getInstance(Downloader2.getContext()).setDefaultSavePath(path);
    }

    public DownloadInterceptor getConfig() {
        return this.config;
    }

    /**
     * Walks the stored records for the package name. It returns the first non-null one flagged as
     * save-path-redirected, or null when the list is null or none is flagged.
     */
    private DownloadInfo findRedirectedDownloadInfo(Context context, String packageName) {
        DownloadInfo downloadInfo = null;
        List<DownloadInfo> downloadInfoList = Downloader.getInstance(context).getDownloadInfoList(packageName);
        if (downloadInfoList != null) {
            Iterator<DownloadInfo> iterator = downloadInfoList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    DownloadInfo next = iterator.next();
                    if (next != null && next.isSavePathRedirected()) {
                        downloadInfo = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return downloadInfo;
    }


    /**
     * Null or empty input is ignored and the previous path is kept.
     */
    public void setSavePath(String savePath) {
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        this.savePath = savePath;
    }

    public void setStatusHandler(StatusHandler statusHandler) {
        this.statusHandler = statusHandler;
    }


    public List<DownloadInfo> getDownloadingInfos(Context context) {
        return Downloader.getInstance(context).getDownloadingDownloadInfosWithMimeType(StringDecoder.decode("", ""));
    }

    @Deprecated
    public void init(Context context, String str, DownloadInterceptor downloadInterceptor, DownloadStatusListener downloadStatusListener, DownloadCallback downloadCallback) {
        if (downloadInterceptor != null) {
            this.config = downloadInterceptor;
        }
        if (downloadStatusListener != null) {
            this.callbackHolder = downloadStatusListener;
        }
        if (downloadCallback != null) {
            this.downloadCallback = downloadCallback;
        }
        initialize(context);
    }

    public static boolean checkAndRestart(Context context, int id) {
        // Returns true only when the install helper reports 1; any other return code gives false.
        if (AppInstallUtils.installWithCallback(context, id, true) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Maps a status code to one action on task id: -4 and -1 restart it, -3 starts an install, -2
     * resumes it, and 1–5, 7 and 8 pause it. Other codes, such as 0 or 6, do nothing. Exceptions
     * are printed and never reach the caller.
     */
    public void controlTask(Context context, int id, int status) {
        switch (status) {
            case -4:
            case -1:
                try {
                    Downloader.getInstance(context).restart(id);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case -3:
                try {
                    AppInstallUtils.installWithCallback(context, id, true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case -2:
                try {
                    Downloader.getInstance(context).resume(id);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                try {
                    Downloader.getInstance(context).pause(id);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the derived download id on success. It returns 0 when the builder or its Context is
     * null, when the key, the target or the name is still empty after the fallbacks, or when any
     * step throws. The returned id does not mean the download has started: on the confirm path,
     * starting waits for the user.
     */
    public int addTask(DownloadTaskBuilder downloadTaskBuilder) {
        if (downloadTaskBuilder == null || downloadTaskBuilder.getContext() == null) {
            return 0;
        }
        try {
            // Headers are checked and completed before anything else; an invalid pair is dropped
            // rather than failing the task.
            List<NameValuePair> buildExtraHeaders = buildExtraHeaders(downloadTaskBuilder.getInfoList());
            String taskKey = downloadTaskBuilder.getTaskKey();
            if (TextUtils.isEmpty(taskKey)) {
                return 0;
            }
            int threadCount = downloadTaskBuilder.getThreadCount();
            // A thread count of 0 marks the save path as redirected. This flag feeds the file-name
            // fallback and is later stored on the DownloadInfo; the raw count itself is passed on
            // as the anti-hijack error code.
            boolean savePathRedirected = threadCount == 0;
            String saveNameText = downloadTaskBuilder.getSaveNameText();
            String savePath2 = downloadTaskBuilder.getSavePath();
            if (TextUtils.isEmpty(saveNameText)) {
                saveNameText = AppInstallUtils.resolveFileName(taskKey, savePath2, downloadTaskBuilder.getCacheDir(), savePathRedirected);
            }
            // Keeps the last 255 characters so the end of the name, including any extension,
            // survives. For example, a 300-character name loses its first 45 characters.
            if (saveNameText.length() > 255) {
                saveNameText = saveNameText.substring(saveNameText.length() - 255);
            }
            // With no save path given, the file name stands in. That value then goes to title() in
            // the task chain.
            if (TextUtils.isEmpty(savePath2)) {
                savePath2 = saveNameText;
            }
            String resolveSavePath = resolveSavePath(saveNameText, downloadTaskBuilder.getCacheDir());
            String url = downloadTaskBuilder.getUrl();
            // This value goes to savePath() in the task chain. When the builder's url is empty, it
            // falls back to AppInstallUtils.getDownloadRootPath.
            if (TextUtils.isEmpty(downloadTaskBuilder.getUrl())) {
                url = AppInstallUtils.getDownloadRootPath();
            }
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(saveNameText)) {
                return 0;
            }
            String appName = downloadTaskBuilder.getAppName();
            // The id is derived from the app name, or the task key when the app name is empty,
            // together with the target path. The settings registered and read below are keyed by
            // this id.
            int downloadId = Downloader2.getDownloadId(TextUtils.isEmpty(appName) ? taskKey : appName, url);
            // When a per-task setting asks for it, the settings stored on an existing record for
            // this id replace the builder's extras. A parse failure is ignored and leaves the
            // builder's extras in place.
            if (DownloadSettings.obtain(downloadTaskBuilder.getExtras()).optBoolean(StringDecoder.decode("", ""))) {
                DownloadInfo downloadInfo = Downloader.getInstance(Downloader2.getContext()).getDownloadInfo(downloadId);
                if (downloadInfo != null) {
                    try {
                        downloadTaskBuilder.setExtras(new JSONObject(downloadInfo.getDownloadSettingString()));
                    } catch (Throwable th) {
                    }
                }
            }
            // Must run before obtainForId below, since those reads look up the settings registered
            // here.
            DownloadSettings.addTaskSettings(downloadId, downloadTaskBuilder.getExtras());
            boolean force = downloadTaskBuilder.getShowProgress();
            // Forces the download when a setting (default 1) equals 1, the caller did not already
            // set force, the file already exists at the target, and no record exists for the id.
            // In short, a file on disk with no record behind it is fetched again.
            if (DownloadSettings.obtainForId(downloadId).optInt(StringDecoder.decode("", ""), 1) == 1 && !force && com.ss.android.socialbase.downloader.util.DownloadUtils.fileExists(url, saveNameText) && Downloader.getInstance(downloadTaskBuilder.getContext()).getDownloadInfo(downloadId) == null) {
                force = true;
            }
            IDownloadListener notificationListener = downloadTaskBuilder.getNotificationListener();
            // A default notification listener is built only for tasks that need a notification:
            // auto-start or silent. One supplied by the caller always takes precedence.
            if (notificationListener == null && (downloadTaskBuilder.getAutoStart() || downloadTaskBuilder.getSilent())) {
                notificationListener = downloadTaskBuilder.getNotification() != null ? new AppNotificationListener(downloadTaskBuilder.getNotification()) : new AppNotificationListener(downloadTaskBuilder.getContext(), downloadId, savePath2, url, saveNameText, downloadTaskBuilder.getTitle());
            }
            DownloadCallbackListener progressListener = downloadTaskBuilder.getProgressListener();
            if (progressListener == null) {
                // The default listener looks the host callback up on each event, so a callback set
                // after this task was added still receives the events; every event is also passed
                // to reportEvent.
                progressListener = new DownloadCallbackListener() {
                    @Override
                    public void onDownloadEvent(DownloadInfo downloadInfo, BaseException baseException, int i) {
                        if (AppDownloadManager.downloadCallbackOf(AppDownloadManager.this) != null) {
                            AppDownloadManager.downloadCallbackOf(AppDownloadManager.this).onDownloadEvent(downloadInfo, baseException, i);
                        }
                        reportEvent(downloadInfo, baseException, i);
                    }
                };
            }
            // Globally registered completion handlers are appended to the builder's listeners and
            // set on the task below.
            List<? extends DownloadEventListener> downloadCompleteHandlers = Downloader2.getDownloadCompleteHandlers();
            if (!downloadCompleteHandlers.isEmpty()) {
                for (DownloadEventListener downloadEventListener : downloadCompleteHandlers) {
                    downloadTaskBuilder.addListener(downloadEventListener);
                }
            }
            String title = downloadTaskBuilder.getTitle();
            try {
                // A null or empty title becomes an empty JSON object. For example, a null title
                // turns into an object holding only the two flags added here. A title that is not
                // valid JSON throws inside the try and is passed on unchanged.
                JSONObject titleJson = !TextUtils.isEmpty(title) ? new JSONObject(title) : new JSONObject();
                titleJson.put(StringDecoder.decode("", ""), downloadTaskBuilder.getCheckSpace());
                titleJson.put(StringDecoder.decode("", ""), downloadTaskBuilder.getSilent());
                title = titleJson.toString();
            } catch (Throwable th) {
            }
            // Same condition as the default notification listener above. It also decides whether a
            // task icon is stored and whether the confirm dialog can appear.
            boolean needNotification = downloadTaskBuilder.getAutoStart() || downloadTaskBuilder.getSilent();
            if (needNotification && DownloadSettings.obtainForId(downloadId).getInt(StringDecoder.decode("", "")) >= 1) {
                AppNotificationManager.getInstance().setTaskIcon(downloadId, downloadTaskBuilder.getDescription());
            }
            // Builder getters are fed into task setters with different names, for example
            // url(taskKey), savePath(url), title(savePath2) and mimeType(resolveSavePath). Only
            // this order fixes which field lands where, so reordering or renaming a getter changes
            // what the task receives.
            DownloadTask showNotification = Downloader.with(downloadTaskBuilder.getContext()).url(taskKey).backUpUrls(downloadTaskBuilder.getMirrorUrls()).name(saveNameText).title(savePath2).savePath(url).onlyWifi(downloadTaskBuilder.getForceRedownload()).extraHeaders(buildExtraHeaders).depend(progressListener).retryCount(downloadTaskBuilder.getMaxTaskCount()).backUpUrlRetryCount(downloadTaskBuilder.getRetryCount()).showNotification(needNotification).extra(title).mimeType(resolveSavePath).minProgressTimeMsInterval(downloadTaskBuilder.getBufferSize()).maxProgressCount(downloadTaskBuilder.getStatus()).mainThreadListener(downloadTaskBuilder.getDownloadListener()).notificationListener(notificationListener).notificationEventListener(createNotificationListener(downloadTaskBuilder.getInstaller())).force(force).autoResumed(downloadTaskBuilder.getForceRetry()).showNotificationForAutoResumed(downloadTaskBuilder.getShowDialog()).chunkStategy(downloadTaskBuilder.getDownloadConfig()).chunkAdjustCalculator(downloadTaskBuilder.getDownloader()).needHttpsToHttpRetry(downloadTaskBuilder.getWifiOnly()).packageName(downloadTaskBuilder.getTargetPath()).md5(downloadTaskBuilder.getDirectory()).expectFileLength(downloadTaskBuilder.getFileLength()).needRetryDelay(downloadTaskBuilder.getVerifyMd5()).retryDelayTimeArray(downloadTaskBuilder.getPackageId()).needDefaultHttpServiceBackUp(downloadTaskBuilder.getResumeSupported()).needReuseFirstConnection(downloadTaskBuilder.getNeedConfirm()).needReuseChunkRunnable(downloadTaskBuilder.getDeleteExisting()).needIndependentProcess(downloadTaskBuilder.getAutoInstall()).enqueueType(downloadTaskBuilder.getEnqueueType()).monitorDepend(downloadTaskBuilder.getDownloadInterceptor()).retryDelayTimeCalculator(downloadTaskBuilder.getDownloadTask()).headConnectionAvailable(downloadTaskBuilder.getEnableResume()).fileUriProvider(downloadTaskBuilder.getUriProvider()).diskSpaceHandler(downloadTaskBuilder.getCallback()).needChunkDowngradeRetry(downloadTaskBuilder.getShowNotification()).notificationClickCallback(downloadTaskBuilder.getInstallCallback()).downloadSetting(downloadTaskBuilder.getExtras()).iconUrl(downloadTaskBuilder.getDescription()).needSDKMonitor(downloadTaskBuilder.getCheckExisting()).monitorScene(downloadTaskBuilder.getExtraInfo()).extraMonitorStatus(downloadTaskBuilder.getRanges()).executorGroup(downloadTaskBuilder.getPriority()).throttleNetSpeed(downloadTaskBuilder.getCurrentBytes()).distinctDirectory(downloadTaskBuilder.getAllowCellular()).taskKey(downloadTaskBuilder.getAppName()).setAutoInstall(downloadTaskBuilder.getRetry());
            if (showNotification != null && !downloadTaskBuilder.getListeners().isEmpty()) {
                showNotification.setDownloadCompleteHandlers(downloadTaskBuilder.getListeners());
            }
            if (showNotification != null) {
                // The dialog is shown only when a notification is needed, background use is
                // allowed, the activity is alive, and no confirm dialog is already showing. Both
                // onConfirm and onCancel start the same task, so the dialog delays the start but
                // never prevents it.
                if (needNotification && downloadTaskBuilder.getAllowBackground() && downloadTaskBuilder.getActivity() != null && !downloadTaskBuilder.getActivity().isFinishing() && !AppDownloadUtils.isConfirmShowing()) {
                    // savePath2 is reassigned earlier in the method, so it cannot be captured by
                    // the anonymous class; these copies are effectively final.
                    String str = savePath2;
                    boolean redirectFlag = savePathRedirected;
                    AppDownloadUtils.showConfirm(downloadTaskBuilder.getActivity(), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            DownloadLogger.debug(getLogTag(), StringDecoder.decode("", "") + str);
                            startDownloadTask(AppDownloadManager.this, showNotification, threadCount, redirectFlag);
                        }

                        @Override
                        public void onCancel() {
                            DownloadLogger.debug(getLogTag(), StringDecoder.decode("", "") + str);
                            startDownloadTask(AppDownloadManager.this, showNotification, threadCount, redirectFlag);
                        }
                    });
                } else {
                    DownloadLogger.debug(logTag, StringDecoder.decode("", "") + savePath2);
                    // Direct path: the task starts on the calling thread before the id is
                    // returned.
                    downloadTask(showNotification, threadCount, savePathRedirected);
                    showNotification.getDownloadInfo();
                }
            }
            return downloadId;
        } catch (Throwable th) {
            // Any failure is reported to the monitor as error code 1003 through the builder's
            // interceptor, logged, and turned into the 0 return.
            DownloadMonitor.sendToMonitorDepend(downloadTaskBuilder.getDownloadInterceptor(), null, new BaseException(1003, DownloadUtils.buildErrorMessage(th, StringDecoder.decode("", ""))), 0);
            DownloadLogger.error(logTag, String.format(StringDecoder.decode("", ""), th));
            return 0;
        }
    }

    /**
     * Starts the task, then stamps its info with the anti-hijack code. The redirected flag is
     * written only when it is true, so a false value never clears a true one that was set earlier.
     */
    private void downloadTask(DownloadTask downloadTask, int antiHijackErrorCode, boolean savePathRedirected) {
        if (downloadTask == null) {
            return;
        }
        downloadTask.download();
        DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
        if (downloadInfo != null) {
            downloadInfo.setAntiHijackErrorCode(antiHijackErrorCode);
        }
        if (downloadInfo != null && savePathRedirected) {
            downloadInfo.setSavePathRedirected(savePathRedirected);
        }
    }

    /**
     * Copies each pair whose name and value are both non-empty and drops the rest; duplicate names
     * are kept. If no pair has the default header's name, that header is added with
     * DeviceInfo.BUILD_STRING. For example, a null list gives a list holding only that header.
     */
    private List<NameValuePair> buildExtraHeaders(List<NameValuePair> list) {
        ArrayList<NameValuePair> arrayList = new ArrayList<>();
        boolean hasDefaultHeader = false;
        if (list != null && list.size() > 0) {
            for (NameValuePair nameValuePair : list) {
                if (!(nameValuePair == null || TextUtils.isEmpty(nameValuePair.getName()) || TextUtils.isEmpty(nameValuePair.getValue()))) {
                    if (nameValuePair.getName().equals(StringDecoder.decode("", ""))) {
                        hasDefaultHeader = true;
                    }
                    arrayList.add(new NameValuePair(nameValuePair.getName(), nameValuePair.getValue()));
                }
            }
        }
        if (!hasDefaultHeader) {
            arrayList.add(new NameValuePair(StringDecoder.decode("", ""), DeviceInfo.BUILD_STRING));
        }
        return arrayList;
    }


    public String resolveSavePath(String fileName, String mimeType) {
        // Returns mimeType as given unless fileName is non-empty, ends with a set suffix, and
        // mimeType is not the APK type; in that case it returns a fixed type. addTask passes the
        // cache dir as mimeType.
        return (TextUtils.isEmpty(fileName) || !fileName.endsWith(StringDecoder.decode("", "")) || AppInstallUtils.isApkMimeType(mimeType)) ? mimeType : StringDecoder.decode("", "");
    }


    /**
     * Null in gives null out. Otherwise the returned adapter maps notification types to callback
     * methods: 1, 3, 5, 6 and 7 report status, 8 reports package data, 9 opens with the stored
     * Context, and 10 passes the whole info. Other types are ignored.
     */
    private DownloadNotificationListener createNotificationListener(final NotificationCallback notificationCallback) {
        if (notificationCallback == null) {
            return null;
        }
        return new DownloadNotificationListener() {
            @Override
            public void onNotificationEvent(int notificationType, DownloadInfo downloadInfo, String content1, String content2) {
                switch (notificationType) {
                    case 1:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                        // downloadInfo is dereferenced here and in case 8, so these types require
                        // a non-null info.
                        notificationCallback.onStatusEvent(notificationType, content1, downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                        break;
                    case 8:
                        notificationCallback.onPackageEvent(notificationType, downloadInfo.getPackageName(), content1, content2);
                        break;
                    case 9:
                        notificationCallback.onOpen(Downloader2.getContext(), content1);
                        break;
                    case 10:
                        notificationCallback.onInfoEvent(downloadInfo);
                        break;
                }
            }

            @Override
            public boolean checkEnabled(boolean enabled) {
                // Enable checks and the notification tag go straight to the host callback.
                return notificationCallback.checkEnabled(enabled);
            }

            @Override
            public String getNotificationTag() {
                return notificationCallback.getNotificationTag();
            }
        };
    }

    /**
     * Searches four directories in order and stops at the first hit: the global save dir, the
     * app's external Downloads dir, the public Downloads dir, and the internal files dir. Only
     * when all four miss and a global setting is on does it fall back to a redirected record. An
     * empty name, a null Context or any throwable gives null.
     */
    public DownloadInfo getDownloadInfo3(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return null;
        }
        try {
            DownloadInfo downloadInfoInDir = getDownloadInfoInDir(context, packageName, getGlobalSaveDir());
            if (downloadInfoInDir == null) {
                // getExternalFilesDir can return null when shared storage is unavailable. The
                // helper's null guard then yields null, and the search moves on.
                downloadInfoInDir = getDownloadInfoInDir(context, packageName, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfoInDir == null) {
                downloadInfoInDir = getDownloadInfoInDir(context, packageName, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfoInDir == null) {
                downloadInfoInDir = getDownloadInfoInDir(context, packageName, context.getFilesDir());
            }
            boolean fallbackEnabled = DownloadSettings.obtainGlobal().optBoolean(StringDecoder.decode("", ""));
            if (downloadInfoInDir != null || !fallbackEnabled) {
                return downloadInfoInDir;
            }
            return findRedirectedDownloadInfo(context, packageName);
        } catch (Throwable th) {
            DownloadLogger.debug(logTag, String.format(StringDecoder.decode("", ""), th.getMessage()));
            return null;
        }
    }



    /**
     * Looks up a record by package name and the absolute path of a directory. A null or empty
     * input returns null, so callers can pass directories that may be missing.
     */
    private DownloadInfo getDownloadInfoInDir(Context context, String packageName, File file) {
        if (context == null || TextUtils.isEmpty(packageName) || file == null) {
            return null;
        }
        return Downloader.getInstance(context).getDownloadInfo(packageName, file.getAbsolutePath());
    }

    public List<DownloadInfo> getUnCompletedInfos(Context context) {
        return Downloader.getInstance(context).getUnCompletedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
    }

    /** Told of the resume check and of each resume result where {@link WifiResumeManager} tells the notify callback. */
    public void registerEventListener(com.ss.android.socialbase.appdownloader.depend.AppDownloadListener listener) {
        eventListener = listener;
    }

    /** Told of the status events that the {@link DownloadCallbackListener} of a task added here receives. */
    public void registerEventReporter(com.ss.android.socialbase.downloader.downloader.DownloadEventListener reporter) {
        eventReporter = reporter;
    }

    /** Told of the same status events through {@link DownloadMonitor#sendToSdkMonitor}. */
    public void registerTracker(com.ss.android.socialbase.downloader.monitor.MonitorListener tracker) {
        this.tracker = tracker;
    }

    /**
     * The reporter is optional, but the monitor call always runs, even with a null tracker.
     * info.getId() is read whenever a reporter is set.
     */
    private void reportEvent(DownloadInfo info, BaseException e, int status) {
        if (eventReporter != null) {
            eventReporter.onDownloadEvent(info, status, info.getId());
        }
        DownloadMonitor.sendToSdkMonitor(tracker, info, e, status);
    }

    public void onResumeCheck(List<DownloadInfo> infos) {
        if (eventListener != null) {
            eventListener.onListChanged(infos);
        }
    }

    public void onResumeResult(DownloadInfo info, boolean resumed) {
        if (eventListener != null) {
            eventListener.onDownloadResult(info, resumed);
        }
    }

    public void setNotifyCallback(NotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
    }

    public void setWifiStatusListener(ReserveWifiStatusListener reserveWifiStatusListener) {
        Downloader.getInstance(Downloader2.getContext()).setReserveWifiStatusListener(reserveWifiStatusListener);
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    public void setDepend(DownloadDepend downloadDepend) {
        this.depend = downloadDepend;
    }

    /**
     * Installs a process-wide listener that hands each scheduled retry, with its delay, error kind
     * and count, to RetryJobSchedulerService. It runs once, from initialize.
     */
    private void setupJobScheduler() {
        // 设置重试监听器
        NetworkRetryManager.setRetryListener(new NetworkRetryManager.RetryListener() {
            @Override
            public void onRetryScheduled(DownloadInfo downloadInfo, long delayMillis, boolean isNetworkError, int retryCount) {
                // 使用 JobScheduler 安排重试
                RetryJobSchedulerService.scheduleRetry(downloadInfo, delayMillis, isNetworkError, retryCount);
            }
        });
    }

    /**
     * Static, so anonymous classes and other code log under the same tag as this class.
     */
    public static String getLogTag() {
        return logTag;
    }


    public TaskCallback getTaskCallback() {
        return this.taskCallback;
    }

    public NotifyCallback getNotifyCallback() {
        return this.notifyCallback;
    }

    public DownloadHandler getDownloadHandler() {
        return downloadHandler;
    }

    /**
     * Taken from the Downloader singleton for the stored Context. It is the first directory
     * getDownloadInfo3 searches.
     */
    public File getGlobalSaveDir() {
        return Downloader.getInstance(Downloader2.getContext()).getGlobalSaveDir();
    }

    public String getSavePath() {
        return savePath;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public DownloadDepend getDepend() {
        return this.depend;
    }



    public boolean isConfigEnabled() {
        // Only the value 1 counts as enabled, and a missing setting defaults to 1; a stored 0 or 2
        // disables it.
        return DownloadSettings.getGlobalSettings().optInt(StringDecoder.decode("", ""), 1) == 1;
    }

    public ResumeCallback getResumeCallback() {
        return resumeCallback;
    }

    public ReserveWifiStatusListener getReserveWifiStatusListener2() {
        // Reads the listener that setWifiStatusListener stored on the Downloader singleton, not a
        // field of this class.
        return Downloader.getInstance(Downloader2.getContext()).getReserveWifiStatusListener();
    }

    public StatusHandler getStatusHandler() {
        return statusHandler;
    }

    public ReserveWifiStatusListener getReserveWifiStatusListener() {
        // Same result as getReserveWifiStatusListener2.
        return getReserveWifiStatusListener2();
    }

    /** 宿主设置的安装前步骤（任务回调同时实现 InstallDispatcher 时）。 */
    public com.ss.android.socialbase.appdownloader.callback.InstallDispatcher getHandler() {
        // A null task callback also gives null, since instanceof is false for null.
        return taskCallback instanceof com.ss.android.socialbase.appdownloader.callback.InstallDispatcher
                ? (com.ss.android.socialbase.appdownloader.callback.InstallDispatcher) taskCallback : null;
    }

    /** 宿主对安装等 Intent 的接管。 */
    public DownloadHandler getIntentHandler() {
        return downloadHandler;
    }
}
