package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;

/** 单分块下载时记录进度的存储（{@link DownloadSegmentStore}）。 */
public interface FileStrategy extends DownloadSegmentStore {
}
