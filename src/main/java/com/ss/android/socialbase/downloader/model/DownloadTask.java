/*
 * Collects a download's settings and collaborators, turns them into one DownloadInfo, and hands
 * the task to the engine. The fluent setters write plain values into a DownloadInfo.Builder, while
 * listeners, handlers and calculators are kept in fields of the task itself. Listeners are grouped
 * by DownloadPolicy in an EnumMap, and every access to that map locks on the map. The first call
 * to getDownloadInfo, made by download or getDownloadId, builds the info once, fills in a default
 * name and an id, and caches the result, so builder setters called after that no longer reach the
 * info. A task made from an existing DownloadInfo skips the builder entirely.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.DownloadDepend;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.ForbiddenHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.NotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.ChunkStrategy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.RetryDelayTimeCalculator;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 一个下载任务：{@link DownloadInfo} 加上它的监听器与策略。
 * 由 {@code Downloader.with(context).url(...)} 开始填写，{@link #download()} 提交。
 */
public class DownloadTask {

    /**
     * Receives every value set through the fluent setters, and is read only once, by
     * getDownloadInfo, while downloadInfo is still null.
     */
    private final DownloadInfo.Builder builder = new DownloadInfo.Builder();
    /**
     * Built lazily and cached by getDownloadInfo, or given directly by the one-argument
     * constructor; once set it is never rebuilt.
     */
    private DownloadInfo downloadInfo;
    /**
     * Holds one listener list per policy, created on first add. Every access locks this map, and a
     * list never holds the same listener twice because addDownloadListener checks contains before
     * adding.
     */
    private final Map<DownloadPolicy, List<IDownloadListener>> listeners = new EnumMap<>(DownloadPolicy.class);
    private DownloadNotificationListener notificationEventListener;
    private IDownloadInterceptor interceptor;
    private DownloadDepend depend;
    private DownloadStatusListener monitorDepend;
    private ChunkStrategy chunkStrategy;
    private ChunkAdjustCalculator chunkAdjustCalculator;
    private RetryDelayTimeCalculator retryDelayTimeCalculator;
    private ForbiddenHandler forbiddenHandler;
    private DiskSpaceHandler diskSpaceHandler;
    private IDownloadFileUriProvider fileUriProvider;
    private NotificationClickCallback notificationClickCallback;
    /**
     * Stored and returned as given, with no copy, and null until set.
     */
    private List<DownloadEventListener> downloadCompleteHandlers;
    /**
     * Read and written only through its getter and setter here, and false until set.
     */
    private boolean needDelayForCacheSync;

    public DownloadTask() {
    }

    /**
     * Wraps an already known download: getDownloadInfo returns this info as it is, so builder
     * setters on this task have no effect and no id or default name is computed.
     */
    public DownloadTask(DownloadInfo info) {
        this.downloadInfo = info;
    }

    // ======================== 填写 ========================

