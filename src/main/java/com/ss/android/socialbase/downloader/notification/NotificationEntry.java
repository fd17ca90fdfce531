/*
 * Holds the last known title, status and byte counts of one download's notification and decides
 * when a subclass should redraw it. updateDownloadInfo copies these values from a DownloadInfo.
 * update calls showNotification only when the status changes, when prepareUpdate asked for a
 * redraw, or when the caller forces it. postNotification passes the built notification to
 * NotificationCache together with the entry's id and current status. The protected notification
 * field is what getNotification returns.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 一个下载的通知：记下状态与进度，由子类生成并发出通知。 */
public abstract class NotificationEntry {

    private final int id;
    private String title;
    private int status;
    private long currentBytes;
    private long totalBytes;
    /**
     * Starts true, and dismiss sets it to whether the download is still running.
     */
    private boolean notifiable = true;
    /**
     * A one-shot flag: prepareUpdate sets it, and the next update clears it as it redraws.
     */
    private boolean needUpdate;
    protected Notification notification;
    /**
     * Captured at construction, so it records when this entry was created.
     */
    private final long timestamp = System.currentTimeMillis();

    public NotificationEntry(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /** 按当前状态发出通知。 */
    public abstract void showNotification(BaseException exception, boolean isResume);

    /**
     * A null info is ignored and the old values are kept. Because the status is copied here, a
     * later update with that same status does not redraw unless it is forced or prepared.
     */
    public void updateDownloadInfo(DownloadInfo info) {
        if (info == null) {
            return;
        }
        title = info.getTitle();
        status = info.getStatus();
        currentBytes = info.getCurBytes();
        totalBytes = info.getTotalBytes();
    }

    public void refresh(DownloadInfo info) {
        updateDownloadInfo(info);
    }

    /** 按已记下的状态重新发出通知。 */
    public void refresh(BaseException exception, boolean isResume) {
        showNotification(exception, isResume);
    }

    /** 下一次 {@link #update} 即使状态未变也要重发。 */
    public void prepareUpdate() {
        needUpdate = true;
    }

    public void update(int newStatus, BaseException exception, boolean isResume, boolean force) {
        // For example, with the stored status at 2, update(2, ...) without force or prepareUpdate
        // does nothing, while update(3, ...) stores 3 and redraws.
        if (force || needUpdate || newStatus != status) {
            // The status is stored before showNotification runs, so the subclass, and
            // postNotification through it, see the new value.
            status = newStatus;
            needUpdate = false;
            showNotification(exception, isResume);
        }
    }

    public void updateNotification(int newStatus, BaseException exception, boolean isResume, boolean force) {
        update(newStatus, exception, isResume, force);
    }

    /** 通知被移除；仍在下载时之后可以再显示。 */
    public void dismiss(BaseException exception, boolean stillDownloading) {
        // Only records the flag; this method cancels nothing.
        notifiable = stillDownloading;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public boolean isNotifiable() {
        return notifiable;
    }

    /** 通知第一次出现的时间。 */
    public long getTimestamp() {
        return timestamp;
    }

    /** 交给通知服务发出（进度通知按间隔节流）。 */
    protected void postNotification(Notification notification) {
        // Sends the status stored at call time, which update has already set to the new value.
        NotificationCache.getInstance().sendNotifyIntent(id, status, notification);
    }

    public Notification getNotification() {
        return notification;
    }
}
