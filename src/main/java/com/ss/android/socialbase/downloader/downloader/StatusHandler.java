/*
 * Turns a task runner's events into download states. Each event method first updates fields of the
 * task's DownloadInfo and then calls notify. notify sets the status, saves the info to the
 * download cache, reports it to DownloadMonitor, and posts callbacks to the handler's thread for
 * the listeners of every DownloadPolicy. Once the info holds the canceled status -4, later
 * non-cancel states are dropped. Both completion paths run the task's complete handlers before
 * success is reported, and any exception they throw becomes the download's failure.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadFileCallback;
import com.ss.android.socialbase.downloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 把任务运行器的事件变成下载状态：更新 {@link DownloadInfo} 的状态，写入下载存储，
 * 并在 Handler 所在线程上通知任务的监听器。
 */
public class StatusHandler {

    private final DownloadTask task;
    private final DownloadInfo info;
    private final Handler handler;
    private final DownloadSegmentStore store;
    /**
     * Byte count at the last progress notification; onProgress compares against it to decide
     * whether to ask for a flush.
     */
    private long lastNotifyBytes;
    /**
     * Lets onCancel report only once per handler, even when several threads call it.
     */
    private final AtomicBoolean canceled = new AtomicBoolean();

    /**
     * With no handler given, callbacks run on the main thread. The store is read from Downloader2
     * once here; if it is null, save does nothing.
     */
    public StatusHandler(DownloadTask task, Handler handler) {
        this.task = task;
        this.info = task == null ? null : task.getDownloadInfo();
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.store = Downloader2.getDownloadCache();
    }

    private void save() {
        if (store != null && info != null) {
            store.updateDownloadInfo(info);
        }
    }