    public DownloadTask url(String url) { builder.url(url); return this; }
    /**
     * Each setter from here to downloadSetting only forwards to the builder and returns this for
     * chaining, so a value takes effect only if getDownloadInfo has not yet built the info.
     */
    public DownloadTask name(String name) { builder.name(name); return this; }
    public DownloadTask title(String title) { builder.title(title); return this; }
    public DownloadTask savePath(String savePath) { builder.savePath(savePath); return this; }
    public DownloadTask tempPath(String tempPath) { builder.tempPath(tempPath); return this; }
    public DownloadTask extra(String extra) { builder.extra(extra); return this; }
    public DownloadTask mimeType(String mimeType) { builder.mimeType(mimeType); return this; }
    public DownloadTask packageName(String packageName) { builder.packageName(packageName); return this; }
    public DownloadTask md5(String md5) { builder.md5(md5); return this; }
    public DownloadTask iconUrl(String iconUrl) { builder.iconUrl(iconUrl); return this; }
    public DownloadTask taskKey(String taskKey) { builder.taskKey(taskKey); return this; }
    public DownloadTask monitorScene(String scene) { builder.monitorScene(scene); return this; }
    public DownloadTask retryDelayTimeArray(String array) { builder.retryDelayTimeArray(array); return this; }
    public DownloadTask extraMonitorStatus(int[] status) { builder.extraMonitorStatus(status); return this; }
    public DownloadTask onlyWifi(boolean onlyWifi) { builder.onlyWifi(onlyWifi); return this; }
    public DownloadTask force(boolean force) { builder.force(force); return this; }
    public DownloadTask showNotification(boolean show) { builder.showNotification(show); return this; }
    public DownloadTask setAutoInstall(boolean autoInstall) { builder.autoInstall(autoInstall); return this; }
    public DownloadTask needHttpsToHttpRetry(boolean need) { builder.needHttpsToHttpRetry(need); return this; }
    public DownloadTask needRetryDelay(boolean need) { builder.needRetryDelay(need); return this; }
    public DownloadTask needDefaultHttpServiceBackUp(boolean need) { builder.needDefaultHttpServiceBackUp(need); return this; }
    public DownloadTask needReuseFirstConnection(boolean need) { builder.needReuseFirstConnection(need); return this; }
    public DownloadTask needReuseChunkRunnable(boolean need) { builder.needReuseChunkRunnable(need); return this; }
    public DownloadTask needIndependentProcess(boolean need) { builder.needIndependentProcess(need); return this; }
    public DownloadTask needChunkDowngradeRetry(boolean need) { builder.needChunkDowngradeRetry(need); return this; }
    public DownloadTask headConnectionAvailable(boolean available) { builder.headConnectionAvailable(available); return this; }
    public DownloadTask needSDKMonitor(boolean need) { builder.needSDKMonitor(need); return this; }
    public DownloadTask distinctDirectory(boolean distinct) { builder.distinctDirectory(distinct); return this; }
    public DownloadTask autoResumed(boolean autoResumed) { builder.autoResumed(autoResumed); return this; }
    public DownloadTask showNotificationForAutoResumed(boolean show) { builder.showNotificationForAutoResumed(show); return this; }
    public DownloadTask addListenerToSameTask(boolean add) { builder.addListenerToSameTask(add); return this; }
    public DownloadTask ignoreDataVerify(boolean ignore) { builder.ignoreDataVerify(ignore); return this; }
    public DownloadTask retryCount(int count) { builder.retryCount(count); return this; }
    public DownloadTask backUpUrlRetryCount(int count) { builder.backUpUrlRetryCount(count); return this; }
    public DownloadTask minProgressTimeMsInterval(int interval) { builder.minProgressTimeMsInterval(interval); return this; }
    public DownloadTask maxProgressCount(int count) { builder.maxProgressCount(count); return this; }
    public DownloadTask enqueueType(EnqueueType type) { builder.enqueueType(type); return this; }
    public DownloadTask executorGroup(int group) { builder.executorGroup(group); return this; }
    public DownloadTask expectFileLength(long length) { builder.expectFileLength(length); return this; }
    public DownloadTask throttleNetSpeed(long speed) { builder.throttleNetSpeed(speed); return this; }
    public DownloadTask backUpUrls(List<String> urls) { builder.backUpUrls(urls); return this; }
    public DownloadTask extraHeaders(List<NameValuePair> headers) { builder.extraHeaders(headers); return this; }
    public DownloadTask downloadSetting(JSONObject setting) { builder.downloadSetting(setting); return this; }

    /**
     * Adds the listener to the DEFAULT group; subThreadListener and notificationListener use FIRST
     * and SECOND instead.
     */
    public DownloadTask mainThreadListener(IDownloadListener listener) {
        return addDownloadListener(DownloadPolicy.DEFAULT, listener);
    }

    public DownloadTask subThreadListener(IDownloadListener listener) {
        return addDownloadListener(DownloadPolicy.FIRST, listener);
    }

    public DownloadTask notificationEventListener(DownloadNotificationListener listener) {
        this.notificationEventListener = listener;
        return this;
    }

    /** 更新通知栏的监听器。 */
    public DownloadTask notificationListener(IDownloadListener listener) {
        return addDownloadListener(DownloadPolicy.SECOND, listener);
    }
    /**
     * Each of these stores one collaborator, replacing any earlier value; passing null clears it.
     */
    public DownloadTask interceptor(IDownloadInterceptor interceptor) { this.interceptor = interceptor; return this; }
    public DownloadTask depend(DownloadDepend depend) { this.depend = depend; return this; }
    public DownloadTask monitorDepend(DownloadStatusListener monitorDepend) { this.monitorDepend = monitorDepend; return this; }
    public DownloadTask chunkStategy(ChunkStrategy strategy) { this.chunkStrategy = strategy; return this; }
    public DownloadTask chunkAdjustCalculator(ChunkAdjustCalculator calculator) { this.chunkAdjustCalculator = calculator; return this; }
    public DownloadTask retryDelayTimeCalculator(RetryDelayTimeCalculator calculator) { this.retryDelayTimeCalculator = calculator; return this; }
    public DownloadTask forbiddenHandler(ForbiddenHandler handler) { this.forbiddenHandler = handler; return this; }
    public DownloadTask diskSpaceHandler(DiskSpaceHandler handler) { this.diskSpaceHandler = handler; return this; }
    public DownloadTask fileUriProvider(IDownloadFileUriProvider provider) { this.fileUriProvider = provider; return this; }
    public DownloadTask notificationClickCallback(NotificationClickCallback callback) { this.notificationClickCallback = callback; return this; }

    /**
     * A null listener is ignored, and a listener already in the policy's list is not added again.
     * For example, adding L twice under FIRST leaves the FIRST list as [L].
     */
    public DownloadTask addDownloadListener(DownloadPolicy policy, IDownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                List<IDownloadListener> list = listeners.get(policy);
                if (list == null) {
                    list = new ArrayList<>();
                    listeners.put(policy, list);
                }
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
        return this;
    }

