/*
 * Process-wide holder of three lazily created executors: an unbounded cached pool for general
 * work, a second pool configured the same way for download work, and a scheduled pool for delayed
 * tasks. Each getter creates its executor under a lock on the class object, and the execute
 * methods can run a task inline when asked to and already off the main thread. The alias methods
 * forward to executeCached, executeDownload or schedule. clearAllData uses the download pool to
 * clear a fixed list of SharedPreferences files and then the data of each download in the default
 * segment store.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.DefaultSegmentStore;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.thread.NamedThreadFactory;

import decoder.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadThreadPool {

    /**
     * Each field is set once by its getter, on first use, and never replaced.
     */
    private ExecutorService cachedExecutor;
    private ExecutorService downloadExecutor;
    private ScheduledExecutorService scheduledExecutor;

    public static DownloadThreadPool getInstance() {
        return SingletonHolder.getInstance();
    }


    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = new ScheduledThreadPoolExecutor(0,
                            new NamedThreadFactory(DownloadCoreManager.class.getName() + StringDecoder.decode("", "")));
                }
            }
        }
        return scheduledExecutor;
    }

    public ExecutorService getCachedExecutor() {
        if (cachedExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (cachedExecutor == null) {
                    // With zero core threads, no upper bound and a SynchronousQueue, a task either
                    // reuses an idle thread or starts a new one, and idle threads exit after 30
                    // seconds. Nothing waits in a queue, so a burst of long tasks creates one
                    // thread per task.
                    cachedExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            30L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCoreManager.class.getName() + StringDecoder.decode("", "")));
                }
            }
        }
        return cachedExecutor;
    }


    public void executeCached(Runnable runnable) {
        executeCached(runnable, false);
    }


    /**
     * With optimize true on a background thread, the task runs inline on the caller. On the main
     * thread, or with optimize false, it goes to the cached pool. A null task is ignored.
     */
    public void executeCached(Runnable runnable, boolean optimize) {


        if (runnable == null) {
            return;
        }

        boolean isMainThread = PackageUtils.isMainThread();



        if (optimize && !isMainThread) {
            runnable.run();
            return;
        }


        getCachedExecutor().execute(runnable);

    }


    public void executeDownload(Runnable runnable) {
        executeDownload(runnable, false);
    }


    /**
     * Follows the same inline rule as executeCached, but queued tasks go to the download pool.
     */
    public void executeDownload(Runnable runnable, boolean optimize) {

        if (runnable == null) {
            return;
        }

        boolean isMainThread = PackageUtils.isMainThread();



        if (optimize && !isMainThread) {
            runnable.run();
            return;
        }


        getDownloadExecutor().execute(runnable);

    }


    public ExecutorService getDownloadExecutor() {
        if (downloadExecutor == null) {
            synchronized (DownloadThreadPool.class) {
                if (downloadExecutor == null) {
                    // This is a separate instance with the same settings as the cached pool, so
                    // tasks sent here never share threads with executeCached work.
                    downloadExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            30L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCoreManager.class.getName() + StringDecoder.decode("", "")));


                }
            }
        }
        return downloadExecutor;
    }


    /**
     * The delay is in milliseconds. Any Throwable from scheduling, such as a rejection, is printed
     * and swallowed, and the task then never runs.
     */
    public void schedule(Runnable task, long delay) {
        try {
            getScheduledExecutor().schedule(task, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private DownloadThreadPool() {


    }

    /**
     * Runs on the download pool while holding the class lock, the same lock the getters use when
     * they create executors.
     */
    public void clearAllData() {
        executeDownload(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadThreadPool.class) {
                    try {
                        String[] spNames = new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        };
                        // Each listed preferences file is cleared with apply, which writes to disk
                        // asynchronously.
                        for (String spName : spNames) {
                            SharedPreferences sp = DownloadSdkConfig.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
                            if (sp != null) {
                                sp.edit().clear().apply();
                            }
                        }
                        DownloadSegmentStore cache = Downloader2.getDownloadCache();
                        // Per-download data is cleared only when the active cache is a
                        // DefaultSegmentStore. With any other store, the task ends once the
                        // preferences are cleared.
                        if (!(cache instanceof DefaultSegmentStore)) {
                            return;
                        }
                        SparseArray<DownloadInfo> infos = ((DefaultSegmentStore) cache).getDownloadInfos();
                        // Walks every index from last to first and passes each non-null info's id
                        // to Downloader.clearDownloadData.
                        for (int i = infos.size() - 1; i >= 0; i--) {
                            DownloadInfo info = infos.get(infos.keyAt(i));
                            if (info != null) {
                                Downloader.getInstance(DownloadSdkConfig.getContext()).clearDownloadData(info.getId());
                            }
                        }
                    } catch (Throwable e) {

                    }
                }
            }
        });
    }

    // the names the callers use
    public void execute(Runnable runnable) {
        executeCached(runnable);
    }

    public void execute(Runnable runnable, boolean optimize) {
        executeCached(runnable, optimize);
    }

    /**
     * execute3 is the only alias that targets the download pool; execute and executeAsync both use
     * the cached pool.
     */
    public void execute3(Runnable runnable) {
        executeDownload(runnable);
    }

    public void executeAsync(Runnable runnable) {
        executeCached(runnable);
    }

    /**
     * executeDelayed, runDelayed and schedule2 behave exactly like schedule, with the delay in
     * milliseconds.
     */
    public void executeDelayed(Runnable runnable, long delay) {
        schedule(runnable, delay);
    }

    public void runDelayed(Runnable runnable, long delay) {
        schedule(runnable, delay);
    }

    public void schedule2(Runnable runnable, long delay) {
        schedule(runnable, delay);
    }

    /**
     * The static initializer creates the instance when the holder class loads, so getInstance
     * needs no locking.
     */
    public static class SingletonHolder {
        private static DownloadThreadPool instance;

        static {
            instance = new DownloadThreadPool();
        }

        public static DownloadThreadPool getInstance() {
            return instance;
        }
    }


}
