/*
 * Singleton that looks up the notification-button handler for a download id by delegating to
 * DownloadProcessDispatcher, which returns null for every id, so callers must cope with a null
 * handler.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.NotificationActionHandler;

/** 通知栏按钮的处理者查找（同 {@link DownloadProcessDispatcher#getNotificationActionHandler}）。 */
public class DownloadDispatcher {

    private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    public static DownloadDispatcher getInstance() {
        return INSTANCE;
    }

    public NotificationActionHandler findHandler(int downloadId) {
        return DownloadProcessDispatcher.getInstance().getNotificationActionHandler(downloadId);
    }
}
