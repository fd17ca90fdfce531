/*
 * Runs in the caller's process and forwards download requests to IndependentProcessDownloadService
 * over the IDownloadService binder. Until onServiceConnected stores the remote interface,
 * tryDownload queues tasks in the inherited pendingTasks and starts and binds the service.
 * stopTaskOrDefer keeps one deferred id. On connection the deferred stop is sent first, then the
 * queued tasks are flushed. Disconnection or binding death clears the interface, so the next
 * request queues again and rebinds. onBind serves the other side by returning a
 * DownloadServiceBinder.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.BaseDownloadService;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.downloader.ServiceConnectionListener;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.AidlTaskConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import appender.BuilderAppender;

import decoder.StringDecoder;

import java.util.List;

public class ProcessDownloadConnector extends BaseDownloadService implements ServiceConnection {

    private static final String logTag = "";
    /**
     * A null value means not connected. It is set in onServiceConnected and cleared in
     * onServiceDisconnected and onBindingDied.
     */
    private IDownloadService remoteService;

    private ServiceConnectionListener connectionListener;

    /**
     * -1 means no deferred stop. Only the latest deferred id is kept, so an earlier one is
     * overwritten.
     */
    private int pendingId = -1;

    @Override
    public void tryDownload(final DownloadTask task) {
        if (task == null) {
            return;
        }
        DownloadLogger.logDebug(logTag, StringDecoder.decode("", "")
                + (remoteService == null));
        if (remoteService == null) {
            // The task is queued before binding starts, so onServiceConnected can send it once the
            // connection arrives.
            addPendingTask(task);
            startService(Downloader2.getContext(), this);
        } else {
            // Queued tasks are sent before this one, so earlier requests reach the service first.
            flushPendingTasks2();
            try {
                remoteService.tryDownload(AidlTaskConverter.toAidlTask(task));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindingDied(final ComponentName name) {
        // Unlike onServiceDisconnected, this leaves serviceRunning unchanged.
        remoteService = null;
        if (connectionListener != null) {
            connectionListener.onDisconnected();
        }
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {

        DownloadLogger.logDebug(logTag, StringDecoder.decode("", ""));
        IDownloadService downloadService = IDownloadService.DownloadServiceStub.asInterface(service);
        remoteService = downloadService;
        if (connectionListener != null) {
            connectionListener.onConnected(service);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        BuilderAppender.appendBoolean(builder, downloadService != null, "", "");
        DownloadLogger.logDebug(logTag, builder.append(pendingTasks.size()).toString());
        // If the binder cannot be converted, the queue and pendingId are left for a later
        // connection.
        if (downloadService != null) {
            DownloadProcessDispatcher.getInstance().onServiceBound();
            serviceRunning = true;
            startRequested = false;
            // 连接建立前暂存的 id 在此补发
            if (pendingId != -1) {
                try {
                    remoteService.stopTask(pendingId);
                    // The id is reset only after a successful call. On RemoteException it stays
                    // deferred for the next connection.
                    pendingId = -1;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (remoteService != null) {
                flushPendingTasks2();
            }
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        DownloadLogger.logDebug(logTag, StringDecoder.decode("", ""));
        remoteService = null;
        serviceRunning = false;
        if (connectionListener != null) {
            connectionListener.onDisconnected();
        }
    }

    @Override
    public void startService(Context context, ServiceConnection serviceConnection) {
        try {
            DownloadLogger.logDebug(logTag, StringDecoder.decode("", ""));
            Intent intent = new Intent(context,
                    IndependentProcessDownloadService.class);
            // The extra is added only when running in the main process.
            if (DownloadUtils.isMainProcessName()) {
                intent.putExtra(StringDecoder.decode("", "")
                        ,
                        DownloadSettings.obtainGlobal().optBoolean(StringDecoder.decode("", "")));
            }
            if (serviceConnection != null) {
                // Binding with BIND_AUTO_CREATE creates the service if needed. The following
                // startService keeps it started beyond the binding. Any Throwable is only printed,
                // so queued tasks remain queued.
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            context.startService(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopService(Context context, ServiceConnection serviceConnection) {
        DownloadLogger.logDebug(logTag, StringDecoder.decode("", ""));
        serviceRunning = false;
        Intent intent = new Intent(context,
                IndependentProcessDownloadService.class);
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        context.stopService(intent);
    }

    @Override
    public void onTaskRemoved(final DownloadTask task) {
        if (task == null) {
            return;
        }
        // The task is marked removed in the dispatcher first, then removed from the local task
        // manager if one exists.
        DownloadProcessDispatcher.getInstance().markTaskRemoved(task.getDownloadId(), true);
        BaseTaskManager downloadTaskManager = Downloader2.getTaskManager();
        if (downloadTaskManager != null) {
            downloadTaskManager.removeTask(task);
        }
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // A true boolean extra on the binding intent switches a global boolean setting on before
        // the binder is returned.
        if (intent != null && intent.getBooleanExtra(StringDecoder.decode("", "")
                , false)) {
            Log.w(logTag, StringDecoder.decode("", ""));
            DownloadSettings.setGlobalBoolean(StringDecoder.decode("", ""), true);
        }
        DownloadLogger.logDebug(logTag,
                StringDecoder.decode("", ""));
        return new DownloadServiceBinder();
    }


    @Override
    public void setConnectionListener(ServiceConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void startService() {
        // Starts and binds only when not already connected.
        if (remoteService == null) {
            startService(Downloader2.getContext(), this);
        }
    }

    @Override
    public void stopTaskOrDefer(int downloadId) {
        if (remoteService == null) {
            this.pendingId = downloadId;
        } else {
            try {
                remoteService.stopTask(downloadId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 将未来得及处理的task尝试继续处理下去
     */
    private void flushPendingTasks2() {

        // Any Throwable, such as a null remoteService, is caught by the outer handler and logged
        // rather than propagated.
        try {

            final SparseArray<List<DownloadTask>> pendingAsyncTasks;
            //新建一个SparseArray复制一份当前队列快照，并且清除原始队列
            synchronized (pendingTasks) {
                // The snapshot is taken and the queue cleared under the pendingTasks lock, so
                // concurrent additions are neither lost nor mutated during the loop. Remote calls
                // then run outside the lock.
                pendingAsyncTasks = pendingTasks.clone();
                pendingTasks.clear();
            }

            if (pendingAsyncTasks == null || pendingAsyncTasks.size() <= 0) {
                return;
            }

            BaseTaskManager taskManager = Downloader2.getTaskManager();

            // The queue has already been cleared at this point, so returning here leaves the
            // snapshot's tasks unsent.
            if (taskManager == null) {
                return;
            }

            for (int i = 0; i < pendingAsyncTasks.size(); i++) {
                int downloadId = pendingAsyncTasks.keyAt(i);
                List<DownloadTask> pendingTask = pendingAsyncTasks.get(downloadId);
                if (pendingTask != null) {
                    for (DownloadTask task : pendingTask) {
                        try {
                            // Each task's RemoteException is caught separately, so one failure
                            // does not stop the remaining tasks.
                            remoteService.tryDownload(AidlTaskConverter.toAidlTask(task));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } catch (Throwable e) {
            DownloadLogger.logError(logTag, StringDecoder.decode("", ""), e);
        }
    }
}
