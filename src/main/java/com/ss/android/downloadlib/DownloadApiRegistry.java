package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadApiProvider;

/** The plug-in download API provider; no plug-in registers one in this program, so the core API serves every key. */
public class DownloadApiRegistry {
    private static final DownloadApiRegistry INSTANCE = new DownloadApiRegistry();
    private volatile DownloadApiProvider provider;

    public static DownloadApiRegistry getInstance() {
        return INSTANCE;
    }

    public DownloadApiProvider getProvider() {
        return provider;
    }
}
