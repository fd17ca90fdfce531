/*
 * Collects host choices for engine setup through chained setters and exposes each one through a
 * plain getter for Downloader2's init and configure. Unset references stay null, unset numbers
 * stay 0 and unset flags stay false, so those consumers must pick defaults. Apart from the
 * Context, only the network handler, the complete-handler list and the auto-refresh flag start
 * with values of their own.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadSetting;
import com.ss.android.socialbase.downloader.depend.NotificationClickCallback;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitorListener;
import com.ss.android.socialbase.downloader.network.DownloadDns;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.network.NetworkClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/** 引擎的初始化配置；没有给出的部分由 {@link Downloader2#init} 使用默认实现。 */
public class DownloaderBuilder {

    /**
     * Stored exactly as passed, null included; this class never checks it.
     */
    private final Context context;
    private DownloadSegmentStore downloadCache;
    /**
     * Turns a URL or task key plus a save directory into a download id.
     */
    private DownloadNameResolver idGenerator;
    private ChunkCountCalculator chunkCntCalculator;
    private ChunkAdjustCalculator chunkAdjustCalculator;
    private NotificationClickCallback notificationClickCallback;
    /**
     * This field, writeBufferSize and downloadExpSwitch read 0 when the host sets nothing, so
     * readers must treat 0 as no host choice.
     */
    private int maxDownloadPoolSize;
    private IDownloadHttpService httpService;
    private NetworkClient headHttpService;
    private DownloadLaunchHandler downloadLaunchHandler;
    /**
     * Each executor slot stays null unless set, which leaves the choice of pool to whoever reads
     * it.
     */
    private ExecutorService cpuThreadExecutor;
    private ExecutorService ioThreadExecutor;
    private ExecutorService mixDefaultDownloadExecutor;
    private ExecutorService mixFrequentDownloadExecutor;
    private ExecutorService mixApkDownloadExecutor;
    private ExecutorService dbThreadExecutor;
    private ExecutorService chunkThreadExecutor;
    private ExecutorService okHttpDispatcherExecutor;
    /**
     * Final and created up front, so the getter never returns null even when no handler was added.
     */
    private final List<DownloadCompleteHandler> downloadCompleteHandlers = new ArrayList<>();
    private MonitorConfig monitorConfig;
    private int writeBufferSize;
    private boolean downloadInMultiProcess;
    private int downloadExpSwitch;
    private DownloadSetting downloadSetting;
    private DownloadDns downloadDns;
    /** 默认不启用宿主网络栈：下载与探测用引擎自己的 OkHttp 实现 */
    private TTNetHandler ttNetHandler = new TTNetHandler.DefaultHandler();
    /**
     * Starts as true, unlike the other boolean here, which starts false.
     */
    private boolean needAutoRefreshUnSuccessTask = true;
    private DownloadMonitorListener downloadMonitorListener;

    public DownloaderBuilder(Context context) {
        this.context = context;
    }

    /** 引擎保存下载记录的存储；不给出时为 {@link com.ss.android.socialbase.downloader.impls.DefaultSegmentStore}。 */
    public DownloaderBuilder downloadCache(DownloadSegmentStore cache) {
        // Each setter returns this so calls can chain; passing null clears any earlier choice.
        this.downloadCache = cache;
        return this;
    }

    public DownloaderBuilder httpService(IDownloadHttpService service) {
        this.httpService = service;
        return this;
    }

    public DownloaderBuilder downloadSetting(DownloadSetting setting) {
        this.downloadSetting = setting;
        return this;
    }

    public DownloaderBuilder notificationClickCallback(NotificationClickCallback callback) {
        this.notificationClickCallback = callback;
        return this;
    }

    public DownloaderBuilder addDownloadCompleteHandler(DownloadCompleteHandler handler) {
        // contains compares with equals, so a handler added twice is kept once, and a null handler
        // is dropped silently.
        if (handler != null && !downloadCompleteHandlers.contains(handler)) {
            downloadCompleteHandlers.add(handler);
        }
        return this;
    }

    public Context getContext() { return context; }
    public DownloadSegmentStore getDownloadCache() { return downloadCache; }
    public DownloadNameResolver getIdGenerator() { return idGenerator; }
    public ChunkCountCalculator getChunkCntCalculator() { return chunkCntCalculator; }
    public ChunkAdjustCalculator getChunkAdjustCalculator() { return chunkAdjustCalculator; }
    public NotificationClickCallback getNotificationClickCallback() { return notificationClickCallback; }
    public int getMaxDownloadPoolSize() { return maxDownloadPoolSize; }
    public IDownloadHttpService getHttpService() { return httpService; }
    public NetworkClient getHeadHttpService() { return headHttpService; }
    public DownloadLaunchHandler getDownloadLaunchHandler() { return downloadLaunchHandler; }
    public ExecutorService getCPUThreadExecutor() { return cpuThreadExecutor; }
    public ExecutorService getIOThreadExecutor() { return ioThreadExecutor; }
    public ExecutorService getMixDefaultDownloadExecutor() { return mixDefaultDownloadExecutor; }
    public ExecutorService getMixFrequentDownloadExecutor() { return mixFrequentDownloadExecutor; }
    public ExecutorService getMixApkDownloadExecutor() { return mixApkDownloadExecutor; }
    public ExecutorService getDBThreadExecutor() { return dbThreadExecutor; }
    public ExecutorService getChunkThreadExecutor() { return chunkThreadExecutor; }
    public ExecutorService getOkHttpDispatcherExecutor() { return okHttpDispatcherExecutor; }
    /**
     * Returns the live list rather than a copy, so a caller's changes alter this builder's
     * handlers.
     */
    public List<DownloadCompleteHandler> getDownloadCompleteHandlers() { return downloadCompleteHandlers; }
    public MonitorConfig getMonitorConfig() { return monitorConfig; }
    public int getWriteBufferSize() { return writeBufferSize; }
    public boolean isDownloadInMultiProcess() { return downloadInMultiProcess; }
    public int getDownloadExpSwitch() { return downloadExpSwitch; }
    public DownloadSetting getDownloadSetting() { return downloadSetting; }
    public DownloadDns getDownloadDns() { return downloadDns; }
    public TTNetHandler getTTNetHandler() { return ttNetHandler; }
    public boolean needAutoRefreshUnSuccessTask() { return needAutoRefreshUnSuccessTask; }
    public DownloadMonitorListener getDownloadMonitorListener() { return downloadMonitorListener; }
}
