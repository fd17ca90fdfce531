package com.ss.android.downloadlib.addownload;

/** A download button's task, told when its app got installed. */
public interface AppDownloadTask {
    void notifyInstalled();
}
