/*
 * Three hooks the host can use to intercept the install, install-tips and delete actions for a
 * given download.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 通知栏按钮的拦截：返回 true 时由宿主处理。 */
public interface NotificationActionHandler {

    boolean interceptInstall(DownloadInfo info);

    boolean interceptInstallTips(DownloadInfo info);

    boolean interceptDelete(DownloadInfo info);
}
