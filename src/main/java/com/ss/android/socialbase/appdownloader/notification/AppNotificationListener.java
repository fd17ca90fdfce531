/*
 * Mirrors one download's lifecycle onto one notification entry. Prepare, start, progress, pause,
 * success and failure callbacks all go through show. show registers the entry with
 * NotificationCache, then feeds it the latest DownloadInfo and status. Cancel instead removes the
 * notification by download id. onRetry and onInfoChanged keep AbstractDownloadListener's empty
 * bodies, so those events leave the notification as it was.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.AbstractDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;

/** 把一个下载的状态变化反映到它的通知上。 */
public class AppNotificationListener extends AbstractDownloadListener {

    /**
     * The one entry this listener drives; it is fixed at construction and used by every callback.
     */
    private final NotificationEntry entry;

    public AppNotificationListener(NotificationEntry entry) {
        this.entry = entry;
    }

    public AppNotificationListener(Context context, int downloadId, String title, String savePath, String fileName,
                                   String extra) {
        this(new AppDownloadNotification(context, downloadId, title, savePath, fileName, extra));
    }

    private void show(DownloadInfo info, BaseException e) {
        // A null info, or a download with notifications turned off, returns before anything is
        // cached or updated.
        if (info == null || !info.isShowNotification()) {
            return;
        }
        // The entry is registered on each event, before the update, so the cache holds it whenever
        // it changes.
        NotificationCache.getInstance().putEntry(entry);
        entry.updateDownloadInfo(info);
        // The status is passed through unchanged. The last flag is false only for status 4: status
        // 4 gives false, status 3 gives true.
        entry.update(info.getStatus(), e, false, info.getStatus() != 4);
    }

    @Override
    public void onPrepare(DownloadInfo info) {
        show(info, null);
    }

    @Override
    public void onStart(DownloadInfo info) {
        show(info, null);
    }

    @Override
    public void onProgress(DownloadInfo info) {
        show(info, null);
    }

    @Override
    public void onPause(DownloadInfo info) {
        show(info, null);
    }

    @Override
    public void onSuccessed(DownloadInfo info) {
        show(info, null);
    }

    @Override
    public void onFailed(DownloadInfo info, BaseException e) {
        show(info, e);
    }

    @Override
    public void onCanceled(DownloadInfo info) {
        if (info != null) {
            // Cancel does not go through show, so it acts even when isShowNotification is false; a
            // null info does nothing.
            NotificationCache.getInstance().cancelById(info.getId());
        }
    }
}
