/*
 * Resumes a batch of unfinished downloads for a given reason code, and names the permissions it
 * needs.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** 网络恢复等时机下继续未完成的下载。 */
public interface DownloadResumeHandler {

    List<String> getRequiredPermissions();

    void handleDownloads(List<DownloadInfo> infos, int reason);
}
