/*
 * Holds the download engine's process-wide setup in static fields. init or configure applies a
 * builder that fills in pluggable parts: segment store, name resolver, chunk calculators, HTTP and
 * HEAD clients, and executors. The getters then create built-in defaults lazily, using
 * double-checked locking, for any part the builder left empty. The class also owns the thread
 * pools behind execute, executeCpu, executeDb, submit and scheduleDelayed, the listener and
 * callback lists that other engine code notifies, and a broadcast receiver that init registers.
 * requestConnection and requestHttp send each request first through one client and then the other,
 * in an order set by an attempt mode, and rethrow the last failure when no attempt gives a result.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.constants.CallbackEvent;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadEventCallback;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadSetting;
import com.ss.android.socialbase.downloader.depend.DownloadTaskListener;
import com.ss.android.socialbase.downloader.depend.EventCallback;
import com.ss.android.socialbase.downloader.depend.NotificationClickCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.impls.DownloadHandleService;
import com.ss.android.socialbase.downloader.impls.ServiceManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitorListener;
import com.ss.android.socialbase.downloader.monitor.EventMonitor;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.thread.NamedThreadFactory;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import text.DecodedMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.json.JSONObject;

/**
 * Never instantiated. All state is static, so every caller in the process sees the same
 * components, pools and listener lists.
 */
public class Downloader2 {
    /**
     * addEventListener and getDownloadEventListeners both lock on this list object. The field is
     * never reassigned here, so that lock stays the same object.
     */
    private static volatile List<DownloadEventListener> downloadEventListeners = new ArrayList<>();
    /**
     * Turned on by a builder or by enableMultiProcess. Once on, nothing here turns it off, except
     * the rollback when enableMultiProcess fails.
     */
    private static volatile boolean downloadInMultiProcess = false;
    /**
     * Stays null until a builder supplies a store, or until init or getDownloadCache creates the
     * default one.
     */
    private static volatile DownloadSegmentStore downloadCache = null;
    private static volatile NotificationClickCallback notificationClickCallback = null;
    private static volatile ChunkCountCalculator chunkCountCalculator = null;
    /**
     * Holds the application context taken from the first non-null context passed to setContext.
     * Later contexts are ignored.
     */
    private static volatile Context appContext = null;
    private static volatile DownloadLaunchHandler downloadLaunchHandler = null;
    private static volatile DownloadSetting downloadSetting = null;
    private static volatile DownloadDbHelper downloadDbHelper = null;
    /**
     * Host-supplied DNS from the builder. getDownloadDnsService returns it as is, so it can be
     * null.
     */
    private static volatile com.ss.android.socialbase.downloader.network.DownloadDns downloadDns = null;
    /**
     * Lazy fallback built by getDnsService. It is separate from downloadDns and never replaced by
     * it.
     */
    private static volatile com.ss.android.socialbase.downloader.network.DownloadDns downloadDnsHolder = null;
    /**
     * Recomputed on every setHttpService call. It is true exactly when httpService is non-null.
     */
    private static boolean httpServiceSet = false;
    private static volatile ExecutorService mixApkExecutor = null;
    private static volatile ExecutorService mixFrequentExecutor = null;
    private static volatile ExecutorService okHttpDispatcherExecutor = null;
    private static volatile ExecutorService ioThreadExecutor = null;
    private static volatile ExecutorService mixDefaultExecutor = null;
    private static volatile OkHttpClient okHttpClient = null;
    /**
     * Filled at most once, from the first builder whose handler list is non-empty. The getter
     * hands out this same list.
     */
    private static final List<DownloadCompleteHandler> downloadCompleteDataList = new ArrayList<>();
    private static volatile ExecutorService cpuThreadExecutor = null;
    private static volatile ExecutorService dbThreadExecutor = null;
    private static volatile ExecutorService chunkThreadExecutor = null;
    /**
     * Source of callbackDownloadProxy. Setting it after init still takes effect, because
     * getCallbackDownloadProxy retries while its proxy is null.
     */
    private static volatile DownloaderConfigCallback downloadNetworkCallback = null;
    /**
     * Service used for attempt type 1 in connectWith. It can stay null, and then type 1 attempts
     * fail with BaseException 1022.
     */
    private static volatile IDownloadHttpService httpService = null;
    /**
     * Service used for attempt type 0, created on first use by getDefaultHttpService.
     */
    private static volatile IDownloadHttpService defaultHttpService = null;
    /**
     * HEAD-request client for attempt type 1 in executeRequest. It is null unless a builder,
     * TTNetHandler or setNetworkClient sets it.
     */
    private static volatile com.ss.android.socialbase.downloader.network.NetworkClient networkClient = null;
    /**
     * Client for attempt type 0. It is created lazily as an OkHttpHeadFetcher.
     */
    private static volatile com.ss.android.socialbase.downloader.network.NetworkClient defaultNetworkClient = null;
    private static volatile ChunkAdjustCalculator chunkAdjustCalculator = null;
    private static volatile DownloadNameResolver nameResolver = null;
    private static volatile DownloadMonitorListener downloadMonitorListener = null;
    /**
     * Proxy obtained from the network callback. It is separate from downloadProxy, which always
     * has a built-in default.
     */
    private static volatile DownloadProxy callbackDownloadProxy = null;
    private static volatile DownloadProxy downloadProxy = null;
    private static volatile com.ss.android.socialbase.downloader.impls.BaseTaskManager taskManager = null;
    private static volatile ScheduledExecutorService scheduledExecutor = null;
    private static volatile MonitorConfig monitorConfig = null;
    private static DownloadExpConfig downloadExpConfig = null;
    /**
     * The receiver object is created once. receiverRegistered tracks whether it is currently
     * registered with appContext, so it is never registered twice.
     */
    private static volatile DownloadReceiver downloadReceiver = null;
    private static boolean receiverRegistered = false;
    /**
     * One more than the processor count. On an 8-core device this is 9, which sizes the CPU,
     * mixed-default and DB pools, and caps maxDownloadPoolSize.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors() + 1;
    /**
     * Twice the processor count plus one, so 17 on 8 cores. Only the chunk pool uses this size.
     */
    private static final int ioCount = (Runtime.getRuntime().availableProcessors() * 2) + 1;
    private static final int cpuPoolSize = cpuCount;
    private static final int dbPoolSize = cpuPoolSize;
    /**
     * Replaced only by a builder value above 1024. For example, 4096 is taken, while 1024 keeps
     * 8192.
     */
    private static int writeBufferSize = 8192;
    private static EventMonitor eventMonitor = null;
    private static final List<EventCallback> eventCallbacks = new ArrayList<>();
    private static final List<DownloadTaskListener> downloadSingleTaskListeners = new ArrayList<>();
    /**
     * applyBuilder copies the builder's value every time, so each builder overrides the previous
     * setting.
     */
    private static boolean needAutoRefreshUnSuccessTask = true;
    private static boolean downloadNetworkSwitch = false;
    /**
     * Set as the last step of init, so a second init call is a no-op. applyBuilder through
     * configure(builder) still applies.
     */
    private static volatile boolean configured = false;
    /**
     * init clamps this into 1..cpuCount. A builder value of 0 leaves any earlier value in place.
     */
    private static int maxDownloadPoolSize;
    /**
     * Changed only by a builder value that is not zero, so it can't be reset to 0 once set.
     */
    private static int downloadExpSwitch = 0;
    /**
     * When a builder supplies this handler, it decides which HTTP service and HEAD client get
     * installed.
     */
    private static volatile TTNetHandler ttNetHandler;

