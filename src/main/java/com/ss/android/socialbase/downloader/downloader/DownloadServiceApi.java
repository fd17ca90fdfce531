/*
 * Describes the service that hosts downloads, in this process or the independent one, and bridges
 * it to the notification-side DownloadTask contract it extends. Default methods map that contract
 * onto the service's own calls: finished means not foreground, notifiable means running, and
 * showing a notification starts foreground. The remaining defaults are aliases, such as
 * tryDownload for enqueueTask. The model DownloadTask imported here is a different type from the
 * one this interface extends.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.lang.ref.WeakReference;

/** 承载下载任务的服务（本进程或独立进程）。 */
public interface DownloadServiceApi extends com.ss.android.socialbase.downloader.downloader.DownloadTask {

    IBinder onBind(Intent intent);

    boolean isForeground();

    boolean isServiceRunning();

    void enqueueTask(DownloadTask downloadTask);

    void handleStatus(int status);

    void markServiceStopped();

    void onConfigChanged(DownloadServiceConfig config);

    void onDestroyed();

    void onStartCommand(Intent intent, int flags, int startId);

    void onTaskRemoved(DownloadTask task);

    void setService(WeakReference<Service> serviceRef);

    void startForegroundNotification(int notificationId, Notification notification);

    void startService();

    void stopForegroundNotification(boolean removeNotification);

    /** 服务已经启动。 */
    default void onStart() {
    }

    /** 与独立进程服务的连接状态监听（只有跨进程的实现用到）。 */
    default void setConnectionListener(ServiceConnectionListener listener) {
    }

    /** 停止任务；跨进程的实现在连上服务前先记下 id。 */
    default void stopTaskOrDefer(int downloadId) {
    }

    @Override
    default boolean isFinished() {
        // This value is derived rather than stored, so isFinished becomes true once the service
        // leaves the foreground.
        return !isForeground();
    }

    @Override
    default boolean isNotifiable() {
        return isServiceRunning();
    }

    @Override
    default void setNotifyState(boolean foreground, boolean removeNotification) {
        // Only the leaving-foreground case acts. Passing true does nothing here, because entering
        // foreground goes through showNotification.
        if (!foreground) {
            stopForegroundNotification(removeNotification);
        }
    }

    @Override
    default void showNotification(int notificationId, Notification notification) {
        startForegroundNotification(notificationId, notification);
    }

    default void tryDownload(DownloadTask downloadTask) {
        enqueueTask(downloadTask);
    }

    default boolean isServiceAlive() {
        return isServiceRunning();
    }

    default boolean isServiceForeground() {
        return isForeground();
    }

    default void removeTask(DownloadTask task) {
        onTaskRemoved(task);
    }

    default void startForeground(int notificationId, Notification notification) {
        startForegroundNotification(notificationId, notification);
    }

    default void stopForeground(boolean removeNotification) {
        stopForegroundNotification(removeNotification);
    }
}
