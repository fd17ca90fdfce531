/*
 * Handles download and package broadcasts. Two actions start DownloadHandlerService with the same
 * action after 2000 ms; the first of them only does so when there is no DownloadInterceptor or it
 * allows it. Package actions run on Downloader2's CPU executor. That work reads the package name
 * from the intent data and notifies the global listener. It then finds the first successful
 * download of one MIME type whose package matches, notifies that task's listener, refreshes its
 * notification entry, and may queue an unknown-source prompt. After 1000 ms it deletes the
 * redirected save path.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.callback.DownloadInterceptor;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import codec.StringDecoder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 处理下载相关的广播
 */
public class DownloadReceiver extends BroadcastReceiver {
    private static final String TAG = "";
    /**
     * The handler is bound to the main looper, so postDelayed works when called from executor
     * threads that have no looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if(TextUtils.isEmpty(action)) {
            return ;
        }
        DownloadInterceptor config = AppDownloadManager.getInstance().getConfig();
        // A null config counts as permission to start the service.
        if (action.equals(StringDecoder.decode("", "")) &&
                (config == null || config.shouldStartService())) {
            if (DownloadLogger.isDebug()) {
                DownloadLogger.info(TAG, StringDecoder.decode("", ""));
            }
            startServiceDelayed(context, action);
        } else if (action.equals(StringDecoder.decode("", ""))) {

            if (DownloadLogger.isDebug()) {
                DownloadLogger.info(TAG, StringDecoder.decode("", ""));
            }
            startServiceDelayed(context, action);
        } else if (action.equals(StringDecoder.decode("", "")) || action.equals(StringDecoder.decode("", ""))) {
            // The package work runs on the executor rather than the receiver's thread. context and
            // intent are captured by the runnable.
            Downloader2.getCpuExecutor().execute(new Runnable() {
                @Override
                public void run() {

                    Uri packageUri = intent.getData();
                    if(packageUri == null) {
                        return ;
                    }
                    // For a URI such as package:com.example.app, getSchemeSpecificPart gives
                    // com.example.app.
                    final String packageName = packageUri.getSchemeSpecificPart();
                    DownloadStatusListener downloadStatusListener = AppDownloadManager.getInstance().getCallbackHolder();
                    if (downloadStatusListener != null) {
                        downloadStatusListener.onPackageEvent(context, packageName);
                    }
                    List<DownloadInfo> downloadedDownloadInfos = Downloader.getInstance(context)
                            .getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
                    if (downloadedDownloadInfos != null) {
                        DownloadInfo matchedInfo = null;
                        // Null items are skipped and only the first matching download is used,
                        // even if several share the package.
                        for (DownloadInfo item : downloadedDownloadInfos) {
                            if (item != null && AppInstallUtils.isSamePackage(item, packageName)) {
                                matchedInfo = item;
                                break;
                            }
                        }
                        final DownloadInfo downloadInfo = matchedInfo;
                        if (downloadInfo != null) {
                            DownloadNotificationListener downloadNotificationListener = Downloader.getInstance(context)
                                    .getDownloadNotificationEventListener(downloadInfo.getId());
                            // The notification listener is called only when its process name
                            // matches the current process.
                            if(downloadNotificationListener != null && DownloadUtils.isCurrentProcessName(downloadNotificationListener.getProcessName())) {
                                downloadNotificationListener.onNotificationEvent(9, downloadInfo, packageName, "");
                            }
                            NotificationEntry entry = NotificationCache.getInstance().getEntry(downloadInfo.getId());
                            if (entry != null) {
                                entry.refresh(null, false);
                            }
                            int autoOpenValue = DownloadSettings.forId(downloadInfo.getId())
                                    .optInt(StringDecoder.decode("", ""), 0);
                            // The prompt queue is told about the install only when this per-id
                            // setting is 1; the default is 0.
                            if (autoOpenValue == 1) {
                                UnknownSourcePromptQueue
                                        .getInstance()
                                        .onAppInstalled(downloadInfo, packageName);
                            }
                            // The delay runs on the main handler, and the deletion is then sent
                            // back to the executor, so file I/O stays off the main thread. Any
                            // Throwable is printed.
                            getHandler(DownloadReceiver.this)
                                    .postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Downloader2.getCpuExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        if(downloadInfo.isSavePathRedirected()) {
                                                            DownloadUtils.deleteRedirectedSavePath(downloadInfo);
                                                        }
                                                    } catch (Throwable e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    }, 1000);
                        }
                    }
                }
            });
        }
    }

    /**
     * Static accessor for the instance's main-looper handler, used from inside the anonymous
     * runnables.
     */
    public static Handler getHandler(DownloadReceiver downloadReceiver) {
        return downloadReceiver.handler;
    }

    private void startServiceDelayed(final Context context, final String action) {
        // Does nothing unless Downloader2.isLuEnabled() is true.
        if(!Downloader2.isLuEnabled()) {
            return;
        }
        Downloader2.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                // Failures from startService are caught and printed, such as the
                // IllegalStateException that newer Android versions throw when a service is
                // started from the background.
                try {
                    Intent intent = new Intent(context, DownloadHandlerService.class);
                    intent.setAction(action);
                    context.startService(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }
}
