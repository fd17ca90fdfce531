package com.ss.android.downloadlib.addownload;

/** The ad backend requests the compliance check makes. */
public class DownloadPolicy {
    public interface RequestCallback extends com.ss.android.download.api.config.RequestCallback {
    }
}
