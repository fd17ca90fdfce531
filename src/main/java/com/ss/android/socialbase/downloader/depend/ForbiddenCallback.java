/*
 * The host hands in backup URLs through onBackupUrlsReceived, and hasBackupUrls reports whether a
 * non-empty list has arrived.
 */
package com.ss.android.socialbase.downloader.depend;

import java.util.List;

/** 地址被禁止访问时，宿主通过它给出备用地址。 */
public class ForbiddenCallback {

    /**
     * volatile so that a list set on one thread is seen by hasBackupUrls on another.
     */
    private volatile List<String> backupUrls;

    public void onBackupUrlsReceived(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public boolean hasBackupUrls() {
        // The field is read once into a local, so the null check and isEmpty test the same list
        // even if a new one arrives in between.
        List<String> urls = backupUrls;
        return urls != null && !urls.isEmpty();
    }
}
