package com.ss.android.socialbase.downloader.database;

import com.ss.android.socialbase.downloader.downloader.DownloadDao;

/** 可供另一进程调用的下载记录（与 {@link DownloadDao} 同一组操作）。 */
public interface RemoteDownloadManager extends DownloadDao {

    /** 服务端实现的基类。 */
    abstract class RemoteDownloadManagerStub implements RemoteDownloadManager {
    }
}
