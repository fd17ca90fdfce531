/*
 * Three click hooks, one each for completed downloads, unfinished downloads and other cases.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 点击下载通知：返回 true 表示宿主已处理。 */
public interface NotificationClickCallback {

    boolean onCompletedClick(DownloadInfo info);

    boolean onUnfinishedClick(DownloadInfo info);

    boolean onOtherClick(DownloadInfo info);
}
