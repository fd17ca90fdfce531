/*
 * Turns an install-style result, delivered after a timeout, into quick-app events and follow-up
 * actions on a download task. checkAndHandle registers a callback with InstallTimeTracker. When it
 * fires, handleDownloadStatus maps the requested status and the success flag to an event type, and
 * on failure pauses or restarts the task or posts a stored fallback runnable.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.install.DownloadCallback;
import com.ss.android.downloadlib.install.InstallTimeTracker;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadActionHandler {
    private static volatile DownloadActionHandler instance;
    private static String emptyString = "";
    /**
     * Fallback runnables keyed by download id. Each is removed when a status-7 result arrives, so
     * this path runs it at most once.
     */
    private ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public DownloadActionHandler() {
        pendingTasks = new ConcurrentHashMap<>();
    }

    public static DownloadActionHandler getInstance() {
        if (instance == null) {
            synchronized (DownloadActionHandler.class) {
                if (instance == null) {
                    instance = new DownloadActionHandler();
                }
            }
        }
        return instance;
    }

    public long getTimeout() {
        // The settings value is read on every call, falling back to 1200 when the key is absent.
        return DownloadSdkConfig.getSettings().optLong(StringDecoder.decode("", ""), 1200L);
    }

    /**
     * The model must be non-null: the instanceof check lets null through, but getId does not.
     * Status 4 records type 2, and statuses 5 and 7 record type 1.
     */
    public void handleDownloadStatus(final DownloadTask2 task,
            boolean success, int status, DownloadModel model) {
        if (model instanceof AdDownloadModel) {
            ((AdDownloadModel)model).setFunnelType(3);
        }
        final long downloadId = model.getId();
        switch (status) {
            case 4:
                if (!success) {
                    recordAdEvent(downloadId, false, 2);
                    task.pauseDownload(false);
                } else {
                    recordAdEvent(downloadId, true, 2);
                }
                break;
            case 5:
                if (!success) {
                    recordAdEvent(downloadId, false, 1);
                    task.restartDownload(false);
                } else {
                    recordAdEvent(downloadId, true, 1);
                }
                break;
            case 7:
                // The runnable is removed whether the result succeeds or fails, so after success
                // the fallback is dropped, never run.
                final Runnable runnable = pendingTasks.remove(downloadId);
                if (success) {
                    EventDispatcher.getInstance().sendClickEvent(downloadId, 1);
                    recordAdEvent(downloadId, true, 1);
                } else {
                    if (runnable != null) {
                        MainHandler.getInstance().getHandler().post(runnable);
                    }
                    recordAdEvent(downloadId, false, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The quick-app event is always sent. The event sender is called, with null fields and code 3,
     * only on success.
     */
    private void recordAdEvent(final long downloadId, final boolean success, final int type) {
        EventDispatcher.getInstance().sendQuickAppEvent(downloadId, success, type);
        if (success) {
            DownloadSdkConfig.getEventSender().sendEvent(null, null, null, null, null, 3);
        }
    }


    /**
     * Status and model are captured by the callback, so they must stay meaningful until
     * InstallTimeTracker reports, up to getTimeout later.
     */
    public void checkAndHandle(final DownloadTask2 task, final int status, final DownloadModel model) {
        InstallTimeTracker.getInstance().scheduleCallback(new DownloadCallback() {
            @Override
            public void onResult(boolean success) {
                handleDownloadStatus(task, success, status, model);
            }
        }, getTimeout());
    }

    /**
     * A null info, status 0 or status -4 all count as not downloaded.
     */
    public static boolean isNotDownloaded(DownloadInfo downloadInfo) {
        return downloadInfo == null || downloadInfo.getStatus() == 0
                || downloadInfo.getStatus() == -4;
    }
}
