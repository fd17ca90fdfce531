/*
 * Maps download ids to icon URL strings in a SparseArray. Both methods synchronize on the
 * singleton, a missing id reads as null, and a second put for an id replaces the first.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.util.SparseArray;

/** The icon URL of each download's notification. */
public class IconCache {
    private static final IconCache INSTANCE = new IconCache();
    private final SparseArray<String> urls = new SparseArray<>();

    public static IconCache getInstance() {
        return INSTANCE;
    }

    public synchronized String getIconUrl(int downloadId) {
        return urls.get(downloadId);
    }

    public synchronized void putIconUrl(int downloadId, String url) {
        urls.put(downloadId, url);
    }
}
