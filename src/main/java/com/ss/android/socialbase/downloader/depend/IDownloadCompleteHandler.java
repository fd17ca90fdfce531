package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A complete handler that decides per download whether to act on the finished file. */
public interface IDownloadCompleteHandler extends DownloadCompleteHandler {
    boolean needHandle(DownloadInfo info);

    void handle(DownloadInfo info) throws BaseException;

    @Override
    default IBinder asBinder() {
        return null;
    }
}
