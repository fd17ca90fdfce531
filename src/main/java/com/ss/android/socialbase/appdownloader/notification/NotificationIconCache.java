/*
 * Caches decoded icon bitmaps by download id in a small LRU cache that AppNotificationManager
 * fills after a fetch; getIcon gives null for an id not present.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.util.LruCache;

/** 下载通知用的应用图标，按下载 id 缓存。 */
public class NotificationIconCache {

    private static final NotificationIconCache INSTANCE = new NotificationIconCache();

    /**
     * The cache counts entries here, so it keeps at most 8 icons; adding a ninth evicts the least
     * recently used one.
     */
    private final LruCache<Integer, Bitmap> icons = new LruCache<>(8);

    public static NotificationIconCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getIcon(int downloadId) {
        return icons.get(downloadId);
    }

    public void putIcon(int downloadId, Bitmap icon) {
        // LruCache rejects null values, so a failed decode is skipped rather than stored.
        if (icon != null) {
            icons.put(downloadId, icon);
        }
    }
}
