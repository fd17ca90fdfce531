/*
 * Starts the download service in the app's own process; when it is running, or when starting it
 * throws, onStart marks the service running and releases queued tasks through flushPendingTasks.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * 本进程的下载服务：把任务交给 {@link DownloadService}；服务启动前的任务先挂起，
 * 服务启动（{@link #onStart()}）后一并开始。
 */
public class MainProcessDownloadService extends BaseDownloadService {

    @Override
    public void startService(Context context, ServiceConnection serviceConnection) {
        // With a null context onStart is not reached, so nothing is flushed here.
        if (context == null) {
            return;
        }
        try {
            context.startService(new Intent(context, DownloadService.class));
        } catch (Throwable e) {
            // 后台不允许启动服务时，直接在本进程开始任务
            onStart();
        }
    }

    @Override
    public void onStart() {
        serviceRunning = true;
        flushPendingTasks();
    }
}
