/*
 * Shared task bookkeeping for the download engine, with runners owned by the subclass. addTask
 * records each task by download id and merges listeners into a task that is already downloading.
 * It then copies saved progress from the download cache, marks the info pending with status 1, and
 * hands the task to the subclass. Pause, resume, restart and cancel work by moving between this
 * map, the subclass's runner queue and the cache. Queries use a task's live info when the id is
 * known and fall back to the cache otherwise. The tasks and notificationListeners maps are guarded
 * by this object's monitor.
 */
package com.ss.android.socialbase.downloader.impls;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.StatusHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.thread.DownloadTaskRunner;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务调度的公共部分：按下载 id 记住任务，处理暂停、继续、取消、重新下载与监听器；
 * 运行器的排队与执行由子类（{@link ThreadPoolTaskManager}）完成。
 */
public abstract class BaseTaskManager {

    /** 状态通知使用的主线程 Handler */
    protected final Handler context = new Handler(Looper.getMainLooper());

    /**
     * Tasks keyed by download id; every access happens under this object's lock, including through
     * getTask.
     */
    private final SparseArray<DownloadTask> tasks = new SparseArray<>();
    /**
     * Notification listeners set explicitly per id; getNotificationListener prefers these over the
     * task's own.
     */
    private final SparseArray<DownloadNotificationListener> notificationListeners = new SparseArray<>();

    // ======================== 子类实现 ========================

    /** 停止并取出运行器。 */
    public abstract DownloadTaskRunner getTaskEntry(int id);

    public abstract List<Integer> getTaskIds();

    public abstract boolean isDownloading(int id);

    /** 为任务创建运行器并排队。 */
    public abstract void addTask(int id, DownloadTask task);

    /** 运行器结束后把它移出队列。 */
    public abstract void putTaskEntry(DownloadTaskRunner runner);

    /** 中断（暂停）运行器并移出队列。 */
    public abstract void removeTask(int id);

    public abstract void setTaskProgress(int id, long progress);

    // ======================== 提交 ========================

    private DownloadSegmentStore store() {
        // Looked up from Downloader2 on each call rather than kept in a field.
        return Downloader2.getDownloadCache();
    }

    private synchronized DownloadTask getTask(int id) {
        return tasks.get(id);
    }

    /** 提交任务：同一下载已在进行时只合并监听器；任务自己的设置登记到 {@link DownloadSettings}。 */
    public void addTask(DownloadTask task) {
        if (task == null || task.getDownloadInfo() == null) {
            return;
        }
        DownloadInfo info = task.getDownloadInfo();
        int id = info.getId();
        // Task settings are registered under the id before scheduling. A setting string that is
        // not valid JSON is ignored, and the task still goes on.
        if (info.getDownloadSettingString() != null) {
            try {
                DownloadSettings.addTaskSettings(id, new JSONObject(info.getDownloadSettingString()));
            } catch (JSONException ignored) {
            }
        }
        // The check and the put share one lock, so two submissions for one id cannot both pass. A
        // different task object for an id that is already downloading only adds its listeners and
        // is not stored. Resubmitting the same object, as resume and restart do, skips the merge.
        synchronized (this) {
            DownloadTask existing = tasks.get(id);
            if (existing != null && existing != task && isDownloading(id)) {
                existing.copyListenersFrom(task);
                return;
            }
            tasks.put(id, task);
        }
        // Saved data is copied into the info unless the task is forced. When the cache returns
        // this same object, there is nothing to copy.
        DownloadInfo saved = store().getDownloadInfo(id);
        if (saved != null && saved != info && !info.isForce()) {
            info.copyFromCacheData(saved, false);
        }
        // Status 1 is saved before the runner is queued, so isTaskPending sees it right away.
        info.setStatus(1);
        store().saveDownloadInfo(info);
        addTask(id, task);
    }

    public void removeTaskRunner(DownloadTaskRunner runner) {
        putTaskEntry(runner);
    }

    /**
     * Queues a runner for a known task directly, without addTask's listener merge, cache copy or
     * status reset.
     */
    public void restartTask(int id) {
        DownloadTask task = getTask(id);
        if (task != null) {
            addTask(id, task);
        }
    }

