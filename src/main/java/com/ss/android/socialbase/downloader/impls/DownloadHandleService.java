/*
 * Handles intents sent to this service: each needs an action and a nonzero int download id.
 * Depending on the action, it resumes that download on Downloader2's CPU executor, pauses it
 * directly through DownloadProcessDispatcher, or calls Downloader2.configure(). onCreate hands the
 * service to Downloader2 as its context before any intent is handled.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader2;

import decoder.StringDecoder;

/**
 * 根据 Intent 的 action 处理指定 id 的下载任务
 */
public class DownloadHandleService extends Service {
    private static final String logTag = "";

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // The extra defaults to 0 when missing, so intents without a usable id are dropped here,
        // including ones carrying the configure action.
        final int downloadId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        if (downloadId == 0) {
            return;
        }

        if (action.equals(StringDecoder.decode("", ""))) {
            // Resume runs on the executor rather than the calling thread, while pause below runs
            // synchronously. Any exception is printed so a failed resume does not end the executor
            // thread.
            Downloader2.getCpuExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        DownloadProcessDispatcher.getInstance().resumeDownload(downloadId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (action.equals(StringDecoder.decode("", ""))) {
            DownloadProcessDispatcher.getInstance().pauseDownload(downloadId);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            Downloader2.configure();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Downloader2.setContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.handleIntent(intent);
        // With START_NOT_STICKY the system does not recreate the service with a null intent after
        // killing it, so each intent is handled at most once.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
