/*
 * Builds the downloader stack once and then relays download commands to MainHandler. Construction
 * sets up SDK config, the downloader, the ad model cache and the app download manager with its
 * handlers, listeners, reporter, monitors and tracker. Each command method wraps the matching
 * MainHandler call in a Runnable given to ThreadUtils.run instead of calling it directly;
 * dispatchEvent and the queries run on the caller's thread. The class also keeps a start
 * timestamp, a default DownloadApi that key-based lookups fall back to, and a lazily resolved
 * AdDownloadManager.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadApi;
import com.ss.android.download.api.config.DownloadApiProvider;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.event.DownloadEvent;
import com.ss.android.downloadad.api.AdDownloadApi;
import com.ss.android.downloadad.api.AdDownloadManager;
import com.ss.android.downloadlib.addownload.DownloadEventReporter;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.event.AppDownloadCallback;
import com.ss.android.downloadlib.event.AppDownloadEventHandler;
import com.ss.android.downloadlib.event.DownloadEventListener;
import com.ss.android.downloadlib.event.DownloadEventListener2;
import com.ss.android.downloadlib.event.DownloadMonitor;
import com.ss.android.downloadlib.monitor.DownloadTracker;
import com.ss.android.downloadlib.thread.ThreadUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

public class DownloadCoreManager {
    private static volatile DownloadCoreManager instance;
    /**
     * Resolved on first call to getAdDownloadManager rather than in the constructor.
     */
    private AdDownloadManager adManager;
    private final AdDownloadApi adDownloadListener;
    private final MainHandler handler = MainHandler.getInstance();
    private final DownloadApi downloadListener = new DownloadApiImpl();
    /**
     * Set when the object is built and overwritten by resetStartTime.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Static accessor that exposes the private taskHandler.
     */
    public static MainHandler getHandler(DownloadCoreManager manager) {
        return manager.taskHandler();
    }

    /**
     * Returns its argument so the Runnable in getInstance can store and pass on the new object in
     * one expression.
     */
    public static DownloadCoreManager setInstance(DownloadCoreManager manager) {
        instance = manager;
        return manager;
    }

    public AdDownloadManager getAdDownloadManager() {
        if (this.adManager == null) {
            this.adManager = AdDownloadManagerImpl.getInstance();
        }
        return this.adManager;
    }

    /**
     * initDownloader runs before adDownloadListener is assigned, so the whole downloader stack
     * exists first.
     */
    private DownloadCoreManager(Context context) {
        initDownloader(context);
        this.adDownloadListener = AdDownloadHandler.getInstance();
    }

    /**
     * DownloadSdkConfig.init comes first because the following steps read
     * DownloadSdkConfig.getContext(); the model cache is loaded before the app download manager is
     * initialized.
     */
    private void initDownloader(Context context) {
        DownloadSdkConfig.init(context);
        Downloader.getInstance(DownloadSdkConfig.getContext());
        AdModelCache.getInstance().loadFromStorage();
        AppDownloadManager.getInstance().init(DownloadSdkConfig.getContext(), StringDecoder.decode("", ""), new AppDownloadEventHandler(), new AppDownloadCallback(context), new DownloadStatusHandler());
        // One listener object is registered both as an app download event listener and as the
        // downloader's cache sync listener.
        DownloadEventListener downloadEventListener = new DownloadEventListener();
        AppDownloadManager.getInstance().registerEventListener(downloadEventListener);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(downloadEventListener);
        AppDownloadManager.getInstance().registerEventReporter(new DownloadEventReporter());
        Downloader2.setMonitor(new DownloadMonitor());
        Downloader2.setEventMonitor(new DownloadEventListener2());
        AppDownloadManager.getInstance().registerTracker(DownloadTracker.getInstance());
    }

    /**
     * Construction is handed to ThreadUtils.run inside the lock; the returned value is read from
     * the field after that call, and the field is only filled once the Runnable calls setInstance.
     */
    public static DownloadCoreManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadCoreManager.class) {
                if (instance == null) {
                    ThreadUtils.run(new Runnable() {
                        @Override
                        public void run() {
                            DownloadCoreManager.setInstance(new DownloadCoreManager(context));
                        }
                    });
                }
            }
        }
        return instance;
    }

    public DownloadApi getDownloadListener() {
        return this.downloadListener;
    }

    /**
     * A registered provider is used only when it exists and accepts the key; otherwise the default
     * DownloadApiImpl is returned.
     */
    public DownloadApi getDownloadListenerByKey(String key) {
        DownloadApiProvider provider = DownloadApiRegistry.getInstance().getProvider();
        if (provider == null || !provider.canHandle(key)) {
            return this.downloadListener;
        }
        return provider.getDownloadApi(key);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public DownloadInfo queryDownloadInfoByUrl(String url) {
        // An empty or null URL returns null without querying the download manager.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return AppDownloadManager.getInstance().getDownloadInfo3(DownloadSdkConfig.getContext(), url);
    }

    /**
     * chunkAdoptType reaches MainHandler unchanged; like every command method here, the call is
     * wrapped for ThreadUtils.run.
     */
    @MainThread
    public void startDownloadTask(final Context context, final int chunkAdoptType, final DownloadStatusChangeListener listener, final DownloadModel downloadModel) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().startDownloadTask(context, chunkAdoptType, listener, downloadModel);
            }
        });
    }

    /**
     * Forwards both the item click listener and the button click listener together.
     */
    @MainThread
    public void enqueueDownload(final String url, final long id, final int linkMode, final DownloadEventConfig eventConfig, final DownloadController controller, final OnItemClickListener itemClickListener, final IDownloadButtonClickListener buttonClickListener) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().enqueueDownload(url, id, linkMode, eventConfig, controller, itemClickListener, buttonClickListener);
            }
        });
    }

    @MainThread
    public void enqueueDownloadTask(final String url, final long id, final int linkMode, final DownloadEventConfig eventConfig, final DownloadController controller) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().enqueueDownloadTask(url, id, linkMode, eventConfig, controller);
            }
        });
    }

    @MainThread
    public void enqueueDownloadWithListener(final String url, final long id, final int linkMode, final DownloadEventConfig eventConfig, final DownloadController controller, final IDownloadButtonClickListener buttonClickListener) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().enqueueDownloadWithListener(url, id, linkMode, eventConfig, controller, buttonClickListener);
            }
        });
    }

    @MainThread
    public void pauseDownloadTask(final String url, final int listenerKey) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().pauseDownloadTask(url, listenerKey);
            }
        });
    }

    @MainThread
    public void cancelDownloadTask(final String url, final boolean needRestartDownload) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                DownloadCoreManager.this.taskHandler().cancelDownloadTask(url, needRestartDownload);
            }
        });
    }

    /**
     * Unlike the command methods, dispatched directly on the calling thread.
     */
    public void dispatchEvent(DownloadEvent event) {
        taskHandler().dispatchEvent(event);
    }

    /**
     * An empty savePath with byUrlWhenNoPath true looks up by URL alone; an empty path with the
     * flag false still goes to the downloader's url-and-path lookup.
     */
    public DownloadInfo queryDownloadInfo(String url, String savePath, boolean byUrlWhenNoPath) {
        if (TextUtils.isEmpty(savePath) && byUrlWhenNoPath) {
            return queryDownloadInfoByUrl(url);
        }
        return Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(url, savePath);
    }

    private MainHandler taskHandler() {
        return this.handler;
    }

    public AdDownloadApi getAdDownloadListener() {
        return this.adDownloadListener;
    }

    /**
     * Returns the tag name from DownloadSdkConfig.
     */
    public String getAppVersion() {
        return DownloadSdkConfig.getTagName();
    }

    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Clears all data held by the DownloadThreadPool singleton.
     */
    public void flushPendingEvents() {
        DownloadThreadPool.getInstance().clearAllData();
    }
}