    public void removeTask(DownloadTask task) {
        if (task != null && task.getDownloadInfo() != null) {
            removeTask(task.getDownloadInfo().getId());
        }
    }

    // ======================== 控制 ========================

    public void pause(int id) {
        // A running download is interrupted through the subclass's removeTask. A download with no
        // runner but an active status in its info is only marked -2 and saved.
        DownloadInfo info = getDownloadInfo(id);
        if (isDownloading(id)) {
            removeTask(id);
        } else if (info != null && DownloadStatus.isDownloading(info.getStatus())) {
            info.setStatus(-2);
            store().updateDownloadInfo(info);
        }
    }

    public void pauseAll() {
        // The ids are copied because pause can remove runners, which changes getTaskIds while the
        // loop is running.
        for (Integer id : new ArrayList<>(getTaskIds())) {
            pause(id);
        }
    }

    /**
     * Resumable only when a task object is known, no runner is active, and the status is -2, -1 or
     * -5. An id known only from the cache returns false.
     */
    public boolean canResume(int id) {
        DownloadInfo info = getDownloadInfo(id);
        return info != null && getTask(id) != null && !isDownloading(id)
                && (info.getStatus() == -2 || info.getStatus() == -1 || info.getStatus() == -5);
    }

    /** 从已下载的位置继续。 */
    public void resume(int id) {
        DownloadTask task = getTask(id);
        if (task == null || isDownloading(id)) {
            return;
        }
        // Goes back through addTask, which copies saved progress in again unless the task is
        // forced.
        addTask(task);
    }

    /** 丢弃已下载的数据，从头下载。 */
    public void restart(int id) {
        DownloadTask task = getTask(id);
        if (task == null) {
            return;
        }
        if (isDownloading(id)) {
            // The runner is stopped and taken out before its files are deleted, so it is no longer
            // writing to them.
            getTaskEntry(id);
        }
        DownloadInfo info = task.getDownloadInfo();
        // Files, in-memory progress, and stored chunk and segment records are cleared, so the new
        // run does not reuse earlier chunks or segments.
        DownloadUtils.deleteFiles(info, false);
        info.reset();
        store().removeChunks(id);
        store().removeSegments(id);
        addTask(task);
    }

    public void restartAllFailed(List<String> mimeTypes) {
        restartWithStatus(mimeTypes, -1);
    }

    public void restartAllPaused(List<String> mimeTypes) {
        restartWithStatus(mimeTypes, -2);
    }

    /**
     * Each match goes through resume, which keeps downloaded data. A null mimeTypes matches every
     * type. Only ids with a task in the map take effect, because resume ignores the others.
     */
    private void restartWithStatus(List<String> mimeTypes, int status) {
        for (DownloadInfo info : store().getAllDownloadInfo()) {
            if (info.getStatus() == status && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                resume(info.getId());
            }
        }
    }

    /** 停止下载并删除文件与记录。 */
    public void cancel(int id) {
        cancelTask(id, true);
    }

    public void cancelTask(int id, boolean deleteData) {
        DownloadTaskRunner runner = isDownloading(id) ? getTaskEntry(id) : null;
        DownloadInfo info = getDownloadInfo(id);
        DownloadTask task = getTask(id);
        if (runner == null && task != null) {
            // 没有运行器（已暂停或失败）的下载由这里通知取消
            new StatusHandler(task, context).onCancel();
        } else if (runner == null && info != null) {
            // An id known only from the cache gets -4 in memory, without being saved or notified.
            info.setStatus(-4);
        }
        // With deleteData false, the files, the stored record and the task entry are all kept, and
        // only the status changes.
        if (deleteData && info != null) {
            DownloadUtils.deleteFiles(info, true);
            store().removeDownloadTaskData(id);
        }
        synchronized (this) {
            if (deleteData) {
                // The task leaves the map only when data is deleted, so a canceled download that
                // keeps its data is still found by getTask.
                tasks.remove(id);
            }
        }
    }

