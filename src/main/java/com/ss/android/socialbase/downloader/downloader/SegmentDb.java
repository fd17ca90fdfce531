/*
 * Adds a default to the segment store that sets a download's current bytes and saves its info; an
 * unknown id does nothing.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 多分块下载时记录总进度的存储（{@link DownloadSegmentStore}）。 */
public interface SegmentDb extends DownloadSegmentStore {

    default void updateChunkBytes(int id, long curBytes) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            info.setCurBytes(curBytes);
            updateDownloadInfo(info);
        }
    }
}
