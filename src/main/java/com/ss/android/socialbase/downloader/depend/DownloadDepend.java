/*
 * Requires one status-change callback that carries the info, an exception that may be null, and
 * the status code; the install hook has an empty default.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 宿主对任务状态变化的依赖。 */
public interface DownloadDepend {

    void onStatusChanged(DownloadInfo info, BaseException e, int status);

    /** 安装界面已拉起（可选）。 */
    default void onInstallLaunched(DownloadInfo info, String extra) {
    }
}
