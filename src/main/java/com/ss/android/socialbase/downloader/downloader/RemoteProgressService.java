/*
 * Declares the writes of download progress made for another process: a whole DownloadInfo, one
 * chunk's offset, or one sub-segment's offset inside a chunk.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 在另一个进程里写下载进度的服务。 */
public interface RemoteProgressService {

    void updateDownloadInfo(DownloadInfo info);

    void updateChunkProgress(int id, int chunkIndex, long offset);

    void updateSegmentProgress(int id, int chunkIndex, int subIndex, long offset);
}
