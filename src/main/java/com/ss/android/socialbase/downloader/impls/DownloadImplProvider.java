/*
 * Lets one object hand out a single-chunk store and a multi-chunk progress store.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.SegmentDb;

/** 能分别给出单分块与多分块进度存储的下载存储。 */
public interface DownloadImplProvider {

    FileStrategy getFileStrategy();

    SegmentDb getSegmentDb();
}
