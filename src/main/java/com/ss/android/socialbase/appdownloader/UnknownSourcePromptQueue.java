/*
 * Paces calls to AppInstallUtils.installDownload for download ids. After a one-second throttle,
 * enqueue shows a prompt at once when forced, when the app is in the foreground, or below Android
 * Q when nothing is pending or polling; otherwise it queues the id. pollNext takes one queued id
 * at a time, shows it and reposts itself 20 seconds later until the queue is empty. The
 * main-thread handler, the foreground listener registered in the constructor and onAppInstalled
 * all drive pollNext. The queue is guarded by its own lock, while the flag and the timestamps are
 * plain fields.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 未知来源权限跳转队列管理
 * 控制跳转未知来源设置页的频率和数量
 */
public class UnknownSourcePromptQueue {

    private final Queue<Integer> pendingQueue = new ArrayDeque<>();
    /**
     * Set when a prompt returns 1 and cleared when pollNext finds the queue empty; while it is
     * set, enqueue below Q queues instead of prompting directly.
     */
    private boolean polling = false;
    private long lastShowTime;
    private SoftReference<JumpUnknownSourceActivity> activityRef;

    /**
     * Bound to the main looper, so pollRunnable and posted prompts run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            pollNext();
        }
    };

    private UnknownSourcePromptQueue() {
        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                if (pendingQueue.isEmpty()) {
                    return;
                }
                // Below the configured interval (120000 ms by default) a poll is deferred: with
                // 30000 ms elapsed, pollRunnable is posted 90000 ms later unless one is already
                // waiting.
                long pollInterval = DownloadSettings.getInstance().getLong(StringDecoder.decode("", ""), 120000L);
                long elapsed = System.currentTimeMillis() - lastPollTime;
                if (elapsed < pollInterval) {
                    long remaining = pollInterval - elapsed;
                    if (!handler.hasCallbacks(pollRunnable)) {
                        handler.postDelayed(pollRunnable, remaining);
                    }
                    return;
                }
                // lastPollTime is stamped only on this path, so polls started by the timer or by
                // onAppInstalled do not push back the next foreground poll.
                lastPollTime = System.currentTimeMillis();
                pollNext();
            }

            @Override
            public void onBackground() {
                // no-op
            }
        });
    }

    private long lastPollTime;

    public static class SingletonHolder {
        private static final UnknownSourcePromptQueue INSTANCE = new UnknownSourcePromptQueue();

        public static UnknownSourcePromptQueue getInstance() {
            return INSTANCE;
        }
    }

    public static UnknownSourcePromptQueue getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 直接跳转，并记录本次跳转时间
     */
    private int showDirect(Context context, int downloadId, boolean justOpenInExplorer) {
        // lastShowTime is stamped whatever the result, so a failed prompt still starts the
        // one-second throttle.
        int result = AppInstallUtils.installDownload(context, downloadId, justOpenInExplorer);
        if (result == 1) {
            polling = true;
        }
        lastShowTime = System.currentTimeMillis();
        return result;
    }

    private boolean isThrottled() {
        return System.currentTimeMillis() - lastShowTime < 1000L;
    }

    /**
     * 取出队首任务并跳转，队列为空时结束轮询
     */
    private void pollNext() {
        // On Q and above nothing is taken while in the background and no retry is posted, so the
        // queue waits for the next onForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !ForegroundMonitor.getInstance().isForeground()) {
            return;
        }
        Integer downloadId;
        synchronized (pendingQueue) {
            downloadId = pendingQueue.poll();
        }
        // Any pending poll is cancelled before a new one may be posted, so at most one stays
        // scheduled from here.
        handler.removeCallbacks(pollRunnable);
        if (downloadId != null) {
            final Context context = Downloader2.getContext();
            // The prompt always runs on the main thread: calls made from other threads post it to
            // the handler instead of running it inline.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDirect(context, downloadId.intValue(), false);
                    }
                });
            } else {
                showDirect(context, downloadId.intValue(), false);
            }
            handler.postDelayed(pollRunnable, 20000L);
        } else {
            polling = false;
        }
    }

    public void onAppInstalled(DownloadInfo info, String packageName) {
        if (info != null && !TextUtils.isEmpty(packageName)) {
            pollNext();
        }
    }

    /**
     * 取出并清除保存的跳转页面
     */
    public JumpUnknownSourceActivity takeActivity() {
        // Returns the activity once and clears the reference; the result is null if none was set
        // or it was reclaimed.
        SoftReference<JumpUnknownSourceActivity> ref = this.activityRef;
        JumpUnknownSourceActivity activity = ref == null ? null : ref.get();
        this.activityRef = null;
        return activity;
    }

    /**
     * 入队
     *
     * @return 直接跳转时为跳转结果，否则为 1
     */
    public int enqueue(final android.content.Context context, final int downloadId, final boolean justOpenInExplorer) {
        // 强制直接跳转
        if (justOpenInExplorer) {
            return showDirect(context, downloadId, justOpenInExplorer);
        }

        // ===== 节流：距上次跳转不足 1 秒时延后重试 =====
        if (isThrottled()) {
            // A throttled call re-enters enqueue after one second and reports 1 now, not the
            // eventual prompt result.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enqueue(context, downloadId, justOpenInExplorer);
                }
            }, 1000L);
            return 1;
        }

        // ===== 应用在前台时直接跳转 =====
        if (ForegroundMonitor.getInstance().isForeground()) {
            DownloadLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return showDirect(context, downloadId, justOpenInExplorer);
        }

        // While InstallPermissionHelper reports that it is waiting, the request returns 1 without
        // being queued.
        if (InstallPermissionHelper.isInstallWaitPolling()) {
            return 1;
        }

        // ===== 队列兜底 =====
        // 如果没有其他pending的未知来源，直接跳转去开启
        boolean idle = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        // idle is true only below Q, so on Q and above every background request is queued.
        if (pendingQueue.isEmpty() && !polling && idle) {
            return showDirect(context, downloadId, justOpenInExplorer);
        }

        int maxWaiting = DownloadSettings.getInstance().getInt(StringDecoder.decode("", ""), 3);
        synchronized (pendingQueue) {
            // Trimming runs before the new id is added: with the default limit of 3 and 5 ids
            // queued, the two oldest are dropped and the new id makes 4.
            while (pendingQueue.size() > maxWaiting) {
                pendingQueue.poll();
            }
        }

        // ===== 启动轮询定时器 =====
        if (idle) {
            // The timer is restarted only below Q, with the per-download interval defaulting to
            // 20000 ms; on Q and above the queue drains from onForeground or onAppInstalled.
            handler.removeCallbacks(pollRunnable);
            long pollInterval = DownloadSettings.forDownloadId(downloadId)
                    .getLong(StringDecoder.decode("", ""), 20000L);
            handler.postDelayed(pollRunnable, pollInterval);
        }

        synchronized (pendingQueue) {
            if (!pendingQueue.contains(downloadId)) {
                pendingQueue.offer(downloadId);
            }
        }

        return 1;
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        // A SoftReference lets the activity be reclaimed under memory pressure, in which case
        // takeActivity returns null.
        activityRef = new SoftReference<>(activity);
    }
}
