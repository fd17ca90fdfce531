/*
 * Notification side of the download-hosting service; DownloadServiceApi supplies every method as a
 * default over its own foreground calls.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;

/** 承载下载的服务在通知栏上的一面：前台通知的显示与撤下。 */
public interface DownloadTask {

    /** 前台通知已撤下。 */
    boolean isFinished();

    /** 服务在运行，可以显示通知。 */
    boolean isNotifiable();

    void setNotifyState(boolean foreground, boolean removeNotification);

    void showNotification(int notificationId, Notification notification);
}
