/*
 * Handles taps on download notification buttons. onStartCommand passes each intent to handleIntent
 * and then stops the service straight away, so each action either finishes inside the call or is
 * handed to Downloader2's CPU executor. handleIntent reads the task id from the extras, loads its
 * DownloadInfo and dispatches on the action string to one of: delete with interception, a status
 * toggle, plain delete, a notification refresh, or a restart of failed tasks. handleDownloadStatus
 * does the per-status work. The global DownloadStatusListener and the per-id
 * DownloadNotificationListener are told about the outcome with event codes 3, 5, 6 or 7.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.NotificationActionHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import codec.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知栏按钮对应的服务
 */
public class DownloadHandlerService extends Service {
    private static final String TAG = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores this service as the shared context, so later static calls have one to use, such
        // as Downloader2.getContext() in showFailedToast and in the failed-task restart runnable.
        Downloader2.setContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (DownloadLogger.isDebug()) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        }
        // The boolean from handleIntent is ignored. stopSelf runs right after, and
        // START_NOT_STICKY keeps the system from recreating the service just to repeat this
        // intent.
        handleIntent(intent);
        stopSelf();
        return START_NOT_STICKY;
    }

    private boolean handleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        // The task id defaults to 0 when the extra is absent. The DownloadInfo lookup below then
        // decides whether any action runs.
        int id = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        int notificationId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        DownloadStatusListener callbackHolder = AppDownloadManager.getInstance().getCallbackHolder();
        DownloadNotificationListener notificationEventListener = Downloader.getInstance(this).getDownloadNotificationEventListener(id);

        // When the intent marks the tap as made by the user and this per-id setting equals 1, the
        // notification is cancelled. This happens before the DownloadInfo check, so it is
        // cancelled even if the task record is gone.
        boolean isByUser = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        if (isByUser && DownloadSettings
                .forId(id)
                .getInt(StringDecoder.decode("", "")) == 1) {
            NotificationCache
                    .getInstance()
                    .cancelById(id);
        }
        DownloadInfo downloadInfo = Downloader.getInstance(this).getDownloadInfo(id);
        // Every action branch needs the task record, so a missing one ends handling with false.
        if(downloadInfo == null) {
            return false;
        }

        // Actions are compared in order and only the first match runs. An unknown action falls
        // through to false.
        if (action.equals(StringDecoder.decode("", ""))) {
            deleteDownload(downloadInfo,callbackHolder, notificationEventListener);
        } else if(action.equals(StringDecoder.decode("", ""))) {
            handleDownloadStatus(this,downloadInfo,callbackHolder, notificationEventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            int status = downloadInfo.getStatus();
            // A tap on a task whose status is 0 does nothing and is reported as not handled.
            if (status == 0) {
                return false;
            }
            handleDownloadStatus(this,downloadInfo,callbackHolder, notificationEventListener);
            // The status is read again here, after handleDownloadStatus may have changed it. A
            // finished task's notification is refreshed and then cancelled only when the first
            // setting (default 0) is 0 and either the second setting is below 2 or the status is
            // not -1. For example, with the second setting at 2 and status -1, the notification is
            // kept.
            if (downloadInfo.isDownloadOverStatus() && DownloadSettings
                    .forId(id)
                    .optInt(StringDecoder.decode("", ""), 0) == 0 &&
                    (DownloadSettings
                            .forId(id)
                            .getInt(StringDecoder.decode("", "")) < 2 || downloadInfo.getStatus() != -1)
            ) {
                NotificationCache
                        .getInstance()
                        .refreshNotification(id);
                NotificationCache
                        .getInstance()
                        .cancelById(id);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            handleDelete(downloadInfo, callbackHolder, notificationEventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            NotificationCache
                    .getInstance()
                    .refreshNotification(id);
        } else if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            // This pair of actions restarts failed tasks off the calling thread. The two-entry
            // MIME type list limits which failed tasks restartAllFailedDownloadTasks covers, and
            // any exception is printed rather than thrown.
            Downloader2.getCpuExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<String> mimeTypeList = new ArrayList<>();
                        mimeTypeList.add(StringDecoder.decode("", ""));
                        mimeTypeList.add(StringDecoder.decode("", ""));
                        Downloader.getInstance(Downloader2.getContext()).restartAllFailedDownloadTasks(mimeTypeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        }
        // Every branch except the restart one ends here, so false does not mean the action was
        // ignored.
        return false;
    }

    /**
     * The per-id NotificationActionHandler can swallow the tap through interceptInstall. It is
     * only asked when the download has the one matching MIME type and AppInstallUtils says it can
     * be installed; in every other case the switch on the current status runs.
     */
    public static void handleDownloadStatus(final Context context, @NonNull final DownloadInfo downloadInfo, DownloadStatusListener callbackHolder, DownloadNotificationListener notificationEventListener) {

        final int id = downloadInfo.getId();
        NotificationActionHandler downloadProcessDispatcher = DownloadProcessDispatcher.getInstance().getNotificationActionHandler(id);
        if (StringDecoder.decode("", "").equals(downloadInfo.getMimeType())
                && downloadProcessDispatcher != null &&
                AppInstallUtils.canInstallDownload(context, downloadInfo)) {
            if (downloadProcessDispatcher.interceptInstall(downloadInfo)) {
                return;
            }
        }
        switch (downloadInfo.getStatus()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // Statuses 1 to 5 are treated as running: the task is paused, any wifi reservation
                // is cleared, and then both listeners get event code 5.
                Downloader.getInstance(context).pause(id);
                stopReserveOnWifi(context, downloadInfo);
                if (callbackHolder != null) {
                    callbackHolder.onDownloadEvent(id, 5, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onNotificationEvent(5, downloadInfo, "", "");
                }
                break;
            case -4:
            case -1:
                // For failed statuses -4 and -1, when the per-id setting is 2 or more, the
                // only-wifi flag is turned off before restart, so the restarted task runs with the
                // flag off.
                if (DownloadSettings
                        .forId(id)
                        .getInt(StringDecoder.decode("", "")) >= 2) {
                    if (downloadInfo.isOnlyWifi()) {
                        downloadInfo.setOnlyWifi(false);
                    }
                }
                Downloader.getInstance(context).restart(id);
                break;
            case -3:
                // Status -3 first asks for an install, unless the handler intercepts the tips.
                // notifyInstalled then reports event 3 on a background thread, and the
                // notification is updated last.
                showFailedToast(Downloader2.getContext(), id, true);

                notifyInstalled(context,callbackHolder, downloadInfo);
                NotificationEntry entry;
                boolean needRefreshNotification = true;
                // Because of the &&, getEntry is only called when the setting (default 1) is 0. In
                // that case an existing cache entry is updated in place to status -3. Otherwise,
                // or when no entry exists, the whole notification is refreshed instead.
                if (DownloadSettings
                        .forId(id)
                        .optInt(StringDecoder.decode("", ""), 1) == 0
                        && (entry = NotificationCache
                        .getInstance()
                        .getEntry(id)) != null) {
                    entry.prepareUpdate();
                    entry.update(-3, null, false, true);
                    needRefreshNotification = false;
                }
                if (needRefreshNotification) {
                    NotificationCache
                            .getInstance()
                            .refreshNotification(id);
                }
                break;
            case -2:
                // A paused task resumes when the dispatcher says it can. Otherwise the download is
                // started again through AppInstallUtils. Either way, both listeners then get event
                // code 6.
                if (DownloadProcessDispatcher.getInstance().canResume(id)) {
                    Downloader.getInstance(context).resume(id);
                } else {
                    AppInstallUtils.startDownloadTask(downloadInfo, true, false);
                }
                if (callbackHolder != null) {
                    callbackHolder.onDownloadEvent(id, 6, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onNotificationEvent(6, downloadInfo, "", "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The pause reservation is cleared only when wifi is already connected and the task is
     * reserved. With no wifi the reservation stays in place.
     */
    private static void stopReserveOnWifi(Context context, DownloadInfo downloadInfo) {
        if (DownloadUtils.isWifiConnected(context.getApplicationContext())) {
            if (downloadInfo.isPauseReserveOnWifi()) {
                downloadInfo.stopPauseReserveOnWifi();
            }
        }
    }

    /**
     * Returns early when neither listener exists. The notification listener is looked up again by
     * id rather than taken from the caller. The file check and the package lookup run on the CPU
     * executor.
     */
    private static void notifyInstalled(Context context,final DownloadStatusListener callbackHolder, final DownloadInfo downloadInfo) {
        if(downloadInfo == null) {
            return;
        }
        final DownloadNotificationListener downloadNotificationListener =
                Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (callbackHolder == null && downloadNotificationListener == null) {
            return;
        }
        Downloader2.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File apkFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
                    if (!apkFile.exists()) {
                        //如果文件被删除，不回调安装完成
                        return;
                    }
                    try {
                        // When the shared context is null or no PackageInfo can be read, the
                        // package name is the empty string, and both listeners still get event 3
                        // with it.
                        Context context = Downloader2.getContext();
                        PackageInfo packageInfo = null;
                        String packageName;
                        if (context != null) {
                            packageInfo = AppInstallUtils.getPackageInfoCached(downloadInfo, apkFile);
                        }
                        if (packageInfo != null) {
                            packageName = packageInfo.packageName;
                        } else {
                            packageName = "";
                        }

                        if (callbackHolder != null) {
                            callbackHolder.onDownloadEvent(downloadInfo.getId(), 3, packageName, -3, downloadInfo.getDownloadTime());
                        }
                        if (downloadNotificationListener != null) {
                            downloadNotificationListener.onNotificationEvent(3, downloadInfo, packageName, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //处理删除动作，如果删除没有被拦截处理，则立即更新通知栏
    private void deleteDownload(@NonNull DownloadInfo downloadInfo,
                                DownloadStatusListener callbackHolder,
                                DownloadNotificationListener downloadNotificationListener) {

        final int id = downloadInfo.getId();

        boolean handledDelete = false;
        // Any Throwable from interceptDelete is printed and treated as not handled, so the
        // confirmation activity still opens.
        NotificationActionHandler listener = DownloadProcessDispatcher.getInstance().getNotificationActionHandler(id);
        if (listener != null) {
            try {
                handledDelete = listener.interceptDelete(downloadInfo);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        if (!handledDelete) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service
            // context, which has no task of its own.
            Intent intent = new Intent(DownloadHandlerService.this, DownloadTaskDeleteActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            NotificationCache.getInstance().refreshNotification(id);
            // The download time is updated before event 7 is sent, so both listeners receive the
            // new time.
            downloadInfo.updateDownloadTime();

            if (callbackHolder != null) {
                callbackHolder.onDownloadEvent(id, 7, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
            }
            if (downloadNotificationListener != null) {
                downloadNotificationListener.onNotificationEvent(7, downloadInfo, "", "");
            }

        }
    }

    /**
     * Same steps as deleteDownload, but with no NotificationActionHandler check, so the
     * confirmation activity always opens.
     */
    private void handleDelete(@NonNull DownloadInfo downloadInfo,
                              DownloadStatusListener callbackHolder,
                              DownloadNotificationListener downloadNotificationListener) {

        final int id = downloadInfo.getId();


        Intent intent = new Intent(DownloadHandlerService.this, DownloadTaskDeleteActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        NotificationCache.getInstance().refreshNotification(id);
        downloadInfo.updateDownloadTime();

        if (callbackHolder != null) {
            callbackHolder.onDownloadEvent(id, 7, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
        }
        if (downloadNotificationListener != null) {
            downloadNotificationListener.onNotificationEvent(7, downloadInfo, "", "");
        }

    }


    /**
     * Despite the name, this method tries to install. With the flag true, the per-id handler may
     * suppress the install through interceptInstallTips, and a Throwable there counts as not
     * suppressed. With the flag false, or with no handler or no record, installWithCallback runs
     * directly. A toast is shown only when it returns 0.
     */
    private static void showFailedToast(Context context, final int id, boolean isFailedToastEnable) {
        boolean isInstallInterceptTips = false;
        if (isFailedToastEnable) {

            NotificationActionHandler listener = DownloadProcessDispatcher.getInstance().getNotificationActionHandler(id);
            if(listener != null) {
                try {
                    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
                    if(downloadInfo != null) {
                        isInstallInterceptTips = listener.interceptInstallTips(downloadInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }

        if (!isInstallInterceptTips) {  //先尝试直接安装

            int installResult = AppInstallUtils.installWithCallback(context, id, true);
            if (installResult == 0) {
                Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }
}
