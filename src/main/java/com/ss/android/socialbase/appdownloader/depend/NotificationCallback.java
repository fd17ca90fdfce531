/*
 * Host hooks for download notifications: a check that takes an enabled flag and returns the one to
 * use, a notification tag, and handlers for status, package, open and download-info events.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 宿主对下载通知事件的处理。 */
public interface NotificationCallback {

    boolean checkEnabled(boolean enabled);

    String getNotificationTag();

    void onStatusEvent(int event, String content, int status, long downloadTime);

    void onPackageEvent(int event, String packageName, String content1, String content2);

    void onOpen(Context context, String content);

    void onInfoEvent(DownloadInfo info);
}