    /**
     * pause true stores -2, otherwise -1; no listener is notified.
     */
    public void setTaskState(int id, boolean pause) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            info.setStatus(pause ? -2 : -1);
            store().updateDownloadInfo(info);
        }
    }

    /**
     * Changes only the in-memory info; nothing is saved here.
     */
    public void setTotalBytes(int id, long totalBytes) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            info.setTotalBytes(totalBytes);
        }
    }

    // ======================== 查询 ========================

    public DownloadInfo getDownloadInfo(int id) {
        // Prefers the live object held by the task, so callers see changes that are not yet saved.
        // Otherwise it reads the cache, which may return null.
        DownloadTask task = getTask(id);
        if (task != null && task.getDownloadInfo() != null) {
            return task.getDownloadInfo();
        }
        return store().getDownloadInfo(id);
    }

    public boolean isTaskPending(int id) {
        DownloadInfo info = getDownloadInfo(id);
        return info != null && info.getStatus() == 1;
    }

    /**
     * Filters every download in the cache, so changes not yet saved are not seen. finished keeps
     * status -3, downloading keeps active statuses, and both false keeps everything except -3.
     * Example: getUnfinishedDownloadInfos also returns paused -2 and failed -1 downloads. A null
     * mimeType matches every type.
     */
    private List<DownloadInfo> select(String mimeType, boolean finished, boolean downloading) {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : store().getAllDownloadInfo()) {
            if (mimeType != null && !mimeType.equals(info.getMimeType())) {
                continue;
            }
            boolean done = info.getStatus() == -3;
            boolean active = DownloadStatus.isDownloading(info.getStatus());
            if ((finished && done) || (downloading && active) || (!finished && !downloading && !done)) {
                result.add(info);
            }
        }
        return result;
    }

    public List<DownloadInfo> getDownloadingInfos(String mimeType) {
        return select(mimeType, false, true);
    }

    public List<DownloadInfo> getUnfinishedDownloadInfos(String mimeType) {
        return select(mimeType, false, false);
    }

    public List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) {
        return select(mimeType, true, false);
    }

    // ======================== 监听器 ========================

    public void addDownloadListener(int id, int executorGroup, IDownloadListener listener, DownloadPolicy policy,
                                    boolean backup) {
        // executorGroup and backup are not used; for an unknown id the listener is dropped.
        DownloadTask task = getTask(id);
        if (task != null) {
            task.addDownloadListener(policy, listener);
        }
    }

    public void removeDownloadListener(int id, int executorGroup, IDownloadListener listener, DownloadPolicy policy,
                                       boolean backup) {
        DownloadTask task = getTask(id);
        if (task != null) {
            task.removeDownloadListener(policy, listener);
        }
    }

    public void setDownloadListener(int id, int executorGroup, IDownloadListener listener, DownloadPolicy policy,
                                    boolean backup, boolean instead) {
        DownloadTask task = getTask(id);
        // An unknown id is ignored. instead chooses the task's setDownloadListener over
        // addDownloadListener.
        if (task == null) {
            return;
        }
        if (instead) {
            task.setDownloadListener(policy, listener);
        } else {
            task.addDownloadListener(policy, listener);
        }
    }

    public synchronized void setNotificationListener(int id, DownloadNotificationListener listener) {
        notificationListeners.put(id, listener);
    }

    public synchronized DownloadNotificationListener getNotificationListener(int id) {
        // A listener set explicitly wins. Otherwise the task's own notification listener is
        // returned, or null if there is neither.
        DownloadNotificationListener listener = notificationListeners.get(id);
        if (listener == null) {
            DownloadTask task = tasks.get(id);
            listener = task == null ? null : task.getNotificationEventListener();
        }
        return listener;
    }

    /** 引擎不读任务的通知开关。 */
    public void setNotificationsEnabled(int id, boolean enabled) {
    }

    public IDownloadFileUriProvider getFileUriProvider(int id) {
        DownloadTask task = getTask(id);
        return task == null ? null : task.getFileUriProvider();
    }

    /** 跨进程的任务句柄只在独立进程模式下存在。 */
    public DownloadTaskHandler getTaskHandler(int id) {
        return null;
    }
}
