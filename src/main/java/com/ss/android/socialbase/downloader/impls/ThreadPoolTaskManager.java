/*
 * Tracks download tasks in a TaskScheduler kept in a static field that every instance method
 * reads. Static helpers submit runnables to Downloader2's mix APK executor, run a batch of
 * callables on it, or take back a submitted task that has not started. Each constructor call
 * replaces the static scheduler, so runners enqueued through an earlier instance are then out of
 * reach here.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.thread.DownloadTaskRunner;
import com.ss.android.socialbase.downloader.thread.TaskScheduler;

import f4.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolTaskManager extends BaseTaskManager {

    private static TaskScheduler taskStore;

    public ThreadPoolTaskManager() {
        taskStore = new TaskScheduler();
    }

    public static List<Future> submitAll(List<Runnable> list) {
        ExecutorService mixExecutor = Downloader2.getMixApkExecutor();
        // Futures come back in the order of the given runnables, so each can be matched to its
        // runnable.
        List<Future> futureList = new ArrayList<>(list.size());
        for (Runnable runnable : list) {
            Future future = mixExecutor.submit(runnable);
            futureList.add(future);
        }
        return futureList;
    }

    public static void invokeAllTasks(List<Callable<Object>> list) throws InterruptedException {
        ExecutorService mixExecutor = Downloader2.getMixApkExecutor();
        if (mixExecutor != null) {
            // Blocks until every callable has finished; results and exceptions are dropped because
            // the futures are not kept, and with no executor nothing runs.
            mixExecutor.invokeAll(list);
        }
    }

    public static Runnable pollQueuedRunnable(List<Future> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            ExecutorService mixExecutor = Downloader2.getMixApkExecutor();
            // Only a ThreadPoolExecutor exposes its work queue, so any other executor type yields
            // null.
            if (!(mixExecutor instanceof ThreadPoolExecutor)) {
                return null;
            }
            Collection<Runnable> queue = ((ThreadPoolExecutor) mixExecutor).getQueue();
            if (queue != null && !queue.isEmpty()) {
                Runnable runnable = null;
                for (Future future : list) {
                    if (future instanceof Runnable) {
                        // A ThreadPoolExecutor queues the FutureTask that submit returned, so
                        // removal by identity succeeds only for a task no pool thread has taken
                        // yet, and the pool will then not run it.
                        boolean isRemoveSuccess = queue.remove((Runnable) future);
                        if (isRemoveSuccess) {
                            runnable = (Runnable) future;
                            break;
                        }
                    }
                }
                if (runnable != null) {
                    // Only the first such future is taken per call and it leaves the caller's
                    // list; running the returned FutureTask completes the same Future others hold.
                    list.remove(runnable);
                    return runnable;
                }
            }
        } catch (Throwable e) {
            // Any error is logged and ends in null, as if nothing were queued.
            DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        }
        return null;
    }

    @Override
    public void removeTask(int id) {
        if (taskStore == null) {
            return;
        }
        taskStore.cancel(id);
    }

    @Override
    public boolean isDownloading(int id) {
        if (taskStore == null) {
            return false;
        }
        boolean isRunning = taskStore.isRunning(id);
        if (!isRunning) {
            return false;
        }
        DownloadInfo downloadInfo = getDownloadInfo(id);
        if (downloadInfo == null) {
            return false;
        }
        if (!DownloadStatus.isDownloading(downloadInfo.getStatus())) {
            // A task still in the scheduler whose stored info no longer shows a downloading status
            // is cancelled here, so this check also clears stale entries.
            removeTask(id);
            return false;
        }
        return true;
    }

    @Override
    public DownloadTaskRunner getTaskEntry(int id) {
        if (taskStore == null) {
            return null;
        }
        return taskStore.takeTask(id);
    }

    @Override
    public void putTaskEntry(DownloadTaskRunner taskRunner) {
        if (taskStore == null) {
            return;
        }
        taskStore.removeTask(taskRunner);
    }

    @Override
    public void addTask(int downloadId, DownloadTask downloadTask) {
        if (downloadTask == null) {
            return;
        }
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadId);
        // Each call wraps the task in a new DownloadTaskRunner with the inherited context;
        // downloadId is only logged.
        DownloadTaskRunner runnable = new DownloadTaskRunner(downloadTask, context);
        taskStore.enqueue(runnable);
    }

    @Override
    public List<Integer> getTaskIds() {
        return taskStore.getTaskIds();
    }

    @Override
    public void setTaskProgress(int downloadId, long progress) {
        if (taskStore == null) {
            return;
        }
        taskStore.setTaskDelay(downloadId, progress);
    }

    /**
     * Static aliases that pass straight through to invokeAllTasks and pollQueuedRunnable.
     */
    public static void invokeAll(List<Callable<Object>> list) throws InterruptedException {
        invokeAllTasks(list);
    }

    public static Runnable pollUnstarted(List<Future> list) {
        return pollQueuedRunnable(list);
    }
}
