/*
 * Runs as an Android service that takes notification intents, moves their handling onto a
 * NotifyHandler thread, and posts, throttles or cancels download notifications through
 * NotificationManager. Static fields shared by every instance hold two slot ids: activeNotifyId
 * for tasks that are not background and backgroundNotifyId for tasks in status 1 outside the main
 * process. In each slot, -1 means off, 0 means free, and any other value is the id that holds it.
 * onCreate reads the settings that switch slots on and set the throttle interval, and handleIntent
 * then routes each action to doNotify, notifyWithDelay or cancelNow. notifyWithDelay keeps one
 * unposted Notification per id in pendingNotifications until a delayed flushPending posts it, and
 * lastNotifyTime spaces successive posts by notifyIntervalMs.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.thread.NotifyHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.DownloadTask;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import f4.StringDecoder;

import java.util.ArrayList;

/**
 * 通知栏显示的服务，使用此服务共享多个进程的通知栏
 */
public class DownloadNotificationService extends Service {

    private static final String TAG;
    /**
     * Time in ms at which the most recently scheduled throttled post is due; the status 4 path in
     * handleIntent compares against it when progress throttling is on.
     */
    private static volatile long nextNotifyTime;
    /**
     * Time of the latest post or scheduled post; notifyWithDelay measures its delay from here, and
     * doNotify only ever moves it forward.
     */
    private static volatile long lastNotifyTime;
    /**
     * Slot ids: -1 means the slot is off, 0 means it is free, and any other value is the
     * notification id that holds it. Both start at -1 and are turned on in onCreate.
     */
    private static int activeNotifyId;
    private static int backgroundNotifyId;
    /**
     * Cleared by cancelNow when a slot's task is cancelled before it finishes; once it is false,
     * shouldNotify rejects every id, and nothing in this class sets it back.
     */
    private static boolean notifyAvailable;
    /**
     * When true, only notifications carrying flag 0x2 (FLAG_ONGOING_EVENT) may take a free slot,
     * and a slot holder posted without that flag is cancelled in doNotify.
     */
    private static boolean ongoingOnly = false;
    /**
     * Switches handleIntent from posting at once to the throttled notifyWithDelay path.
     */
    private static boolean progressNotifyEnabled;
    /**
     * Minimum spacing between posts; onCreate resets it to 900 when the setting falls outside
     * 0..1200.
     */
    private static long notifyIntervalMs = 900L;
    private NotifyHandler notifyHandler;
    /**
     * Latest unposted notification per id while a delayed flush is scheduled; every access is
     * synchronized on the array itself.
     */
    private final SparseArray<Notification> pendingNotifications = new SparseArray<>(2);

    static {
        TAG = "";
        activeNotifyId = -1;
        backgroundNotifyId = -1;
        notifyAvailable = true;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    public static long getNextNotifyTime() {
        return nextNotifyTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initHandler();
        Downloader2.setContext(this);
        final DownloadSettings instance = DownloadSettings.getInstance();
        // Mode 1 turns on the active slot, 2 the background slot and 3 both, by moving the slot
        // from -1 to 0. A slot already set is left alone, so a recreated service keeps the ids
        // held in the static fields.
        final int mode = instance.getInt(StringDecoder.decode("", ""), 0);
        boolean inRange = false;
        if ((mode == 1 || mode == 3) && DownloadNotificationService.activeNotifyId == -1) {
            DownloadNotificationService.activeNotifyId = 0;
        }
        if ((mode == 2 || mode == 3) && DownloadNotificationService.backgroundNotifyId == -1) {
            DownloadNotificationService.backgroundNotifyId = 0;
        }
        DownloadNotificationService.ongoingOnly = instance.getBoolean(StringDecoder.decode("", ""), false);
        DownloadNotificationService.progressNotifyEnabled = instance.getBoolean(StringDecoder.decode("", ""), false);
        DownloadNotificationService.notifyIntervalMs = instance.getLong(StringDecoder.decode("", ""), 900L);
        final long interval = DownloadNotificationService.notifyIntervalMs;
        // Only 0..1200 ms is accepted; for example a setting of 5000 or -1 falls back to 900.
        if (interval >= 0L && interval <= 1200L) {
            inRange = true;
        }
        if (!inRange) {
            DownloadNotificationService.notifyIntervalMs = 900L;
        }
    }

    private void initHandler() {
        // Created and configured once per service instance; onDestroy quits it and nulls the
        // field, so a later onCreate builds a fresh one.
        if (this.notifyHandler == null) {
            (this.notifyHandler = new NotifyHandler(StringDecoder.decode("", ""))).configure();
        }
    }

    /**
     * Static forwarders to the private instance members; the Runnables in handleIntent and
     * notifyWithDelay call through them.
     */
    public static NotifyHandler getHandler(final DownloadNotificationService downloadNotificationService) {
        return downloadNotificationService.notifyHandler;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        this.handleIntent(intent);
        // 2 is START_NOT_STICKY, so a killed process does not bring the service back with a null
        // intent.
        return 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.notifyHandler != null) {
            // A failing quit is swallowed so destroy still completes; the field is then nulled, so
            // handleIntent and notifyWithDelay see no handler and drop their work.
            try {
                this.notifyHandler.quit();
            } catch (Throwable t) {
            }
            this.notifyHandler = null;
        }
    }