    /** 设置状态、保存，并通知监听器。已取消的下载不再接受之后的状态（如取消前仍在连接的那次尝试迟到的暂停）。 */
    private void notify(final int status, final BaseException e) {
        // A null info drops every event. A repeated -4 still passes this check, which is why
        // onCancel guards itself with canceled.
        if (info == null || (info.getStatus() == -4 && status != -4)) {
            return;
        }
        // The status is set and saved synchronously, so the stored state is already updated when
        // the posted callbacks run.
        info.setStatus(status);
        save();
        DownloadMonitor.reportStatus(task, e, status);
        // Listeners are copied into a new list now, so later changes to the task's listener sets
        // do not affect this notification. The posted Runnable reads info only when it runs, so it
        // may see fields changed after this call.
        final List<IDownloadListener> listeners = new ArrayList<>();
        for (DownloadPolicy policy : DownloadPolicy.values()) {
            listeners.addAll(task.getDownloadListeners(policy));
        }
        // With no listeners nothing is posted, but the status has already been saved and reported.
        if (listeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IDownloadListener listener : listeners) {
                    dispatch(listener, status, e);
                }
            }
        });
    }

    /**
     * Maps a status code to one listener callback. Codes 5 and 7 both go to onRetry. Any code not
     * listed, such as 3 from handleFirstConnection, goes to onInfoChanged.
     */
    private void dispatch(IDownloadListener listener, int status, BaseException e) {
        switch (status) {
            case 1:
                listener.onPrepare(info);
                break;
            case 2:
                listener.onStart(info);
                break;
            case 4:
                listener.onProgress(info);
                break;
            case 5:
            case 7:
                listener.onRetry(info, e);
                break;
            case -1:
                listener.onFailed(info, e);
                break;
            case -2:
                listener.onPause(info);
                break;
            case -3:
                listener.onSuccessed(info);
                break;
            case -4:
                listener.onCanceled(info);
                break;
            default:
                listener.onInfoChanged(info);
                break;
        }
    }

    public void onPrepare() {
        notify(1, null);
    }

    public void onStart() {
        // The start time is recorded before status 2 is saved, so the saved info carries it.
        info.updateStartDownloadTime();
        notify(2, null);
    }

    /** 首次连接成功：记下总长度与 ETag。 */
    public void handleFirstConnection(long totalBytes, String eTag, String tempName) {
        info.setTotalBytes(totalBytes);
        info.seteTag(eTag);
        // The temporary name is used only when the info has no name yet; an existing name is kept.
        if (!TextUtils.isEmpty(tempName) && TextUtils.isEmpty(info.getName())) {
            info.setName(tempName);
        }
        notify(3, null);
    }

    /**
     * 读到一批数据。按设定的最小间隔通知进度。
     *
     * @return 是否需要把写入的数据立即落盘
     */
    public boolean onProgress(long bytes) {
        // Bytes are always counted, even when no notification follows. Example: lastNotifyBytes is
        // 0 and 4096 bytes are read while notifying is allowed. curBytes becomes 4096, flush is
        // true and lastNotifyBytes becomes 4096. If canNotifyProgress says no, the method returns
        // false.
        info.increaseCurBytes(bytes);
        info.updateRealStartDownloadTime();
        if (info.canNotifyProgress()) {
            info.setLastNotifyProgressTime();
            // flush is true only when curBytes has grown since the last notification; a read that
            // leaves curBytes equal to lastNotifyBytes gives false.
            boolean flush = info.getCurBytes() - lastNotifyBytes > 0;
            lastNotifyBytes = info.getCurBytes();
            notify(4, null);
            return flush;
        }
        return false;
    }

    public void onPause() {
        // Timing fields are updated first, so the saved pause state carries them.
        info.updateDownloadTime();
        info.updateRealDownloadTime(true);
        notify(-2, null);
    }

    /** 取消时与仍在连接的那次尝试结束时各来一次：只报一次。 */
    public void onCancel() {
        // getAndSet does the check and the set in one atomic step, so of two concurrent calls only
        // the first goes on.
        if (canceled.getAndSet(true)) {
            return;
        }
        info.updateDownloadTime();
        notify(-4, null);
    }

    /**
     * Unlike onCancel, this has no once-only guard, so each call notifies again; notify lets
     * repeated -4 through.
     */
    public void onIntercept() {
        notify(-4, null);
    }

    public void onAsyncHandling() {
        // Re-sends the current status unchanged. The info is saved again, and listeners get the
        // callback that matches that status once more.
        notify(info.getStatus(), null);
    }

    public void onError(BaseException e) {
        // The exception is set on the info before notify, so it is present when the onFailed
        // callbacks run.
        info.setFailedException(e);
        info.updateDownloadTime();
        info.updateRealDownloadTime(true);
        notify(-1, e);
    }

    public void onRetry(BaseException e, boolean resuming) {
        info.setFailedException(e);
        // resuming selects status 7, otherwise 5; both reach listener.onRetry with the exception.
        notify(resuming ? 7 : 5, e);
    }

    public void onChunkRetry(DownloadChunk chunk, BaseException e, boolean resuming) {
        // The chunk is not used; a chunk retry reports the same way as a whole-task retry.
        onRetry(e, resuming);
    }

    /** 下载完成：校验并把临时文件移为目标文件，成功后状态为 -3。 */
    public void onCompleted() {
        // Success is not reported directly. moveTempFileToTarget calls back onSuccess or onFailed,
        // and only onSuccess leads to status -3.
        info.updateDownloadTime();
        info.updateRealDownloadTime(true);
        DownloadUtils.moveTempFileToTarget(info, null, new DownloadStatusListener() {
            @Override
            public String getMonitorJson() {
                return null;
            }

            @Override
            public void setMonitorJson(JSONObject json) {
            }

            @Override
            public void onSuccess() {
                // Total bytes are raised to at least the bytes read. Example: a total of 0 for an
                // unknown length with 5000 bytes read becomes 5000.
                info.setTotalBytes(Math.max(info.getTotalBytes(), info.getCurBytes()));
                try {
                    // A complete handler that throws turns the download into a failure with that
                    // exception, and -3 is not sent.
                    runCompleteHandlers();
                } catch (BaseException e) {
                    onError(e);
                    return;
                }
                // Qualified because the anonymous class inherits Object.notify, which would
                // otherwise hide this class's notify by name.
                StatusHandler.this.notify(-3, null);
            }

            @Override
            public void onFailed(BaseException e) {
                onError(e);
            }
        });
    }

    /** 目标文件已存在且有效。 */
    public void onCompleteForFileExist() throws BaseException {
        // The target is savePath plus name. If it is missing, the call fails with code 1005 and
        // the target path.
        File target = new File(info.getSavePath(), info.getName());
        if (!target.exists()) {
            throw new BaseException(1005, info.getTargetFilePath());
        }
        // Both counts come from the file's length, so a 2048-byte file shows 2048 of 2048.
        info.setTotalBytes(target.length());
        info.setCurBytes(target.length());
        runCompleteHandlers();
        notify(-3, null);
    }

    /** 文件就位、报告成功之前：任务的完成处理者中说要处理这次下载的，依次处理；抛出的异常即下载的错误。 */
    private void runCompleteHandlers() throws BaseException {
        // A null list is treated as empty, and handlers run in list order. A handler that
        // implements both interfaces is asked needHandle first; only if that is false is canHandle
        // tried, so at most one action runs per handler. The first exception stops the remaining
        // handlers.
        List<DownloadEventListener> handlers = task.getDownloadCompleteHandlers();
        for (DownloadEventListener handler : handlers == null ? new ArrayList<DownloadEventListener>() : handlers) {
            if (handler instanceof IDownloadCompleteHandler && ((IDownloadCompleteHandler) handler).needHandle(info)) {
                ((IDownloadCompleteHandler) handler).handle(info);
            } else if (handler instanceof DownloadFileCallback && ((DownloadFileCallback) handler).canHandle(info)) {
                ((DownloadFileCallback) handler).onDownloadComplete(info);
            }
        }
    }

    /** 已下载的文件换了名字：改到当前名字后完成。 */
    public void onCompleteForRename(String existName) throws BaseException {
        // The rename comes first. If no file then exists under the current name,
        // onCompleteForFileExist throws 1005.
        DownloadUtils.renameDownloadFile(info, existName);
        onCompleteForFileExist();
    }
}
