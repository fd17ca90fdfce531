package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadApiProvider;

/** Holds the plug-in download API provider the host may set; none by default. */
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