    /**
     * Removing from a policy that has no list, or removing a listener that is not present, does
     * nothing; a list emptied this way stays in the map.
     */
    public void removeDownloadListener(DownloadPolicy policy, IDownloadListener listener) {
        synchronized (listeners) {
            List<IDownloadListener> list = listeners.get(policy);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /**
     * Replaces every listener of the policy with this one. Passing null leaves the policy with no
     * listeners, since addDownloadListener ignores null.
     */
    public void setDownloadListener(DownloadPolicy policy, IDownloadListener listener) {
        synchronized (listeners) {
            listeners.remove(policy);
        }
        addDownloadListener(policy, listener);
    }

    /** 某一组监听器的副本（通知时使用）。 */
    public List<IDownloadListener> getDownloadListeners(DownloadPolicy policy) {
        // Copies the list under the lock so callers can iterate it while other threads add or
        // remove listeners; a policy that was never used gives an empty immutable list.
        synchronized (listeners) {
            List<IDownloadListener> list = listeners.get(policy);
            return list == null ? Collections.<IDownloadListener>emptyList() : new ArrayList<>(list);
        }
    }

    /** 把另一个任务（同一下载）的监听器并入本任务。 */
    public void copyListenersFrom(DownloadTask other) {
        // Skipping itself keeps the loop from reading and writing the same map, and a null source
        // adds nothing.
        if (other == null || other == this) {
            return;
        }
        // Reads each group through the copying getter and adds through addDownloadListener, which
        // drops duplicates, so listeners already on this task are not doubled.
        for (DownloadPolicy policy : DownloadPolicy.values()) {
            for (IDownloadListener listener : other.getDownloadListeners(policy)) {
                addDownloadListener(policy, listener);
            }
        }
    }

    // ======================== 提交 ========================

    /**
     * 生成下载信息并交给引擎。
     *
     * @return 下载 id；地址或保存位置缺失时为 0
     */
    public int download() {
        // Builds and caches the info on first use. Null means the url or the save path was never
        // set, and in that case nothing is submitted.
        DownloadInfo info = getDownloadInfo();
        if (info == null) {
            return 0;
        }
        // Submits the whole task, not just the info, so the engine can reach the listeners and
        // handlers kept on it.
        Downloader.getInstance(null).submit(this);
        return info.getId();
    }

    // ======================== 读取 ========================

    public synchronized DownloadInfo getDownloadInfo() {
        // Synchronized so that concurrent first calls build and assign only one info.
        if (downloadInfo == null) {
            DownloadInfo info = builder.build();
            // The url and save path are required. When either is missing, null is returned and
            // nothing is cached, so a later call made after setting them can still succeed.
            if (info.getUrl() == null || info.getSavePath() == null) {
                return null;
            }
            // A missing name is derived from the url by defaultName.
            if (info.getName() == null) {
                info.setName(defaultName(info.getUrl()));
            }
            // The id is set after the name is filled, so Downloader2.getDownloadId receives the
            // info with its final name.
            info.setId(Downloader2.getDownloadId(info));
            downloadInfo = info;
        }
        return downloadInfo;
    }

    private static String defaultName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? String.valueOf(url.hashCode()) : name;
    }

    /**
     * Returns 0 when the info cannot be built, matching download, and triggers the one-time build
     * as a side effect.
     */
    public int getDownloadId() {
        DownloadInfo info = getDownloadInfo();
        return info == null ? 0 : info.getId();
    }

    public DownloadNotificationListener getNotificationEventListener() { return notificationEventListener; }
    public IDownloadInterceptor getInterceptor() { return interceptor; }
    public DownloadDepend getDepend() { return depend; }
    public DownloadStatusListener getMonitorDepend() { return monitorDepend; }
    public ChunkStrategy getChunkStrategy() { return chunkStrategy; }
    public ChunkAdjustCalculator getChunkAdjustCalculator() { return chunkAdjustCalculator; }
    public RetryDelayTimeCalculator getRetryDelayTimeCalculator() { return retryDelayTimeCalculator; }
    public ForbiddenHandler getForbiddenHandler() { return forbiddenHandler; }
    public DiskSpaceHandler getDiskSpaceHandler() { return diskSpaceHandler; }
    public IDownloadFileUriProvider getFileUriProvider() { return fileUriProvider; }
    public NotificationClickCallback getNotificationClickCallback() { return notificationClickCallback; }
    public boolean isNeedDelayForCacheSync() { return needDelayForCacheSync; }
    public void setNeedDelayForCacheSync(boolean need) { needDelayForCacheSync = need; }

    public List<DownloadEventListener> getDownloadCompleteHandlers() {
        return downloadCompleteHandlers;
    }

    public void setDownloadCompleteHandlers(List<DownloadEventListener> handlers) {
        this.downloadCompleteHandlers = handlers;
    }
}