    public static void flushPendingNotification(final DownloadNotificationService downloadNotificationService, final NotificationManager notificationManager, final int notifyId) {
        downloadNotificationService.flushPending(notificationManager, notifyId);
    }

    public static void cancelNotification(final DownloadNotificationService downloadNotificationService, final NotificationManager notificationManager, final int notifyId) {
        downloadNotificationService.cancelNow(notificationManager, notifyId);
    }

    public static void throttledNotify(final DownloadNotificationService downloadNotificationService, final NotificationManager notificationManager, final int notifyId, final Notification notification) {
        downloadNotificationService.notifyWithDelay(notificationManager, notifyId, notification);
    }

    public static void notifyNow(final DownloadNotificationService downloadNotificationService, final NotificationManager notificationManager, final int notifyId, final Notification notification) {
        downloadNotificationService.doNotify(notificationManager, notifyId, notification);
    }

    /**
     * If the id already has a pending notification, only its content is replaced and no second
     * flush is scheduled, so a burst of updates collapses into the one already waiting.
     */
    private void notifyWithDelay(final NotificationManager notificationManager, final int notifyId, final Notification notification) {
        synchronized (this.pendingNotifications) {
            final int indexOfKey = this.pendingNotifications.indexOfKey(notifyId);
            if (indexOfKey >= 0 && indexOfKey < this.pendingNotifications.size()) {
                this.pendingNotifications.setValueAt(indexOfKey, notification);
                return;
            }
        }
        final long notifyIntervalMs = getNotifyIntervalMs();
        long delay;
        // Delay is the rest of the interval since lastNotifyTime, floored at 0. Example: with an
        // interval of 900 and the last post 300 ms ago the delay is 600; with the last post 2 s
        // ago it is 0, and the notification goes out at once.
        if ((delay = notifyIntervalMs - (System.currentTimeMillis() - DownloadNotificationService.lastNotifyTime)) <= 0L) {
            delay = 0L;
        }
        long cappedDelay;
        // Capped at 20 s because lastNotifyTime can lie in the future after many queued posts.
        if ((cappedDelay = delay) > 20000L) {
            cappedDelay = 20000L;
        }
        DownloadNotificationService.nextNotifyTime = cappedDelay + System.currentTimeMillis();
        // lastNotifyTime moves to the due time, so posts for different ids queue one interval
        // apart. Example: call A at t with lastNotifyTime t is due at t+900; call B at t+100 gets
        // 900-(t+100-(t+900)) = 1700 ms and is due at t+1800.
        DownloadNotificationService.lastNotifyTime = DownloadNotificationService.nextNotifyTime;
        if (cappedDelay <= 0L) {
            this.doNotify(notificationManager, notifyId, notification);
        } else if (this.notifyHandler != null) {
            synchronized (this.pendingNotifications) {
                // Stored before the Runnable is posted so that flushPending finds it; a later call
                // for the same id hits the early return above and only swaps the value.
                this.pendingNotifications.put(notifyId, notification);
            }
            this.notifyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flushPendingNotification(DownloadNotificationService.this, notificationManager, notifyId);
                }
            }, cappedDelay);
        }
    }

    /**
     * Takes and removes the entry under the lock, then posts outside it. Removing it lets the next
     * notifyWithDelay for this id schedule a fresh flush.
     */
    private void flushPending(final NotificationManager notificationManager, final int notifyId) {
        Notification notification = null;
        synchronized (this.pendingNotifications) {
            notification = this.pendingNotifications.get(notifyId);
            this.pendingNotifications.remove(notifyId);
        }
        if (notification != null) {
            this.doNotify(notificationManager, notifyId, notification);
        }
    }

    /**
     * True only for an id that holds no slot, while at least one slot is exactly 0, the
     * ongoingOnly flag check passes, and, on Android O and later, the notification has a channel
     * id. An id that already holds a slot gets false, so doNotify skips slot assignment for it and
     * only posts.
     */
    private boolean shouldNotify(final int notifyId, final Notification notification) {
        final boolean notifyAvailable = DownloadNotificationService.notifyAvailable;
        boolean result = false;
        if (!notifyAvailable) {
            return false;
        }
        if (DownloadNotificationService.activeNotifyId != notifyId) {
            if (DownloadNotificationService.backgroundNotifyId != notifyId) {
                // -1 is not 0, so a slot that is off counts as taken; with mode 0 both stay -1 and
                // every id that holds no slot is rejected here.
                if (DownloadNotificationService.activeNotifyId != 0 && DownloadNotificationService.backgroundNotifyId != 0) {
                    return false;
                }
                if (DownloadNotificationService.ongoingOnly) {
                    if ((notification.flags & 0x2) == 0x0) {
                        return false;
                    }
                }
                result = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(notification.getChannelId())) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * For an id that holds no slot this only cancels it. For a slot holder it frees the slot,
     * updates the task, cancels the notification, and then picks another cached entry of the same
     * kind to hand over through dismiss.
     */
    private void cancelNow(final NotificationManager notificationManager, final int notifyId) {
        // 获取 activeNotifyId 字段的值，用于与 notifyId 进行比较
        int activeNotifyId = DownloadNotificationService.activeNotifyId;

        // 检查通知 ID 是否属于活动任务或后台任务
        if (activeNotifyId != notifyId && DownloadNotificationService.backgroundNotifyId != notifyId) {
            try {
                // 如果不是活动或后台任务,直接取消通知
                notificationManager.cancel(notifyId);
            } catch (Throwable t) {
                // ignore
            }
        } else {
            // The else branch means the id matched one of the slots, so a mismatch with
            // activeNotifyId can only mean the background slot.
            boolean isBackgroundTask = activeNotifyId != notifyId;
            if (!isBackgroundTask) {
                DownloadNotificationService.activeNotifyId = 0;
            } else {
                DownloadNotificationService.backgroundNotifyId = 0;
            }
            // activeNotifyId 是前台进程通知id，backgroundNotifyId是后台进程通知id
            try {
                // 获取当前下载任务并检查其是否已完成
                final DownloadTask task = DownloadTaskManager.getInstance().getTask(notifyId);
                // Freeing a slot for an unfinished task clears notifyAvailable, which blocks all
                // later slot claims in shouldNotify and makes the replacement search below return
                // early.
                if (!task.isFinished()) {
                    // 如果任务未完成,设置通知不可用
                    DownloadNotificationService.notifyAvailable = false;
                    DownloadLogger.w(DownloadNotificationService.TAG, StringDecoder.decode("", "") + notifyId + StringDecoder.decode("", "") + isBackgroundTask);
                }
                // 记录日志并更新通知状态
                DownloadLogger.d(DownloadNotificationService.TAG, StringDecoder.decode("", "") + notifyId + StringDecoder.decode("", "") + isBackgroundTask);
                task.setNotifyState(false, true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                notificationManager.cancel(notifyId);
            } catch (Throwable t) {
                // ignore
            }
            // Checked after the cancel so the notification is removed even when the search is
            // skipped.
            if (!DownloadNotificationService.notifyAvailable) {
                return;
            }
            try {
                final SparseArray<NotificationEntry> entries = NotificationCache.getInstance().getEntries();
                NotificationEntry entry = null;
                //找到一个新的可显示通知的下载任务
                if (entries != null) {
                    // Scans from the highest key down and stops at the first entry that is not the
                    // cancelled id, holds neither slot, is notifiable, and has the same kind as
                    // the slot just freed.
                    for (int i = entries.size() - 1; i >= 0; --i) {
                        final NotificationEntry valueAt = entries.valueAt(i);
                        if (valueAt != null) {
                            final int id = valueAt.getId();
                            if (id != notifyId && id != DownloadNotificationService.activeNotifyId && id != DownloadNotificationService.backgroundNotifyId) {
                                if (valueAt.isNotifiable()) {
                                    // The ternary gives 1 for a background task (status 1 outside
                                    // the main process), so a freed active slot picks a foreground
                                    // entry and a freed background slot picks a background one.
                                    if (((DownloadTaskManager.getInstance().getStatus(valueAt.getId()) != 1 || DownloadUtils.isMainProcess()) ? 0 : 1) == (isBackgroundTask ? 1 : 0)) {
                                        entry = valueAt;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (entry != null) {
                    final int id = entry.getId();
                    try {
                        notificationManager.cancel(id);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // True when the downloader reports status 1 for that id; it is passed to
                    // dismiss as its second argument.
                    final boolean status = Downloader.getInstance(this).getStatus(id) == 1;
                    DownloadLogger.d(DownloadNotificationService.TAG, StringDecoder.decode("", "") + id);
                    entry.dismiss(null, status);
                }
            } catch (Throwable t2) {
                t2.printStackTrace();
            }
        }
    }

    public static long getNotifyIntervalMs() {
        return DownloadNotificationService.notifyIntervalMs;
    }

    public static boolean isProgressNotifyEnabled() {
        return DownloadNotificationService.progressNotifyEnabled;
    }

    /**
     * Null or actionless intents are ignored; all other work runs on the handler thread, so with
     * no handler the intent is dropped.
     */
    private void handleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (this.notifyHandler != null) {
            this.notifyHandler.post(new Runnable() {
                @Override
                public void run() {
                    final NotificationManager manager = (NotificationManager) DownloadNotificationService.this.getSystemService(StringDecoder.decode("", ""));
                    final int intExtra = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                    // The first action posts a notification. It needs a non-zero id, a
                    // Notification extra and a NotificationManager, and a second int extra (the
                    // status) chooses the path.
                    if (action.equals(StringDecoder.decode("", ""))) {
                        final Notification notification = (Notification) intent.getParcelableExtra(StringDecoder.decode("", ""));
                        final int intExtra2 = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                        if (intExtra == 0 || notification == null || manager == null) {
                            return;
                        }
                        // Status 4 is posted only while the downloader reports the id as
                        // downloading and its DownloadInfo allows a progress update. With
                        // throttling on, more than notifyIntervalMs must also have passed since
                        // nextNotifyTime; for example, with an interval of 900, a due time 500 ms
                        // ago drops the update.
                        if (intExtra2 == 4) {
                            if (!Downloader.getInstance(Downloader2.getContext()).isDownloading(intExtra)) {
                                return;
                            }
                            final DownloadInfo downloadInfo = Downloader.getInstance(Downloader2.getContext()).getDownloadInfo(intExtra);
                            if (isProgressNotifyEnabled()) {
                                if (downloadInfo != null && downloadInfo.canNotifyProgress() && System.currentTimeMillis() - getNextNotifyTime() > getNotifyIntervalMs()) {
                                    notifyNow(DownloadNotificationService.this, manager, intExtra, notification);
                                    downloadInfo.setLastNotifyProgressTime();
                                }
                            } else if (downloadInfo != null && downloadInfo.canNotifyProgress()) {
                                notifyNow(DownloadNotificationService.this, manager, intExtra, notification);
                                downloadInfo.setLastNotifyProgressTime();
                            }
                        } else if (intExtra2 == -2 || intExtra2 == -3) {
                            if (isProgressNotifyEnabled()) {
                                throttledNotify(DownloadNotificationService.this, manager, intExtra, notification);
                            } else if (getHandler(DownloadNotificationService.this) != null) {
                                getHandler(DownloadNotificationService.this).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyNow(DownloadNotificationService.this, manager, intExtra, notification);
                                    }
                                }, (intExtra2 == -2) ? 50L : 200L);
                            }
                        } else if (isProgressNotifyEnabled()) {
                            throttledNotify(DownloadNotificationService.this, manager, intExtra, notification);
                        } else {
                            notifyNow(DownloadNotificationService.this, manager, intExtra, notification);
                        }
                    } else {
                        if (action.equals(StringDecoder.decode("", ""))) {
                            // Id 0 is never cancelled.
                            if (intExtra != 0) {
                                cancelNotification(DownloadNotificationService.this, manager, intExtra);
                            }
                            return;
                        } else if (action.equals(StringDecoder.decode("", ""))) {
                            try {
                                if (!DownloadUtils.hasPermission(DownloadNotificationService.this, StringDecoder.decode("", ""))) {
                                    return;
                                }
                                final ConnectivityManager connectivityManager = (ConnectivityManager) DownloadNotificationService.this.getSystemService(StringDecoder.decode("", ""));
                                if (connectivityManager == null) {
                                    return;
                                }
                                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    return;
                                }
                                final ArrayList<String> list = new ArrayList<String>();
                                if (!TextUtils.isEmpty(DownloadConstants.DEFAULT_TAG)) {
                                    list.add(DownloadConstants.DEFAULT_TAG);
                                }
                                list.add(StringDecoder.decode("", ""));
                                final Context applicationContext = DownloadNotificationService.this.getApplicationContext();
                                if (applicationContext != null) {
                                    Downloader.getInstance(applicationContext).restartAllFailedDownloadTasks(list);
                                    Downloader.getInstance(applicationContext).restartAllPauseReserveOnWifiDownloadTasks(list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else if (!action.equals(StringDecoder.decode("", "")) && !action.equals(StringDecoder.decode("", "")) && !action.equals(StringDecoder.decode("", "")) && !action.equals(StringDecoder.decode("", ""))) {
                            return;
                        }
                        try {
                            Downloader.getInstance(DownloadNotificationService.this).pauseAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void doNotify(final NotificationManager notificationManager, final int notifyId, final Notification notification) {
        // When shouldNotify refuses, a slot holder posted without the ongoing flag under
        // ongoingOnly is cancelled first; the notify call at the end runs in both branches.
        if (!this.shouldNotify(notifyId, notification)) {
            if (DownloadNotificationService.activeNotifyId == notifyId || DownloadNotificationService.backgroundNotifyId == notifyId) {
                if (DownloadNotificationService.ongoingOnly && (notification.flags & 0x2) == 0x0) {
                    this.cancelNow(notificationManager, notifyId);
                }
            }
        } else {
            try {
                // A task counts as background when its status is 1 and this is not the main
                // process. It claims the matching slot only if that slot is exactly 0 and the task
                // is notifiable and unfinished.
                final boolean background = DownloadTaskManager.getInstance().getStatus(notifyId) == 1 && !DownloadUtils.isMainProcess();
                if ((!background && DownloadNotificationService.activeNotifyId == 0) || (background && DownloadNotificationService.backgroundNotifyId == 0)) {
                    final DownloadTask task = DownloadTaskManager.getInstance().getTask(notifyId);
                    if (!task.isNotifiable() || task.isFinished()) {
                        DownloadLogger.d(DownloadNotificationService.TAG, StringDecoder.decode("", "") + background);
                    } else {
                        DownloadLogger.d(DownloadNotificationService.TAG, StringDecoder.decode("", "") + notifyId + StringDecoder.decode("", "") + background);
                        if (background) {
                            DownloadNotificationService.backgroundNotifyId = notifyId;
                        } else {
                            DownloadNotificationService.activeNotifyId = notifyId;
                        }
                        task.showNotification(notifyId, notification);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            // Only moves forward, so a future due time set by notifyWithDelay is not pulled back
            // by an immediate post.
            if (DownloadNotificationService.lastNotifyTime < currentTimeMillis) {
                DownloadNotificationService.lastNotifyTime = currentTimeMillis;
            }
            // Failures from NotificationManager are swallowed.
            notificationManager.notify(notifyId, notification);
        } catch (Throwable t2) {
        }
    }
}
