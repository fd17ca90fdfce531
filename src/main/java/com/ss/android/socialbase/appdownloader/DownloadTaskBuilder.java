/*
 * Collects the settings for one download task in fields that chained set* calls fill in and get*
 * calls read back, so a downloader can query the configuration field by field. The constructor
 * fixes the application context and task key and sets defaults such as auto start, resume, retry,
 * a task limit of 5 and a buffer size of 150. Every other field keeps its Java default until its
 * setter runs. The set* methods only store values: none of them validates or copies its argument
 * or looks at another field, and the class builds no task object itself.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.install.Installer;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.InstallCallback;
import com.ss.android.socialbase.downloader.depend.ProgressListener;
import com.ss.android.socialbase.downloader.downloader.ChunkSizeSource;
import com.ss.android.socialbase.downloader.downloader.DownloadConfig;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下载任务构建器 Builder 模式
 * 通过链式调用逐步设置下载参数
 */
public class DownloadTaskBuilder {
    private boolean verifyMd5;
    /**
     * No method of this class assigns allowBackground, so getAllowBackground returns false.
     */
    private boolean allowBackground;
    private boolean allowCellular;
    private int priority;
    /**
     * downloader, notificationListener, currentBytes and ranges are also never assigned in this
     * class, so their getters return null or 0.
     */
    private ChunkAdjustCalculator downloader;
    private IDownloadListener notificationListener;
    private long currentBytes;
    private int[] ranges;
    private String targetPath;

    public ChunkAdjustCalculator getDownloader() {
        return downloader;
    }

    public NotificationEntry getNotification() {
        return notification;
    }

    /**
     * notification is likewise only read, through getNotification, and never assigned here, so it
     * reads as null.
     */
    private NotificationEntry notification;
    private boolean wifiOnly;
    private String title;
    private List<NameValuePair> infoList;
    private IDownloadListener downloadListener;

    public IDownloadListener getNotificationListener() {
        return notificationListener;
    }

    public boolean getForceRedownload() {
        return forceRedownload;
    }

