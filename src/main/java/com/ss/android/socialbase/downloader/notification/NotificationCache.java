/*
 * Keeps a process-wide singleton registry of NotificationEntry objects keyed by download id, and
 * turns post and cancel requests into startService intents for DownloadNotificationService.
 * cancelById removes the entry and sends a cancel intent, while sendNotifyIntent drops status 4
 * updates for an id sent less than expiryMs ago. refreshNotification loads a DownloadInfo, marks a
 * finished download with visibility 3 and saves it, and then cancels its notification when the
 * download is over and its visibility is 1 or 3.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import f4.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NotificationCache {
    private final SparseArray<NotificationEntry> entries;
    private final Set<String> pendingKeys;
    /**
     * Last send time per id, used only for status 4 in sendNotifyIntent's one-second filter.
     */
    private final Map<Integer, Long> lastSendTimes;
    private final long expiryMs;
    private static volatile NotificationCache instance;
    private static final Object lock = new Object();

    private NotificationCache() {
        this.expiryMs = 1000L;
        this.lastSendTimes = new HashMap<Integer, Long>();
        this.pendingKeys = new HashSet<String>();
        this.entries = new SparseArray<NotificationEntry>();
    }

    /**
     * Double-checked creation; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static NotificationCache getInstance() {
        if (NotificationCache.instance == null) {
            synchronized (NotificationCache.class) {
                if (NotificationCache.instance == null) {
                    NotificationCache.instance = new NotificationCache();
                }
            }
        }
        return NotificationCache.instance;
    }

    public void dismissCompletedNotification(final DownloadInfo downloadInfo) {
        if (isCompletedVisible(downloadInfo)) {
            this.cancelById(downloadInfo.getId());
        }
    }

    public static boolean isCompletedVisible(final DownloadInfo downloadInfo) {
        return downloadInfo.isDownloadOverStatus() && isVisibleStatus(downloadInfo.getNotificationVisibility());
    }

    /**
     * Returns the removed entry, or null for id 0 or an id with no entry.
     */
    public NotificationEntry removeEntry(final int id) {
        if (id == 0) {
            return null;
        }
        synchronized (this.entries) {
            final NotificationEntry entry = this.entries.get(id);
            if (entry != null) {
                this.entries.remove(id);
                DownloadLogger.i(StringDecoder.decode("", "") + id);
            }
            return entry;
        }
    }

    public NotificationEntry getEntry(final int id) {
        if (id == 0) {
            return null;
        }
        synchronized (this.entries) {
            return this.entries.get(id);
        }
    }

    /**
     * The lock is released on return, and callers get the live array itself, so they see later
     * puts and removes.
     */
    public SparseArray<NotificationEntry> getEntries() {
        synchronized (this.entries) {
            return this.entries;
        }
    }

    public void sendCancelIntent(final int id) {
        final Context context = Downloader2.getContext();
        if (context != null && id != 0) {
            try {
                final Intent intent = new Intent(context, DownloadNotificationService.class);
                intent.setAction(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), id);
                context.startService(intent);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void cancelById(final int id) {
        this.removeEntry(id);
        // removeEntry already ignores 0; this check keeps a cancel intent from being sent for id
        // 0.
        if (id != 0) {
            getInstance().sendCancelIntent(id);
        }
    }

    public void hideNotification(final DownloadInfo downloadInfo) {
        final DownloadCache downloadCache = Downloader2.getDownloadCache();
        if (downloadCache == null) {
            return;
        }
        // Only downloads in an over state are changed. Visibility 3 is then saved; on a SQLite
        // failure the in-memory value stays changed but unsaved.
        if (!downloadInfo.isDownloadOverStatus()) {
            return;
        }
        downloadInfo.setNotificationVisibility(3);
        try {
            downloadCache.save(downloadInfo);
        } catch (SQLiteException ex) {
            ex.printStackTrace();
        }
    }

    public void sendNotifyIntent(final int id, int status, final Notification notification) {
        final Context context = Downloader2.getContext();
        if (context == null || id == 0 || notification == null) {
            return;
        }
        // Status 4 intents are limited to one per second per id: sends at t and t+400 ms pass only
        // the first, and one at t+1000 passes again. abs also rejects a time within 1 s before the
        // stored one.
        if (status == 4) {
            synchronized (this.lastSendTimes) {
                final Long lastSendTime = this.lastSendTimes.get(id);
                final long currentTimeMillis = System.currentTimeMillis();
                if (lastSendTime != null && Math.abs(currentTimeMillis - lastSendTime) < this.expiryMs) {
                    return;
                }
                this.lastSendTimes.put(id, currentTimeMillis);
            }
        }
        try {
            final Intent intent = new Intent(context, DownloadNotificationService.class);
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), status);
            intent.putExtra(StringDecoder.decode("", ""), id);
            intent.putExtra(StringDecoder.decode("", ""), notification);
            context.startService(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void putEntry(final NotificationEntry notificationEntry) {
        if (notificationEntry == null) {
            return;
        }
        synchronized (this.entries) {
            this.entries.put(notificationEntry.getId(), notificationEntry);
        }
    }

    public void refreshNotification(final int i) {
        final DownloadInfo downloadInfo = Downloader.getInstance(Downloader2.getContext()).getDownloadInfo(i);
        if (downloadInfo == null) {
            return;
        }
        // Order matters: hideNotification first sets visibility 3 on a finished download, which
        // makes isCompletedVisible true, so dismissCompletedNotification then cancels it.
        hideNotification(downloadInfo);
        dismissCompletedNotification(downloadInfo);
    }

    public static boolean isVisibleStatus(final int visibility) {
        // Visibility values 1 and 3 count as visible; hideNotification writes 3.
        return visibility == 1 || visibility == 3;
    }
}
