package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A complete handler that moves or renames the finished file. */
public interface DownloadFileCallback extends DownloadCompleteHandler {
    boolean canHandle(DownloadInfo info);

    void onDownloadComplete(DownloadInfo info) throws BaseException;

    @Override
    default IBinder asBinder() {
        return null;
    }
}