    /**
     * Host hook. Of its methods, only getDownloadService is called in this class: init and
     * getCallbackDownloadProxy use it to fill callbackDownloadProxy.
     */
    public interface DownloaderConfigCallback {

        public interface Callback2 {
            /**
             * Parameter type for createDownloader, through which the host is told that
             * configuration is done.
             */
            void onConfigured();
        }

        DownloaderHandle createDownloader(Callback2 callback2);

        DownloadConfig getDownloadConfig();

        DownloadProxy getDownloadService();
    }

    /**
     * Private so the class stays a static holder.
     */
    private Downloader2() {
    }

    /**
     * Applies the builder directly. It skips the configured check, the defaults, the pool-size
     * clamp, receiver registration and process start-up that init performs, so it can replace
     * components at any time.
     */
    public static synchronized void configure(DownloaderBuilder builder) {
        applyBuilder(builder);
    }

    /** 用当前 Context 的默认配置初始化（已初始化时不变）。 */
    public static synchronized void configure() {
        // init is guarded by the same class monitor, which is reentrant. If no context has been
        // set yet, the builder holds null and applyBuilder skips setContext.
        if (!configured) {
            init(new DownloaderBuilder(getContext()));
        }
    }

    /**
     * Runs once per process. It applies the builder, fills every part still null with its default,
     * clamps the pool size, registers the receiver, starts the handle service or resolves the
     * process name, seeds the user agent, and then marks the class configured.
     */
    public static synchronized void init(DownloaderBuilder builder) {
        // A repeat call only logs a warning, and its builder is ignored entirely.
        if (configured) {
            DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        // The flag is read before the builder can set it. The service start below happens only
        // when this builder is the one that turned multi-process mode on.
        boolean wasMultiProcess = downloadInMultiProcess;
        applyBuilder(builder);
        // Defaults are created after the builder is applied, so builder-supplied parts always win.
        if (downloadCache == null) {
            downloadCache = new com.ss.android.socialbase.downloader.impls.DefaultSegmentStore();
        }
        if (downloadProxy == null) {
            downloadProxy = new com.ss.android.socialbase.downloader.impls.DefaultDownloadProxy();
        }
        if (callbackDownloadProxy == null) {
            // With no network callback, this proxy stays null. The getter tries again on later
            // calls.
            if (downloadNetworkCallback != null) {
                callbackDownloadProxy = downloadNetworkCallback.getDownloadService();
            }
        }
        if (nameResolver == null) {
            nameResolver = new com.ss.android.socialbase.downloader.impls.DefaultNameResolver();
        }
        if (taskManager == null) {
            taskManager = new com.ss.android.socialbase.downloader.impls.ThreadPoolTaskManager();
        }
        if (chunkCountCalculator == null) {
            chunkCountCalculator = new com.ss.android.socialbase.downloader.impls.DefaultChunkCountCalculator();
        }
        if (chunkAdjustCalculator == null) {
            chunkAdjustCalculator = new com.ss.android.socialbase.downloader.impls.DefaultChunkAdjustCalculator();
        }
        if (downloadDbHelper == null) {
            downloadDbHelper = new com.ss.android.socialbase.downloader.impls.DefaultDbHelper();
        }
        // For example, with cpuCount 9, a value of 0, -3 or 12 becomes 9, while 4 stays 4.
        if (maxDownloadPoolSize <= 0 || maxDownloadPoolSize > cpuCount) {
            maxDownloadPoolSize = cpuCount;
        }
        // Needs appContext. Without a context, registration fails inside registerReceiver's catch
        // and receiverRegistered stays false.
        registerReceiver();
        // A non-main process that has just switched to multi-process mode starts the handle
        // service instead of resolving its process name.
        if (downloadInMultiProcess && !wasMultiProcess && !DownloadUtils.isMainProcess()) {
            ServiceManager.getInstance(true).startService();
        } else if (DownloadUtils.isMainThread()) {
            // On the main thread, the process-name lookup goes to the IO executor, which falls
            // back to the CPU pool. Its result is discarded, so only the call itself matters here.
            ExecutorService executor = getIoExecutor();
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Context context = Downloader2.getContext();
                        if (context != null) {
                            DownloadUtils.getProcessName(context);
                        }
                    }
                });
            }
        } else {
            // Off the main thread, the lookup runs inline. It is skipped if no context was ever
            // set.
            Context context = getContext();
            if (context != null) {
                DownloadUtils.getProcessName(context);
            }
        }
        // Runs before configured is set, so the user agent is ready by the time isInited reports
        // true.
        initUserAgent();
        configured = true;
    }

    /**
     * Only fills the user agent when it is empty, so a value set elsewhere is kept. The upper-case
     * copy is refreshed together with it.
     */
    public static void initUserAgent() {
        if (TextUtils.isEmpty(DownloadConstants.userAgent)) {
            DownloadConstants.userAgent = StringDecoder.decode("", "");
            DownloadConstants.upperCaseUserAgent = DownloadConstants.userAgent.toUpperCase();
        }
    }

    /**
     * Sets the flag before starting the service. Any failure, such as a null context, restores the
     * flag, so a later call can try again.
     */
    public static synchronized void enableMultiProcess() {
        if (!downloadInMultiProcess) {
            downloadInMultiProcess = true;
            try {
                Intent intent = new Intent(getContext(), DownloadHandleService.class);
                intent.setAction(StringDecoder.decode("", ""));
                getContext().startService(intent);
                // The in-process service manager is started only outside the main process. The
                // intent above is sent in either case.
                if (!DownloadUtils.isMainProcess()) {
                    ServiceManager.getInstance(true).startService();
                }
            } catch (Throwable t) {
                downloadInMultiProcess = false;
                t.printStackTrace();
            }
        }
    }

    public static synchronized Context getContext() {
        return appContext;
    }

    /**
     * The first non-null context wins. Its application context is kept, which avoids holding an
     * Activity, and ForegroundMonitor is initialized once with it.
     */
    public static synchronized void setContext(Context context) {
        if (context != null) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
                ForegroundMonitor.getInstance().init(appContext);
            }
        }
    }

    /**
     * Ignores null, so a builder field left empty never clears a store set earlier.
     */
    private static void setDownloadCache(DownloadSegmentStore cache) {
        if (cache != null) {
            downloadCache = cache;
        }
    }

    /**
     * Double-checked lazy creation. The volatile field makes the new store visible to other
     * threads without locking on each read.
     */
    public static DownloadSegmentStore getDownloadCache() {
        if (downloadCache == null) {
            synchronized (Downloader2.class) {
                if (downloadCache == null) {
                    downloadCache = new com.ss.android.socialbase.downloader.impls.DefaultSegmentStore();
                }
            }
        }
        return downloadCache;
    }

    public static synchronized DownloadLaunchHandler getDownloadLaunchHandler() {
        return downloadLaunchHandler;
    }

    /**
     * Only the built-in segment store is told about a new launch handler. A store supplied by the
     * builder is not notified.
     */
    public static synchronized void setDownloadLaunchHandler(DownloadLaunchHandler handler) {
        if (handler != null) {
            downloadLaunchHandler = handler;
            if (downloadCache instanceof com.ss.android.socialbase.downloader.impls.DefaultSegmentStore) {
                ((com.ss.android.socialbase.downloader.impls.DefaultSegmentStore) downloadCache).onLaunchHandlerChanged();
            }
        }
    }

    public static DownloadMonitorListener getMonitorListener() {
        return downloadMonitorListener;
    }

    private static void setNameResolver(DownloadNameResolver resolver) {
        if (resolver != null) {
            nameResolver = resolver;
        }
    }

    public static DownloadNameResolver getNameResolver() {
        if (nameResolver == null) {
            synchronized (Downloader2.class) {
                if (nameResolver == null) {
                    nameResolver = new com.ss.android.socialbase.downloader.impls.DefaultNameResolver();
                }
            }
        }
        return nameResolver;
    }

    /**
     * Uses the task key when present and falls back to the URL otherwise. For example, a blank
     * task key with url U and path P resolves to the id for (U, P). A null info gives 0.
     */
    public static int getDownloadId(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return 0;
        }
        String taskKey = downloadInfo.getTaskKey();
        return getDownloadId(TextUtils.isEmpty(taskKey) ? downloadInfo.getUrl() : taskKey, downloadInfo.getSavePath());
    }

    /**
     * getNameResolver never returns null, so the null check is defensive and normally the
     * resolver's id is returned.
     */
    public static int getDownloadId(String key, String savePath) {
        DownloadNameResolver resolver = getNameResolver();
        if (resolver == null) {
            return 0;
        }
        return resolver.resolveId(key, savePath);
    }

    /**
     * The emptiness check runs outside the lock. Only a still-empty list takes the handlers, so
     * later builders cannot add to or replace them.
     */
    private static void setCompleteDataList(List<DownloadCompleteHandler> handlers) {
        List<DownloadCompleteHandler> handlerList = downloadCompleteDataList;
        if (handlerList.isEmpty()) {
            synchronized (handlerList) {
                handlerList.addAll(handlers);
            }
        }
    }

    /**
     * Ignores zero and negative sizes. init then enforces the upper bound.
     */
    private static void setMaxDownloadPoolSize(int poolSize) {
        if (poolSize > 0) {
            maxDownloadPoolSize = poolSize;
        }
    }

    /**
     * A null argument keeps the current service, while the flag is recomputed from whatever is now
     * stored.
     */
    public static void setHttpService(IDownloadHttpService downloadHttpService) {
        if (downloadHttpService != null) {
            httpService = downloadHttpService;
        }
        httpServiceSet = httpService != null;
    }

    public static IDownloadHttpService getDefaultHttpService() {
        if (defaultHttpService == null) {
            synchronized (Downloader2.class) {
                if (defaultHttpService == null) {
                    defaultHttpService = new com.ss.android.socialbase.downloader.impls.DefaultHttpService();
                }
            }
        }
        return defaultHttpService;
    }

    /**
     * Returns null until a service is configured, unlike getDefaultHttpService.
     */
    public static IDownloadHttpService getHttpService() {
        return httpService;
    }

    private static void setIoExecutor(ExecutorService executorService) {
        if (executorService != null) {
            ioThreadExecutor = executorService;
        }
    }

    private static void setMixApkExecutor(ExecutorService executorService) {
        if (executorService != null) {
            mixApkExecutor = executorService;
        }
    }

    private static void setMixFrequentExecutor(ExecutorService executorService) {
        if (executorService != null) {
            mixFrequentExecutor = executorService;
        }
    }

    /**
     * Only affects OkHttp clients built afterwards. getOkHttpClient caches its client on first
     * use.
     */
    public static void setOkHttpDispatcherExecutor(ExecutorService executorService) {
        if (executorService != null) {
            okHttpDispatcherExecutor = executorService;
        }
    }

    /**
     * Serves as the default for isNetworkSwitchOn, where a global setting takes precedence.
     */
    public static void setDownloadNetworkSwitch(boolean enabled) {
        downloadNetworkSwitch = enabled;
    }

    private static void setMixDefaultExecutor(ExecutorService executorService) {
        if (executorService != null) {
            mixDefaultExecutor = executorService;
        }
    }

    private static void setCpuThreadExecutor(ExecutorService executorService) {
        if (executorService != null) {
            cpuThreadExecutor = executorService;
        }
    }

    private static void setDbThreadExecutor(ExecutorService executorService) {
        if (executorService != null) {
            dbThreadExecutor = executorService;
        }
    }

    public static void setChunkThreadExecutor(ExecutorService executorService) {
        if (executorService != null) {
            chunkThreadExecutor = executorService;
        }
    }

    /**
     * Replacing the callback does not replace a callbackDownloadProxy that was already obtained.
     */
    public static void setDownloadNetworkCallback(DownloaderConfigCallback downloaderConfigCallback) {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloaderConfigCallback);
        downloadNetworkCallback = downloaderConfigCallback;
    }

    public static DownloaderConfigCallback getDownloadNetworkCallback() {
        return downloadNetworkCallback;
    }

    public static boolean hasDownloadNetworkCallback() {
        DownloadLogger.d(StringDecoder.decode("", ""), new StringBuilder().append(StringDecoder.decode("", "")).append(downloadNetworkCallback != null).toString());
        return downloadNetworkCallback != null;
    }

    /**
     * Fixed pool of cpuPoolSize threads with an unbounded queue, so extra work queues rather than
     * adding threads. Core-thread timeout lets idle threads exit after 15 seconds. A failure to
     * enable it is only printed, and the pool is still used.
     */
    public static ExecutorService getMixDefaultExecutor() {
        if (mixDefaultExecutor == null) {
            synchronized (Downloader2.class) {
                if (mixDefaultExecutor == null) {
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(cpuPoolSize, cpuPoolSize, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecoder.decode("", ""), true));
                    try {
                        threadPoolExecutor.allowCoreThreadTimeOut(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    mixDefaultExecutor = threadPoolExecutor;
                }
            }
        }
        return mixDefaultExecutor;
    }

    /**
     * Same construction as the other pools, but sized by ioCount, so 17 threads on 8 cores.
     */
    public static ExecutorService getChunkExecutor() {
        if (chunkThreadExecutor == null) {
            synchronized (Downloader2.class) {
                if (chunkThreadExecutor == null) {
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(ioCount, ioCount, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecoder.decode("", ""), true));
                    try {
                        threadPoolExecutor.allowCoreThreadTimeOut(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    chunkThreadExecutor = threadPoolExecutor;
                }
            }
        }
        return chunkThreadExecutor;
    }

    /**
     * Without a builder-supplied IO executor, IO work shares the CPU pool.
     */
    public static ExecutorService getIoExecutor() {
        return ioThreadExecutor != null ? ioThreadExecutor : getCpuExecutor();
    }

    /**
     * Falls back to the mixed default pool, so frequent and default downloads share threads unless
     * a builder separates them.
     */
    public static ExecutorService getMixFrequentExecutor() {
        return mixFrequentExecutor != null ? mixFrequentExecutor : getMixDefaultExecutor();
    }

    /**
     * Same fallback as the frequent executor, for APK downloads.
     */
    public static ExecutorService getMixApkExecutor() {
        return mixApkExecutor != null ? mixApkExecutor : getMixDefaultExecutor();
    }

    public static boolean isInited() {
        return configured;
    }

    /**
     * The DB pool has the same size as the CPU pool but is a separate pool with its own threads.
     */
    public static ExecutorService getDbExecutor() {
        if (dbThreadExecutor == null) {
            synchronized (Downloader2.class) {
                if (dbThreadExecutor == null) {
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(dbPoolSize, dbPoolSize, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecoder.decode("", ""), true));
                    try {
                        threadPoolExecutor.allowCoreThreadTimeOut(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    dbThreadExecutor = threadPoolExecutor;
                }
            }
        }
        return dbThreadExecutor;
    }

    public static DownloadDbHelper getDownloadDbHelper() {
        if (downloadDbHelper == null) {
            synchronized (Downloader2.class) {
                if (downloadDbHelper == null) {
                    downloadDbHelper = new com.ss.android.socialbase.downloader.impls.DefaultDbHelper();
                }
            }
        }
        return downloadDbHelper;
    }

    /**
     * Keeps returning null while no network callback is set. The first non-null proxy is then
     * cached.
     */
    public static DownloadProxy getCallbackDownloadProxy() {
        if (callbackDownloadProxy == null) {
            synchronized (Downloader2.class) {
                if (callbackDownloadProxy == null && downloadNetworkCallback != null) {
                    callbackDownloadProxy = downloadNetworkCallback.getDownloadService();
                }
            }
        }
        return callbackDownloadProxy;
    }

    public static DownloadProxy getDownloadProxy() {
        if (downloadProxy == null) {
            synchronized (Downloader2.class) {
                if (downloadProxy == null) {
                    downloadProxy = new com.ss.android.socialbase.downloader.impls.DefaultDownloadProxy();
                }
            }
        }
        return downloadProxy;
    }

    /**
     * Falls back to the thread-pool task manager if init never ran or a builder never supplied
     * one.
     */
    public static com.ss.android.socialbase.downloader.impls.BaseTaskManager getTaskManager() {
        if (taskManager == null) {
            synchronized (Downloader2.class) {
                if (taskManager == null) {
                    taskManager = new com.ss.android.socialbase.downloader.impls.ThreadPoolTaskManager();
                }
            }
        }
        return taskManager;
    }

    private static void setChunkCountCalculator(ChunkCountCalculator calculator) {
        if (calculator != null) {
            chunkCountCalculator = calculator;
        }
    }

    public static ChunkCountCalculator getChunkCountCalculator() {
        if (chunkCountCalculator == null) {
            synchronized (Downloader2.class) {
                if (chunkCountCalculator == null) {
                    chunkCountCalculator = new com.ss.android.socialbase.downloader.impls.DefaultChunkCountCalculator();
                }
            }
        }
        return chunkCountCalculator;
    }

    public static void setNotificationClickCallback(NotificationClickCallback callback) {
        if (callback != null) {
            notificationClickCallback = callback;
        }
    }

    public static NotificationClickCallback getNotificationClickCallback() {
        return notificationClickCallback;
    }

    private static void setChunkAdjustCalculator(ChunkAdjustCalculator calculator) {
        if (calculator != null) {
            chunkAdjustCalculator = calculator;
        }
    }

    public static ChunkAdjustCalculator getChunkAdjustCalculator() {
        if (chunkAdjustCalculator == null) {
            synchronized (Downloader2.class) {
                if (chunkAdjustCalculator == null) {
                    chunkAdjustCalculator = new com.ss.android.socialbase.downloader.impls.DefaultChunkAdjustCalculator();
                }
            }
        }
        return chunkAdjustCalculator;
    }

    /**
     * Lazily falls back to the default handler when no builder supplied one.
     */
    public static TTNetHandler getTTNetHandler() {
        if (ttNetHandler == null) {
            synchronized (Downloader2.class) {
                if (ttNetHandler == null) {
                    ttNetHandler = new TTNetHandler.DefaultHandler();
                }
            }
        }
        return ttNetHandler;
    }

    public static synchronized boolean isDownloadInMultiProcess() {
        return downloadInMultiProcess;
    }

    /**
     * Fixed pool of cpuCount threads with an unbounded queue and a 15-second idle timeout on core
     * threads. getIoExecutor also falls back to this pool.
     */
    public static ExecutorService getCpuExecutor() {
        if (cpuThreadExecutor == null) {
            synchronized (Downloader2.class) {
                if (cpuThreadExecutor == null) {
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(cpuCount, cpuCount, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecoder.decode("", ""), true));
                    try {
                        threadPoolExecutor.allowCoreThreadTimeOut(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    cpuThreadExecutor = threadPoolExecutor;
                }
            }
        }
        return cpuThreadExecutor;
    }

    /**
     * Built-in HEAD client used for attempt type 0 in executeRequest.
     */
    public static com.ss.android.socialbase.downloader.network.NetworkClient getDefaultNetworkClient() {
        if (defaultNetworkClient == null) {
            synchronized (Downloader2.class) {
                if (defaultNetworkClient == null) {
                    defaultNetworkClient = new com.ss.android.socialbase.downloader.impls.OkHttpHeadFetcher();
                }
            }
        }
        return defaultNetworkClient;
    }

    public static void setNetworkClient(com.ss.android.socialbase.downloader.network.NetworkClient client) {
        if (client != null) {
            networkClient = client;
        }
    }

    /**
     * Can be null. executeRequest then fails its type 1 attempt with BaseException 1022 and moves
     * on to the next attempt.
     */
    public static com.ss.android.socialbase.downloader.network.NetworkClient getNetworkClient() {
        return networkClient;
    }

    public static synchronized boolean isHttpServiceSet() {
        return httpServiceSet;
    }

    private static void setNeedAutoRefreshUnSuccessTask(boolean needAutoRefresh) {
        needAutoRefreshUnSuccessTask = needAutoRefresh;
    }

    public static boolean isNeedAutoRefreshUnSuccessTask() {
        return needAutoRefreshUnSuccessTask;
    }

    /**
     * Always returns the lazily built fallback, never the builder's downloadDns. Its lookup defers
     * to OkHttp's system DNS, which throws UnknownHostException for unresolvable hosts.
     */
    public static com.ss.android.socialbase.downloader.network.DownloadDns getDnsService() {
        if (downloadDnsHolder == null) {
            synchronized (Downloader2.class) {
                if (downloadDnsHolder == null) {
                    downloadDnsHolder = new com.ss.android.socialbase.downloader.network.DownloadDns() {
                        @Override
                        public List<InetAddress> lookup(String host) throws UnknownHostException {
                            return Dns.SYSTEM.lookup(host);
                        }
                    };
                }
            }
        }
        return downloadDnsHolder;
    }

    public static com.ss.android.socialbase.downloader.network.DownloadDns getDownloadDnsService() {
        return downloadDns;
    }

    /**
     * Ignores null, so an earlier monitor stays in place.
     */
    private static void setMonitorListener(DownloadMonitorListener listener) {
        if (listener != null) {
            downloadMonitorListener = listener;
        }
    }

    /** The host's monitor for the engine's reports. */
    public static void setMonitor(DownloadMonitorListener listener) {
        setMonitorListener(listener);
    }

    /** A GET on the engine's HTTP service (e.g. an icon); null when it fails. */
    public static com.ss.android.socialbase.downloader.network.DownloadConnection openStream(boolean useDefault, int maxBytes, String url,
            List<com.ss.android.socialbase.downloader.model.NameValuePair> headers) {
        // Uses the default service when asked to, or when none is configured. Any exception,
        // whether from choosing the service or from the request, becomes a null result.
        try {
            IDownloadHttpService service = useDefault || httpService == null ? getDefaultHttpService() : httpService;
            return service.downloadWithConnection(maxBytes, url, headers);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null setting is stored as is. The refresh then works from the empty settings object that
     * getDownloadSetting returns.
     */
    public static void setDownloadSetting(DownloadSetting setting) {
        downloadSetting = setting;
        DownloadSettings.refresh();
    }

    @NonNull
    public static JSONObject getDownloadSetting() {
        DownloadSetting setting = downloadSetting;
        // Falls back to the shared EMPTY_JSON object when no setting or no JSON is present, so
        // callers never receive null.
        return (setting == null || setting.getSettings() == null) ? DownloadConstants.EMPTY_JSON : downloadSetting.getSettings();
    }

    public static synchronized MonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    /**
     * Null listeners are ignored. Duplicates are not filtered, unlike the event callbacks.
     */
    public static void addEventListener(DownloadEventListener listener) {
        if (listener == null) {
            return;
        }
        List<DownloadEventListener> list = downloadEventListeners;
        synchronized (list) {
            list.add(listener);
        }
    }

    /**
     * Returns the live list itself, not a copy. The lock here covers only the read of the field.
     */
    public static List<DownloadEventListener> getDownloadEventListeners() {
        List<DownloadEventListener> list;
        synchronized (downloadEventListeners) {
            list = downloadEventListeners;
        }
        return list;
    }

    /**
     * Adds under the list's lock, ignoring null and any callback already present.
     */
    public static void addEventCallback(EventCallback callback) {
        List<EventCallback> list = eventCallbacks;
        synchronized (list) {
            if (callback != null && !list.contains(callback)) {
                list.add(callback);
            }
        }
    }

    public static void removeEventCallback(EventCallback callback) {
        List<EventCallback> list = eventCallbacks;
        synchronized (list) {
            if (callback != null && list.contains(callback)) {
                list.remove(callback);
            }
        }
    }

    /**
     * Every callback is called while the lock is held. After a RELEASED event, the whole list is
     * cleared, so callbacks must register again to hear later events.
     */
    public static void notifyEventCallbacks(CallbackEvent event) {
        List<EventCallback> list = eventCallbacks;
        synchronized (list) {
            for (EventCallback callback : list) {
                if (callback != null) {
                    if (event == CallbackEvent.ACTIVE) {
                        callback.onActive();
                    } else if (event == CallbackEvent.RELEASED) {
                        callback.onReleased();
                    }
                }
            }
            if (event == CallbackEvent.RELEASED) {
                eventCallbacks.clear();
            }
        }
    }

    /**
     * Returns 8192 unless a builder supplied a value above 1024.
     */
    public static synchronized int getWriteBufferSize() {
        return writeBufferSize;
    }

    /**
     * Returns the shared handler list itself.
     */
    public static List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        return downloadCompleteDataList;
    }

    public static int getDownloadExpSwitchValue() {
        return downloadExpSwitch;
    }

    /**
     * The global setting takes precedence, and the local switch only supplies its default. For
     * example, with the switch off the default is 0: a stored 1 returns true, while a missing key
     * returns false. Any value of 0 or less means off.
     */
    public static boolean isNetworkSwitchOn() {
        int defaultValue = downloadNetworkSwitch ? 1 : 0;
        if (DownloadSettings.obtainGlobal().optInt(StringDecoder.decode("", ""), defaultValue) <= 0) {
            return false;
        }
        return true;
    }

    public static DownloadExpConfig getDownloadExpConfig() {
        return downloadExpConfig;
    }

    /**
     * Returns a new builder on each call, with 30-second connect, read and write timeouts, retry
     * on connection failure, redirects followed and HTTP/1.1 only. A configured dispatcher
     * executor runs OkHttp's async calls.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(30000L, timeUnit).readTimeout(30000L, timeUnit).writeTimeout(30000L, timeUnit).retryOnConnectionFailure(true).followRedirects(true).protocols(Collections.singletonList(Protocol.HTTP_1_1));
        ExecutorService executorService = okHttpDispatcherExecutor;
        if (executorService != null) {
            builder.dispatcher(new Dispatcher(executorService));
        }
        return builder;
    }

    /**
     * Built once from createOkHttpClientBuilder. A dispatcher executor set after this first call
     * does not reach the cached client.
     */
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (Downloader2.class) {
                if (okHttpClient == null) {
                    okHttpClient = createOkHttpClientBuilder().build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Acts only when registered, with both receiver and context present. The flag is cleared only
     * after unregistering succeeds, and any exception is printed.
     */
    public static synchronized void unregisterReceiver() {
        try {
            if (receiverRegistered) {
                if (downloadReceiver != null) {
                    if (appContext != null) {
                        appContext.unregisterReceiver(downloadReceiver);
                        receiverRegistered = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a no-op monitor when none is set, so callers always get an object.
     * setEventMonitor(null) brings the no-op back on the next call.
     */
    @NonNull
    public static EventMonitor getEventMonitor() {
        if (eventMonitor == null) {
            eventMonitor = new EventMonitor() {
                @Override
                public void monitorEvent(int code, String event, JSONObject data) {
                }

                @Override
                public void monitorStatus(int code, String event, JSONObject data) {
                }
            };
        }
        return eventMonitor;
    }

    public static void setEventMonitor(EventMonitor monitor) {
        eventMonitor = monitor;
    }

    /**
     * Called from init. It creates the receiver once and registers it for a single action. If
     * appContext is null or registration fails, the error is printed and receiverRegistered stays
     * false, so a later call can retry.
     */
    private static void registerReceiver() {
        if (downloadReceiver == null) {
            downloadReceiver = new DownloadReceiver();
        }
        if (receiverRegistered) {
            return;
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode("", ""));
            appContext.registerReceiver(downloadReceiver, intentFilter);
            receiverRegistered = true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Calls each non-null listener in order, on the caller's thread, while holding the list's
     * lock.
     */
    public static void notifyTaskListeners(DownloadTask downloadTask, int value) {
        List<DownloadTaskListener> list = downloadSingleTaskListeners;
        synchronized (list) {
            for (DownloadTaskListener listener : list) {
                if (listener != null) {
                    listener.onTaskEvent(downloadTask, value);
                }
            }
        }
    }

    /**
     * Same iteration and locking as notifyTaskListeners, but forwards the status callback.
     */
    public static void notifyDownloadStatus(DownloadTask downloadTask, int value) {
        List<DownloadTaskListener> list = downloadSingleTaskListeners;
        synchronized (list) {
            for (DownloadTaskListener listener : list) {
                if (listener != null) {
                    listener.onDownloadStatus(downloadTask, value);
                }
            }
        }
    }

    public static void executeCpu(Runnable runnable) {
        executeCpu(runnable, false);
    }

    /**
     * runInPlace runs the task on the calling thread only when that thread is not the main thread.
     * Calls from the main thread always go to the CPU pool. A null runnable is dropped.
     */
    public static void executeCpu(Runnable runnable, boolean runInPlace) {
        if (runnable == null) {
            return;
        }
        if (runInPlace && !DownloadUtils.isMainThread()) {
            runnable.run();
        } else {
            getCpuExecutor().execute(runnable);
        }
    }

    /**
     * Unlike executeCpu, this always runs inline off the main thread and uses the DB pool only for
     * main-thread callers.
     */
    public static void executeDb(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (!DownloadUtils.isMainThread()) {
            runnable.run();
        } else {
            getDbExecutor().execute(runnable);
        }
    }

    /**
     * A single scheduler thread, so delayed tasks run one after another.
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (Downloader2.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(StringDecoder.decode("", ""), true));
                }
            }
        }
        return scheduledExecutor;
    }

    public static void execute(Runnable runnable) {
        execute(runnable, false);
    }

    /**
     * Same rule as executeCpu, but queued work goes to the IO executor.
     */
    public static void execute(Runnable runnable, boolean runInPlace) {
        if (runnable == null) {
            return;
        }
        if (runInPlace && !DownloadUtils.isMainThread()) {
            runnable.run();
        } else {
            getIoExecutor().execute(runnable);
        }
    }

    /**
     * Returns null for a null runnable. Otherwise it returns the scheduler's future, which can
     * cancel the task.
     */
    public static Future scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            return null;
        }
        return getScheduledExecutor().schedule(runnable, delay, timeUnit);
    }

    public static void setDownloadExpConfig(DownloadExpConfig config) {
    }

    /**
     * Copies each builder field that is set and leaves the rest as they were. Exceptions:
     * needAutoRefreshUnSuccessTask is always copied, multi-process mode can only be turned on, and
     * the write buffer needs a value above 1024. The order matters, because the TTNetHandler block
     * runs after the HTTP service and HEAD client fields and overrides them.
     */
    private static void applyBuilder(DownloaderBuilder builder) {
        if (builder != null) {
            if (builder.getContext() != null) {
                setContext(builder.getContext());
            }
            if (builder.getDownloadCache() != null) {
                setDownloadCache(builder.getDownloadCache());
            }
            if (builder.getIdGenerator() != null) {
                setNameResolver(builder.getIdGenerator());
            }
            if (builder.getChunkCntCalculator() != null) {
                setChunkCountCalculator(builder.getChunkCntCalculator());
            }
            if (builder.getNotificationClickCallback() != null) {
                setNotificationClickCallback(builder.getNotificationClickCallback());
            }
            // A size of 0 means not set. Negative sizes pass this check, but the setter ignores
            // them.
            if (builder.getMaxDownloadPoolSize() != 0) {
                setMaxDownloadPoolSize(builder.getMaxDownloadPoolSize());
            }
            if (builder.getHttpService() != null) {
                setHttpService(builder.getHttpService());
            }
            if (builder.getHeadHttpService() != null) {
                setNetworkClient(builder.getHeadHttpService());
            }
            if (builder.getDownloadLaunchHandler() != null) {
                setDownloadLaunchHandler(builder.getDownloadLaunchHandler());
            }
            if (builder.getCPUThreadExecutor() != null) {
                setCpuThreadExecutor(builder.getCPUThreadExecutor());
            }
            if (builder.getIOThreadExecutor() != null) {
                setIoExecutor(builder.getIOThreadExecutor());
            }
            if (builder.getMixDefaultDownloadExecutor() != null) {
                setMixDefaultExecutor(builder.getMixDefaultDownloadExecutor());
            }
            if (builder.getMixFrequentDownloadExecutor() != null) {
                setMixFrequentExecutor(builder.getMixFrequentDownloadExecutor());
            }
            if (builder.getMixApkDownloadExecutor() != null) {
                setMixApkExecutor(builder.getMixApkDownloadExecutor());
            }
            if (builder.getDBThreadExecutor() != null) {
                setDbThreadExecutor(builder.getDBThreadExecutor());
            }
            if (builder.getChunkThreadExecutor() != null) {
                setChunkThreadExecutor(builder.getChunkThreadExecutor());
            }
            if (builder.getOkHttpDispatcherExecutor() != null) {
                setOkHttpDispatcherExecutor(builder.getOkHttpDispatcherExecutor());
            }
            if (!builder.getDownloadCompleteHandlers().isEmpty()) {
                setCompleteDataList(builder.getDownloadCompleteHandlers());
            }
            if (builder.getMonitorConfig() != null) {
                monitorConfig = builder.getMonitorConfig();
            }
            if (builder.getWriteBufferSize() > 1024) {
                writeBufferSize = builder.getWriteBufferSize();
            }
            if (builder.getChunkAdjustCalculator() != null) {
                setChunkAdjustCalculator(builder.getChunkAdjustCalculator());
            }
            if (builder.isDownloadInMultiProcess()) {
                downloadInMultiProcess = true;
            }
            if (builder.getDownloadExpSwitch() != 0) {
                downloadExpSwitch = builder.getDownloadExpSwitch();
            }
            if (builder.getDownloadSetting() != null) {
                setDownloadSetting(builder.getDownloadSetting());
            }
            if (builder.getDownloadDns() != null) {
                downloadDns = builder.getDownloadDns();
            }
            if (builder.getTTNetHandler() != null) {
                // For example, a builder with its own HTTP service plus a disabled handler ends up
                // with the default service and the default HEAD client installed.
                ttNetHandler = builder.getTTNetHandler();
                if (ttNetHandler.isEnabled()) {
                    setHttpService(ttNetHandler.getHttpService());
                    setNetworkClient(ttNetHandler.getNetworkClient());
                } else {
                    setHttpService(getDefaultHttpService());
                    setNetworkClient(getDefaultNetworkClient());
                }
            }
            // Unlike the other fields, this is copied without a check, so a builder that leaves it
            // unset still overwrites the current value.
            setNeedAutoRefreshUnSuccessTask(builder.needAutoRefreshUnSuccessTask());
            if (builder.getDownloadMonitorListener() != null) {
                setMonitorListener(builder.getDownloadMonitorListener());
            }
        }
    }

    /**
     * Uses attempt mode 0, so the configured service is tried first and then the default. No extra
     * header, monitoring or download info is passed.
     */
    public static com.ss.android.socialbase.downloader.network.DownloadConnection requestConnection(boolean allowFallback, int connectionType, String url, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers) throws Exception {
        return requestConnection(allowFallback, connectionType, url, null, headers, 0, false, null);
    }

    /**
     * Picks the request headers and an attempt mode, then tries each service in that order. It
     * returns the first non-null connection. If no attempt succeeds, it throws the last exception
     * raised, or returns null if every attempt returned null.
     */
    public static com.ss.android.socialbase.downloader.network.DownloadConnection requestConnection(boolean allowFallback, int connectionType, String url, String extraHeaderValue, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers, int attemptMode, boolean enableMonitor, DownloadInfo downloadInfo) throws Exception {
        Exception current;
        List<com.ss.android.socialbase.downloader.model.NameValuePair> requestHeaders;
        // A non-empty extra value is appended as a header to the caller's own list, which is
        // changed in place when it is non-null. The mode is then forced to 1, so only the default
        // service is tried.
        if (!TextUtils.isEmpty(extraHeaderValue)) {
            if (headers == null) {
                requestHeaders = new ArrayList<>();
            } else {
                requestHeaders = headers;
            }
            requestHeaders.add(new com.ss.android.socialbase.downloader.model.NameValuePair(StringDecoder.decode("", ""), extraHeaderValue));
            attemptMode = 1;
        } else if (!allowFallback) {
            requestHeaders = headers;
            attemptMode = 2;
        } else {
            requestHeaders = headers;
        }
        int[] attemptOrder = getAttemptOrder(attemptMode);
        int length = attemptOrder.length;
        Exception lastException = null;
        int index = 0;
        while (index < length) {
            try {
                com.ss.android.socialbase.downloader.network.DownloadConnection connection = connectWith(connectionType, url, extraHeaderValue, requestHeaders, attemptOrder[index], enableMonitor, downloadInfo);
                if (connection != null) {
                    return connection;
                }
                // A null connection keeps the exception from earlier attempts, so an earlier
                // failure is still thrown at the end.
                current = lastException;
            } catch (Exception e) {
                current = e;
                // An expired re-download that hits a network error with a marked header is
                // rethrown at once. The remaining attempts are skipped.
                if (downloadInfo != null && downloadInfo.isExpiredRedownload() && DownloadUtils.isNetworkError(current) && DownloadUtils.hasMarkedHeader(requestHeaders)) {
                    DownloadLogger.d(StringDecoder.decode("", "") + current);
                    throw current;
                }
            }
            index++;
            lastException = current;
        }
        if (lastException != null) {
            throw lastException;
        }
        return null;
    }

    public static com.ss.android.socialbase.downloader.network.HttpResponse requestHttp(String url, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers) throws Exception {
        return requestHttp(url, headers, 0, false, null);
    }

    /**
     * Tries the HEAD clients in attempt order and returns the first non-null response. A null
     * response is not an error. The last exception is thrown only when no attempt produced a
     * response.
     */
    public static com.ss.android.socialbase.downloader.network.HttpResponse requestHttp(String url, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers, int attemptMode, boolean enableMonitor, DownloadInfo downloadInfo) throws Exception {
        int[] attemptOrder = getAttemptOrder(attemptMode);
        int length = attemptOrder.length;
        Exception lastException = null;
        int index = 0;
        while (index < length) {
            try {
                com.ss.android.socialbase.downloader.network.HttpResponse response = executeRequest(url, headers, attemptOrder[index], enableMonitor, downloadInfo);
                if (response != null) {
                    return response;
                }
            } catch (Exception e) {
                lastException = e;
            }
            index++;
        }
        if (lastException != null) {
            throw lastException;
        }
        return null;
    }

    // Each entry picks a service: 1 is the configured one, 0 the built-in default.
    private static int[] getAttemptOrder(int attemptMode) {
        // Any mode other than 1, 2 or 3, including the 0 used by the short overloads, tries the
        // configured service first and then the default.
        switch (attemptMode) {
            case 1:
                return new int[]{0};
            case 2:
                return new int[]{1};
            case 3:
                return new int[]{0, 1};
            default:
                return new int[]{1, 0};
        }
    }

    /**
     * Type 1 picks the configured HEAD client and any other type picks the default. A missing
     * client raises BaseException 1022. With monitoring on, each outcome is reported with the
     * elapsed milliseconds and the attempt type.
     */
    private static com.ss.android.socialbase.downloader.network.HttpResponse executeRequest(String url, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers, int type, boolean enableMonitor, DownloadInfo info) throws BaseException, IOException {
        com.ss.android.socialbase.downloader.network.NetworkClient client;
        if (type == 1) {
            client = getNetworkClient();
        } else {
            client = getDefaultNetworkClient();
        }
        if (client != null) {
            long startTime = 0;
            com.ss.android.socialbase.downloader.network.HttpResponse response;
            try {
                if (enableMonitor) {
                    // The start time is taken only when monitoring is on. It is read only inside
                    // the monitoring branches.
                    startTime = System.currentTimeMillis();
                }
                response = client.requestHead(url, headers);
            } catch (IOException exception) {
                // An IOException is reported together with the exception and then rethrown
                // unchanged.
                if (enableMonitor) {
                    DownloadMonitor.reportRequest(null, url, null, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, exception, info);
                }
                throw exception;
            } catch (Throwable throwable) {
                // Other failures are reported without an exception object and then rethrown
                // unchanged.
                if (enableMonitor) {
                    DownloadMonitor.reportRequest(null, url, null, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, null, info);
                }
                throw throwable;
            }
            // A successful request, including one that returned null, is reported with its
            // response.
            if (enableMonitor) {
                DownloadMonitor.reportRequest(response, url, null, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, null, info);
            }
            return response;
        } else {
            throw new BaseException(1022, new IOException(DecodedMessage.compose("", "", new StringBuilder(), type)));
        }
    }

    /**
     * Same flow as executeRequest, but it opens a download connection through the configured HTTP
     * service or the default one. The extra header value is passed to the monitor report.
     */
    private static com.ss.android.socialbase.downloader.network.DownloadConnection connectWith(int connectionType, String url, String extraHeaderValue, List<com.ss.android.socialbase.downloader.model.NameValuePair> headers, int type, boolean enableMonitor, DownloadInfo downloadInfo) throws BaseException, IOException {
        IDownloadHttpService service = type == 1 ? getHttpService() : getDefaultHttpService();
        if (service == null) {
            throw new BaseException(1022, new IOException(DecodedMessage.compose("", "", new StringBuilder(), type)));
        }
        long startTime = 0;
        com.ss.android.socialbase.downloader.network.DownloadConnection connection;
        try {
            if (enableMonitor) {
                startTime = System.currentTimeMillis();
            }
            connection = service.downloadWithConnection(connectionType, url, headers);
        } catch (IOException exception) {
            if (enableMonitor) {
                DownloadMonitor.reportRequest(null, url, extraHeaderValue, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, exception, downloadInfo);
            }
            throw exception;
        } catch (Throwable throwable) {
            if (enableMonitor) {
                DownloadMonitor.reportRequest(null, url, extraHeaderValue, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, null, downloadInfo);
            }
            throw throwable;
        }
        if (enableMonitor) {
            DownloadMonitor.reportRequest(connection, url, extraHeaderValue, System.currentTimeMillis() - startTime, StringDecoder.decode("", ""), type, null, downloadInfo);
        }
        return connection;
    }

    // ---- 引擎其它部分使用的取值与执行入口 ----

    private static final List<DownloadEventCallback> downloadEventCallbacks = new ArrayList<>();
    /**
     * Both services are created lazily inside synchronized getters and then shared.
     */
    private static volatile BaseDownloadService mainProcessDownloadService;
    private static volatile BaseDownloadService independentDownloadService;

    /** 宿主的 HTTPDNS：没有。 */
    public static DownloadDnsProvider getDownloadDnsProvider() {
        return null;
    }

    /** 宿主的批量状态通知：没有。 */
    public static DownloadStatusNotifier getMonitorDependence() {
        return null;
    }

    /** 跨进程任务句柄：只在独立进程模式下存在。 */
    public static com.ss.android.socialbase.downloader.depend.DownloadTaskHandler getDownloadTaskHandleService() {
        return null;
    }

    /**
     * Returns a new parser on each call. It treats no error as known and parses every throwable to
     * null.
     */
    public static DownloadExceptionParser getExceptionParser() {
        return new DownloadExceptionParser() {
            @Override
            public boolean isKnownError(Throwable e) {
                return false;
            }

            @Override
            public com.ss.android.socialbase.downloader.exception.DownloadException2 parseException(Throwable e, String extra) {
                return null;
            }
        };
    }

    /** 没有设置重试间隔时立即重试。 */
    public static RetryDelayTimeCalculator getRetryDelayTimeCalculator() {
        // A new calculator on each call. It ignores both counts and always gives a delay of 0.
        return new RetryDelayTimeCalculator() {
            @Override
            public long calculateRetryDelay(int retryTime, int totalRetryCount) {
                return 0;
            }
        };
    }

    /**
     * Created on first call under the class lock, then the same instance is returned.
     */
    public static synchronized BaseDownloadService getMainProcessDownloadService() {
        if (mainProcessDownloadService == null) {
            mainProcessDownloadService = new MainProcessDownloadService();
        }
        return mainProcessDownloadService;
    }

    /** 与独立进程下载服务（IndependentProcessDownloadService）的连接。 */
    public static synchronized DownloadServiceApi getIndependentDownloadService() {
        // The first call creates the process connector, and later calls return it.
        if (independentDownloadService == null) {
            independentDownloadService = new com.ss.android.socialbase.downloader.impls.ProcessDownloadConnector();
        }
        return independentDownloadService;
    }

    /**
     * Nulls and callbacks already registered are ignored.
     */
    public static void registerEventCallback(DownloadEventCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (downloadEventCallbacks) {
            if (!downloadEventCallbacks.contains(callback)) {
                downloadEventCallbacks.add(callback);
            }
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate while others register callbacks.
     */
    public static List<DownloadEventCallback> getEventCallbacks() {
        synchronized (downloadEventCallbacks) {
            return new ArrayList<>(downloadEventCallbacks);
        }
    }

    /**
     * Unlike executeDb, this always queues on the DB pool, even when called off the main thread.
     */
    public static Future submit(Runnable runnable) {
        return getDbExecutor().submit(runnable);
    }

    /** 通知栏服务随网络变化重启：跟随通知栏开关。 */
    public static boolean isLuEnabled() {
        // Returns true once any context has been set through setContext.
        return getContext() != null;
    }

    // ---- 应用下载层使用的入口 ----

    private static volatile DownloadResumeHandler resumeHandler;
    /**
     * Plain flag with no effect in this class. It is only stored and returned.
     */
    private static volatile boolean romAdapterEnabled;

    /**
     * Stores the handler as given. Passing null clears it.
     */
    public static void setResumeHandler(DownloadResumeHandler handler) {
        resumeHandler = handler;
    }

    public static DownloadResumeHandler getResumeHandler() {
        return resumeHandler;
    }

    public static void setRomAdapterEnabled(boolean enabled) {
        romAdapterEnabled = enabled;
    }

    public static boolean isRomAdapterEnabled() {
        return romAdapterEnabled;
    }
}
