/*
 * Queues download tasks while the download service is not running and passes them to the task
 * manager once it is, and starts or stops foreground mode on a weakly held Service. enqueueTask
 * either stores a task in pendingTasks (keyed by download id) and asks for a service start, or,
 * when serviceRunning is true, flushes the queue and then adds the new task directly. This class
 * only ever clears serviceRunning and never sets it to true itself. startService and stopService
 * with a Context are empty here, so a subclass must override them for a start request to have any
 * effect.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import decoder.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDownloadService implements DownloadServiceApi {

    private static final String TAG = "zn";
    /**
     * Held weakly so this object does not keep the Service alive; it stays null until setService
     * is called.
     */
    private WeakReference<Service> serviceRef;
    /**
     * Volatile because it is read from caller threads and from restartRunnable on the main thread.
     */
    public volatile boolean serviceRunning = false;
    /**
     * Set by the first start request in the feature-enabled branch of enqueueTask and never
     * cleared in this class.
     */
    public volatile boolean startRequested = false;
    private Handler mainHandler;
    private Runnable restartRunnable;
    public volatile boolean foreground;
    /**
     * Download id mapped to the tasks waiting for that id; every read and write locks on the array
     * itself.
     */
    public final SparseArray<List<DownloadTask>> pendingTasks = new SparseArray<>();

    @Override
    public void onConfigChanged(DownloadServiceConfig config) {

    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {

    }

    @Override
    public void handleStatus(int status) {
        // The status value is used directly as the logger level.
        DownloadLogger.setLevel(status);
    }

    @Override
    public void onTaskRemoved(DownloadTask task) {

    }


    public static String getTag() {
        return TAG;
    }

    @Override
    public void markServiceStopped() {
        serviceRunning = false;
    }

    public BaseDownloadService() {
        // Bound to the main looper, so restartRunnable runs on the main thread whatever thread
        // enqueued the task.
        mainHandler = new Handler(Looper.getMainLooper());
        restartRunnable = new Runnable() {
            @Override
            public void run() {
                if (DownloadLogger.isEnabled()) {
                    DownloadLogger.d(getTag(), StringDecoder.decode("", ""));
                }
                // Checked again at run time so no start is issued if the service came up during
                // the delay.
                if (!serviceRunning) {
                    if (DownloadLogger.isEnabled()) {
                        DownloadLogger.d(getTag(), StringDecoder.decode("", ""));
                    }
                    startService(Downloader2.getContext(), null);
                }
            }
        };
    }

    @Override
    public void onDestroyed() {

    }

    /**
     * 启动下载服务
     */
    @Override
    public void startService() {
        if (!serviceRunning) {
            if (DownloadLogger.isEnabled()) {
                DownloadLogger.d(TAG, StringDecoder.decode("", ""));
            }
            startService(Downloader2.getContext(), null);
        }
    }

    public void flushPendingTasks() {
        SparseArray<List<DownloadTask>> tasksToPut;
        synchronized (pendingTasks) {
            DownloadLogger.d(TAG, StringDecoder.decode("", "") + pendingTasks.size());
            // The array is copied and cleared under the lock, and the copy is handed out after the
            // lock is released, so addTask never runs while the lock is held and new
            // addPendingTask calls are not blocked.
            tasksToPut = pendingTasks.clone();
            pendingTasks.clear();
        }
        // The queue was already cleared, so if no task manager is returned the flushed tasks are
        // dropped.
        BaseTaskManager dbCache = Downloader2.getTaskManager();
        if (dbCache != null) {
            // SparseArray iterates in ascending key order, so tasks reach the manager ordered by
            // download id, not by arrival: ids queued as 7 then 3 are added as 3 then 7.
            for (int i = 0; i < tasksToPut.size(); i++) {
                int fuck_key = tasksToPut.keyAt(i);
                List<DownloadTask> tasks = tasksToPut.get(fuck_key);
                if (tasks != null) {
                    for (DownloadTask task : tasks) {
                        DownloadLogger.d(TAG, StringDecoder.decode("", "") + task.getDownloadId());
                        dbCache.addTask(task);
                    }
                }
            }
        }
    }

    @Override
    public void setService(WeakReference<Service> serviceRef) {
        this.serviceRef = serviceRef;
    }

    @Override
    public boolean isServiceRunning() {
        return serviceRunning;
    }

    @Override
    public void enqueueTask(DownloadTask downloadTask) {
        // A null task is ignored and triggers no start.
        if (downloadTask == null) {
            return;
        }
        // downloadService未运行时缓存
        if (!serviceRunning) {
            if (DownloadLogger.isEnabled()) {
                DownloadLogger.d(TAG, StringDecoder.decode("", ""));
            }
            if (DownloadSettings.isFeatureEnabled(262144)) {
                addPendingTask(downloadTask);
                // Only the first request starts the service; later calls made before it runs
                // replace any waiting restartRunnable and post it again 10 ms later, so a burst of
                // calls leads to a single retry.
                if (!startRequested) {
                    if (DownloadLogger.isEnabled()) {
                        DownloadLogger.d(TAG, StringDecoder.decode("", ""));
                    }
                    startService(Downloader2.getContext(), null);
                    startRequested = true;
                } else {
                    mainHandler.removeCallbacks(restartRunnable);
                    mainHandler.postDelayed(restartRunnable, 10);
                }
            } else {
                // Without the feature, every call queues the task and requests a start.
                addPendingTask(downloadTask); // 在启动之前添加任务到待处理队列
                startService(Downloader2.getContext(), null);
            }
        } else {
            DownloadLogger.d(TAG, StringDecoder.decode("", ""));
            // Queued tasks are flushed first so they reach the manager before the new task; if the
            // manager is null, both the queued tasks and this task are dropped.
            flushPendingTasks();
            // 服务已经运行，需要直接执行
            BaseTaskManager infoCache = Downloader2.getTaskManager();
            if (infoCache != null) {
                DownloadLogger.d(TAG, StringDecoder.decode("", "") + downloadTask.getDownloadId());
                infoCache.addTask(downloadTask);
            }
        }
    }

    public void startService(Context context, ServiceConnection serviceConnection) {
    }

    public void stopService(Context context, ServiceConnection serviceConnection) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        DownloadLogger.d(TAG, StringDecoder.decode("", ""));
        // A new plain Binder with no methods is returned on each bind.
        return new Binder();
    }

    @Override
    public void startForegroundNotification(int notificationId, Notification notification) {
        // Does nothing apart from a warning until setService has supplied a Service that is still
        // alive.
        if (serviceRef == null || serviceRef.get() == null) {
            DownloadLogger.w(TAG, StringDecoder.decode("", ""));
            return;
        }
        DownloadLogger.i(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + serviceRef.get() + StringDecoder.decode("", "") + serviceRunning);
        try {
            this.serviceRef.get().startForeground(notificationId, notification);
            // The flag is set only after startForeground returns, so a thrown exception leaves it
            // unchanged.
            this.foreground = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForegroundNotification(boolean removeNotification) {
        if (serviceRef == null || serviceRef.get() == null) {
            // 无效果
            return;
        }
        DownloadLogger.i(TAG, StringDecoder.decode("", "") + serviceRef.get() + StringDecoder.decode("", "") + serviceRunning);
        try {
            // The flag is cleared before the call, so it reads false even if stopForeground
            // throws.
            this.foreground = false;
            this.serviceRef.get().stopForeground(removeNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addPendingTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        int id = task.getDownloadId();
        synchronized (pendingTasks) {
            DownloadLogger.d(TAG, StringDecoder.decode("", "") + pendingTasks.size() + StringDecoder.decode("", "") + id);
            // A second task with the same id is appended to the existing list, so both are added
            // when the queue is flushed.
            List<DownloadTask> tasks = pendingTasks.get(id);
            if (tasks == null) {
                tasks = new ArrayList<>();
                pendingTasks.put(id, tasks);
            }
            DownloadLogger.d(TAG, StringDecoder.decode("", "") + tasks.size());
            tasks.add(task);
            DownloadLogger.d(TAG, StringDecoder.decode("", "") + pendingTasks.size());

        }
    }

    @Override
    public boolean isForeground() {
        DownloadLogger.i(TAG, StringDecoder.decode("", "") + foreground);
        return foreground;
    }


}
