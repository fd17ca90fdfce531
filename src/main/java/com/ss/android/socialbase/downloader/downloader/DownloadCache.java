/*
 * Persists one download record; DownloadSegmentStore implements it through updateDownloadInfo.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 保存一条下载记录。 */
public interface DownloadCache {

    void save(DownloadInfo info);
}
