package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;

/** Told when the download records were loaded and synced. */
public interface DownloadCheckListener extends DownloadEventListener {
    void onStart();

    void checkPendingDownloads();

    @Override
    default IBinder asBinder() {
        return null;
    }
}
