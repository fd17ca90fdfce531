/*
 * Tracks download task runners by task id and sends them to executors. enqueue starts a runner,
 * records it, then picks an executor from the task's executor group. A runner is submitted or
 * executed, and error 1003 goes to the task's monitor when no executor exists or dispatch fails.
 * cancel and takeTask stop a runner, pull it from its executor and forget it, while removeTask
 * only forgets it. Runners no longer running are purged on most lookups and periodically in
 * enqueue. Map access except in setTaskDelay holds the class-wide lock, which is shared by all
 * instances.
 */
package com.ss.android.socialbase.downloader.thread;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    /**
     * Static pool shared by all instances and used only by execute(). Its queue is unbounded, so
     * commands beyond two wait instead of being rejected. Core size equals maximum size, so the
     * 60-second keep-alive never shrinks it.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(
            2, 2,
            60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new NamedThreadFactory(StringDecoder.decode("", "")));
    /**
     * Keyed by task id; putting a second runner under the same id replaces the first.
     */
    private volatile SparseArray<DownloadTaskRunner> tasks = new SparseArray<>();

    /**
     * Counts enqueues since the last purge; guarded by the class lock.
     */
    private int pendingCount = 0;

    /**
     * Collects ids first and removes them afterwards, because removing during the index loop would
     * shift later entries and skip some. Callers hold the class lock.
     */
    private void removeInactiveTasks() {
        try {
            List<Integer> inactiveTaskIds = new ArrayList<>();
            for(int i=0; i<tasks.size(); i++) {
                int key = tasks.keyAt(i);
                DownloadTaskRunner runner = tasks.get(key);
                if(!runner.isRunning()) {
                    inactiveTaskIds.add(key);
                }
            }
            for(int i=0; i<inactiveTaskIds.size(); i++) {
                try {
                    Integer id = inactiveTaskIds.get(i);
                    if(id != null) {
                        // The Integer is unboxed, so this removes by key.
                        tasks.remove(id);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void execute(Runnable command) {
        executor.execute(command);
    }

    public void cancel(int id) {
        synchronized (TaskScheduler.class) {
            // Purging first means a runner that has already finished is dropped here without being
            // interrupted.
            removeInactiveTasks();
            DownloadTaskRunner runner = tasks.get(id);
            if(runner != null) {
                // Interrupts the runner, then takes it off the executor so a runner still queued
                // does not start, then forgets it.
                runner.interruptTask();
                removeFromExecutor(runner);
                tasks.remove(id);
            }
        }
    }

    public void enqueue(DownloadTaskRunner runner) {
        // Started outside the lock and before it is registered.
        runner.start();
        synchronized (TaskScheduler.class) {
            // purge finished runners after every 500 enqueues
            if (pendingCount >= 500) {
                removeInactiveTasks();
                pendingCount = 0;
            } else {
                pendingCount++;
            }
            tasks.put(runner.getTaskId(), runner);
        }
        DownloadTask downloadTask = runner.getDownloadTask();
        try {
            // The IO executor is the default; group 3 switches to the mixed default executor, and
            // group 4 picks the IO executor again.
            ExecutorService executorService = Downloader2.getIoExecutor();
            if (downloadTask != null && downloadTask.getDownloadInfo() != null) {
                // When the mime type matches and the global setting (default 1) equals 1, the
                // value 3 is stored in the task's database JSON before dispatch.
                if (StringDecoder.decode("", "").equals(
                        downloadTask.getDownloadInfo().getMimeType()) &&
                        DownloadSettings.getGlobalSettings().getInt(StringDecoder.decode("", ""), 1) == 1) {
                    downloadTask.getDownloadInfo().safePutToDBJsonData(
                            StringDecoder.decode("", ""), 3);
                }
                int executorGroup = downloadTask.getDownloadInfo().getExecutorGroup();
                if (executorGroup != 3) {
                    if (executorGroup == 4) {
                        executorService = Downloader2.getIoExecutor();
                    }
                } else {
                    executorService = Downloader2.getMixDefaultExecutor();
                }
            }
            if (executorService != null) {
                // The per-task setting (default false) chooses submit, which keeps a Future so
                // removeFromExecutor can cancel it with interruption; execute leaves no handle.
                if (DownloadSettings.getSettings(runner.getTaskId()).
                        getBoolean(StringDecoder.decode("",""), false)) {
                    final Future<?> future = executorService.submit(runner);
                    runner.setFuture(future);
                } else {
                    executorService.execute(runner);
                }
            } else {
                    // Reports error 1003 with the current status, or 0 when there is no download
                    // info; the runner stays registered.
                    DownloadMonitor.sendToMonitorDepend(
                            downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(),
                            new BaseException(1003, StringDecoder.decode("","")),
                            downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo()
                                    .getStatus() : 0);
            }
        } catch (Exception e) {
            // Dispatch failures such as rejection are reported as 1003 with a message built from
            // the exception and are not rethrown; the runner stays in the map without running.
            if (downloadTask != null) {
                DownloadMonitor.sendToMonitorDepend(
                        downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(),
                        new BaseException(1003, DownloadUtils.buildErrorMessage(e, StringDecoder.decode("",""))),
                        downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo()
                                .getStatus() : 0);
            }
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            if (downloadTask != null) {
                DownloadMonitor.sendToMonitorDepend(
                        downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(),
                        new BaseException(1003, StringDecoder.decode("","")),
                        downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo()
                                .getStatus() : 0);
            }
            e.printStackTrace();
        }
    }

    /**
     * Repeats enqueue's group choice so it targets the same executor the runner was sent to.
     */
    private void removeFromExecutor(DownloadTaskRunner runner) {
        if (runner == null) {
            return;
        }
        try {
            ExecutorService executorService = Downloader2.getIoExecutor();
            DownloadTask downloadTask = runner.getDownloadTask();
            if (downloadTask != null && downloadTask.getDownloadInfo() != null) {
                int executorGroup = downloadTask.getDownloadInfo().getExecutorGroup();
                if (executorGroup != 3) {
                    if (executorGroup == 4) {
                        executorService = Downloader2.getIoExecutor();
                    }
                } else {
                    executorService = Downloader2.getMixDefaultExecutor();
                }
            }
            // Only a ThreadPoolExecutor offers remove, which takes the runner off the queue if it
            // is still waiting. When the submit setting is on, cancelling the Future with true
            // also interrupts a thread already running it.
            if (executorService != null && executorService instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executorService;
                threadPoolExecutor.remove(runner);
                if (DownloadSettings.getSettings(runner.getTaskId()).
                        getBoolean(StringDecoder.decode("",""), false)) {
                    final Future<?> future = runner.getFuture();
                    if (future != null) {
                        future.cancel(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forgets a runner without stopping it. With flag 524288 set, the runner is found by identity,
     * so a newer runner that has taken the same id stays. Otherwise whatever is under the id is
     * removed.
     */
    public void removeTask(DownloadTaskRunner runner) {
        if (runner == null) {
            return;
        }
        synchronized (TaskScheduler.class) {
            try {
                if (DownloadFlags.isFlagSet(524288)) {
                    int k = tasks.indexOfValue(runner);
                    if (k >= 0) {
                        tasks.removeAt(k);
                    }
                } else {
                    int id = runner.getTaskId();
                    tasks.remove(id);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like cancel, but calls runner.cancel instead of interruptTask and returns the runner.
     * The result is null when the id is unknown or its runner was just purged as not running.
     */
    public DownloadTaskRunner takeTask(int id) {
        DownloadTaskRunner runner = null;
        synchronized (TaskScheduler.class) {
            removeInactiveTasks();
            runner = tasks.get(id);
            if(runner != null) {
                runner.cancel();
                removeFromExecutor(runner);
                tasks.remove(id);
            }
        }
        return runner;
    }

    public boolean isRunning(int id) {
        synchronized (TaskScheduler.class) {
            // No purge here: an unknown id, or a registered runner that has stopped, gives false.
            if(tasks == null || tasks.size() <= 0) {
                return false;
            } else {
                DownloadTaskRunner runner = tasks.get(id);
                return (runner != null && runner.isRunning());
            }
        }
    }

    public List<Integer> getTaskIds() {
        synchronized (TaskScheduler.class) {
            // Purging first leaves only runners that were running at that moment, so the ids
            // returned belong to active tasks.
            removeInactiveTasks();
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                int key = tasks.keyAt(i);
                DownloadTaskRunner runner = tasks.get(key);
                if(runner != null) {
                    ids.add(runner.getTaskId());
                }
            }
            return ids;
        }
    }

    public void setTaskDelay(int id, long delay) {
        // Reads the map without the class lock; unknown ids are ignored.
        DownloadTaskRunner runner = tasks.get(id);
        if(runner != null) {
            runner.setDelay(delay);
        }
    }
}
