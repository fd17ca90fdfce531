/*
 * Two calls about resuming downloads: one with the list being checked, and one with each
 * download's outcome as a boolean.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** 恢复下载的检查与结果。 */
public interface DownloadNotifyCallback {

    void onResumeCheck(List<DownloadInfo> infos);

    void onResumeResult(DownloadInfo info, boolean resumed);
}
