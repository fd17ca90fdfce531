/*
 * Forwards selected broadcast actions to DownloadNotificationService by starting it with an intent
 * that carries the same action string. One action is forwarded 2000 ms later through Downloader2's
 * scheduler. That happens only when Downloader2.isLuEnabled() returns true. Four other actions are
 * forwarded right away on Downloader2's executor, off the broadcast thread. Any other action is
 * ignored. Throwables from starting the service are caught inside the posted task and printed, so
 * they do not reach onReceive.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

import strings.StringDecoder;

import java.util.concurrent.TimeUnit;

public class DownloadReceiver extends BroadcastReceiver {
    private static final String logTag = "";

    /**
     * When the flag is off, the action is dropped rather than started without the delay.
     */
    private void startServiceDelayed(final Context context, final String action) {
        if (!Downloader2.isLuEnabled()) {
            return;
        }
        Downloader2.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(context, DownloadNotificationService.class);
                    intent.setAction(action);
                    context.startService(intent);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The framework may hand over a null context or intent, and an intent may carry no action;
        // each of these cases ends the call quietly.
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // This is the only action that goes through the delayed path; the log line is written only
        // when debug logging is on.
        if (action.equals(StringDecoder.decode("", ""))) {
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.d(logTag,
                        StringDecoder.decode("", ""));
            }
            startServiceDelayed(context, action);
        } else if (action.equals(StringDecoder.decode("", "")) ||
                action.equals(StringDecoder.decode("", "")) ||
                action.equals(StringDecoder.decode("", "")) ||
                action.equals(StringDecoder.decode("", ""))) {
            // Each of the four matching actions takes the same immediate path, with no flag check.
            startService(context, action);
        }
    }

    /**
     * Builds the same intent as startServiceDelayed, but runs as soon as Downloader2's executor
     * picks up the task.
     */
    private void startService(final Context context, final String action) {
        Downloader2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(context, DownloadNotificationService.class);
                    intent.setAction(action);
                    context.startService(intent);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