    public boolean getWifiOnly() {
        return wifiOnly;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public IDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * checkSpace is set to true by the constructor and has no setter, so getCheckSpace always
     * returns true.
     */
    private boolean checkSpace;

    public String getSavePath() {
        return savePath;
    }

    public List<NameValuePair> getInfoList() {
        return infoList;
    }

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    private String savePath;
    private String url;
    private boolean forceRedownload;
    private String cacheDir;
    private boolean autoStart;
    private String directory;
    private Context context;
    private boolean silent;
    private EnqueueType enqueueType;
    private boolean needConfirm;
    private String packageId;
    private boolean forceRetry;
    private boolean showNotification;
    private String taskKey;
    private DownloadConfig downloadConfig;
    private boolean enableResume;
    private String extraInfo;
    /**
     * downloadInterceptor, installer, progressListener, activity and installCallback have getters
     * but no setters here, so they read as null.
     */
    private DownloadStatusListener downloadInterceptor;
    private String appName;
    private Installer installer;
    private boolean retry;
    /**
     * setResumeSupported writes this field and getResumeSupported reads it; it is separate from
     * enableResume, and both default to true.
     */
    private boolean resumeSupported2;
    private ProgressListener progressListener;
    private boolean showProgress;
    private DiskSpaceHandler callback;
    private int threadCount;

    public boolean getSilent() {
        return silent;
    }

    private int maxTaskCount;
    private boolean autoInstall;
    private String description;
    private InstallCallback installCallback;
    private int status;
    private List<String> mirrorUrls;
    private int retryCount;
    private boolean showDialog;
    private boolean deleteExisting;
    private Activity activity;
    private long fileLength;
    private List<DownloadEventListener> listeners;
    private JSONObject extras;
    private IDownloadFileUriProvider uriProvider;
    private String saveNameText;
    private int bufferSize;

    public DownloadTaskBuilder(@NonNull Context context, @NonNull String taskKey) {
        this.silent = false;
        this.autoStart = true;
        this.checkSpace = true;
        this.forceRedownload = false;
        // The default cacheDir is decoded once per builder; setCacheDir overwrites it, including
        // with null.
        this.cacheDir = StringDecoder.decode("", "");
        // Defaults set here: at most 5 tasks, resume supported, no enqueue type and a buffer size
        // of 150, until the matching setters change them.
        this.maxTaskCount = 5;
        this.resumeSupported2 = true;
        this.enqueueType = EnqueueType.ENQUEUE_NONE;
        this.bufferSize = 150;
        this.enableResume = true;
        // The list is created here and never replaced, so getListeners never returns null and
        // addListener can lock on it.
        this.listeners = new ArrayList();
        this.retry = true;
        this.checkExisting = true;
        this.context = context.getApplicationContext();
        this.taskKey = taskKey;
    }

    private boolean checkExisting;

    public DownloadTaskBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public DownloadTaskBuilder setDownloadListener(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public DownloadTaskBuilder setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
        return this;
    }

    /**
     * The name goes into saveNameText and is read back by getSaveNameText; nothing here joins it
     * with savePath or directory.
     */
    public DownloadTaskBuilder setSaveName(String saveName) {
        this.saveNameText = saveName;
        return this;
    }

    public DownloadTaskBuilder setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public DownloadTaskBuilder setDeleteExisting(boolean deleteExisting) {
        this.deleteExisting = deleteExisting;
        return this;
    }

    public DownloadTaskBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a call chain and must be
     * called as its own statement.
     */
    public void setThreadCount(int threadCount){
        this.threadCount=threadCount;
    }

    public DownloadTaskBuilder setTargetPath(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public DownloadTaskBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public DownloadTaskBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadTaskBuilder setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public DownloadTaskBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /**
     * Overrides the default of 5 without a range check, so 0 or a negative count is stored as is.
     */
    public DownloadTaskBuilder setMaxTaskCount(int maxTaskCount) {
        this.maxTaskCount = maxTaskCount;
        return this;
    }

    /**
     * Replaces the default of 150; the value is not checked.
     */
    public DownloadTaskBuilder setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public DownloadTaskBuilder setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public DownloadTaskBuilder setVerifyMd5(boolean verifyMd5) {
        this.verifyMd5 = verifyMd5;
        return this;
    }

    public DownloadTaskBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public DownloadTaskBuilder setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public DownloadTaskBuilder setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public DownloadTaskBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /**
     * The level is stored as priority and read back through getPriority; there is no getLevel.
     */
    public DownloadTaskBuilder setLevel(int level) {
        this.priority = level;
        return this;
    }

    public DownloadTaskBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public DownloadTaskBuilder setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    public DownloadTaskBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public DownloadTaskBuilder setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public DownloadTaskBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * getInfoList.
     */
    public DownloadTaskBuilder setInfoList(List<NameValuePair> list) {
        this.infoList = list;
        return this;
    }

    public DownloadTaskBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /**
     * As with setInfoList, the caller's own list is kept; null is stored as null.
     */
    public DownloadTaskBuilder setMirrorUrls(List<String> list) {
        this.mirrorUrls = list;
        return this;
    }

    public DownloadTaskBuilder setAllowCellular(boolean allowCellular) {
        this.allowCellular = allowCellular;
        return this;
    }

    public DownloadTaskBuilder setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    public DownloadTaskBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public DownloadTaskBuilder setResumeSupported(boolean resumeSupported) {
        this.resumeSupported2 = resumeSupported;
        return this;
    }

    public DownloadTaskBuilder setEnableResume(boolean enableResume) {
        this.enableResume = enableResume;
        return this;
    }

    public DownloadTaskBuilder setForceRetry(boolean forceRetry) {
        this.forceRetry = forceRetry;
        return this;
    }

    /**
     * Stored as given; nothing here checks it against the real file or rejects a negative length.
     */
    public DownloadTaskBuilder setFileLength(long fileLength) {
        this.fileLength = fileLength;
        return this;
    }

    /**
     * downloadTask is not assigned anywhere in this class, so this returns null.
     */
    public ChunkSizeSource getDownloadTask() {
        return downloadTask;
    }

    public DownloadTaskBuilder setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public DownloadTaskBuilder setCallback(DiskSpaceHandler callback) {
        this.callback = callback;
        return this;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return uriProvider;
    }

    public DownloadTaskBuilder setUriProvider(IDownloadFileUriProvider uriProvider) {
        this.uriProvider = uriProvider;
        return this;
    }

    public DownloadTaskBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    private ChunkSizeSource downloadTask;

    public int getThreadCount(){
        return threadCount;
    }

    /**
     * Null listeners are ignored, and a listener already in the list by equals is not added again,
     * so adding the same listener twice leaves one entry. The check and the add run under the
     * list's lock, so two threads cannot both add it.
     */
    public DownloadTaskBuilder addListener(DownloadEventListener downloadEventListener) {
        synchronized (this.listeners) {
            if (downloadEventListener != null) {
                if (!this.listeners.contains(downloadEventListener)) {
                    this.listeners.add(downloadEventListener);
                }
            }
        }
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public String getAppName() {
        return appName;
    }

    public DiskSpaceHandler getCallback() {
        return callback;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public boolean getResumeSupported() {
        return resumeSupported2;
    }

    public boolean getNeedConfirm() {
        return needConfirm;
    }

    public long getFileLength() {
        return fileLength;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the application context captured by the constructor, not the context that was passed
     * in.
     */
    public Context getContext() {
        return context;
    }

    public boolean getEnableResume() {
        return enableResume;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getDescription() {
        return description;
    }

    public boolean getShowNotification() {
        return showNotification;
    }

    public int[] getRanges() {
        return ranges;
    }

    public String getDirectory() {
        return directory;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public boolean getVerifyMd5() {
        return verifyMd5;
    }

    public boolean getAllowCellular() {
        return allowCellular;
    }

    public boolean getDeleteExisting() {
        return deleteExisting;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public int getStatus() {
        return status;
    }

    public boolean getAutoStart() {
        return autoStart;
    }

    public boolean getAutoInstall() {
        return autoInstall;
    }

    public InstallCallback getInstallCallback() {
        return installCallback;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public String getPackageId() {
        return packageId;
    }

    public boolean getCheckSpace() {
        return checkSpace;
    }

    /**
     * Always true, for the same reason as getCheckSpace: only the constructor assigns
     * checkExisting.
     */
    public boolean getCheckExisting() {
        return checkExisting;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public List<String> getMirrorUrls() {
        return mirrorUrls;
    }

    public String getSaveNameText() {
        return saveNameText;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public boolean getForceRetry() {
        return forceRetry;
    }

    public DownloadStatusListener getDownloadInterceptor() {
        return downloadInterceptor;
    }

    public int getMaxTaskCount() {
        return maxTaskCount;
    }

    public boolean getRetry() {
        return retry;
    }

    public Installer getInstaller() {
        return installer;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Returns the live list, not a copy; iterating it outside a block synchronized on this list
     * can overlap with addListener.
     */
    public List<DownloadEventListener> getListeners() {
        return listeners;
    }

    public boolean getAllowBackground() {
        return allowBackground;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public int getBufferSize() {
        return bufferSize;
    }
}
