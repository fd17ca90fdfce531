// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** The host's hooks around starting and cleaning up downloads. */
public interface AppInfoProvider {
    long getTimeout();
    boolean isEnabled();
    boolean isAutoResume();
    boolean handleStart(int id, String url, boolean first, long timeout);
    void notifyStart();
    void onPrepare();
    void onDownloadError(long adId);
    void recordAdId(long adId);
    void prepareCleanup();
    boolean requestCleanup(int id, String url, boolean force, long bytes);
}
